package ca.galravik.mobileclaims.common.components.arcfab;

/**
 * Represents an interface to respond to interaction events from ArcFabView
 */
public interface ArcFabListener {

}
