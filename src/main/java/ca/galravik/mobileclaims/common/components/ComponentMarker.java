/*
 * Empty interface that declares no methods or constants.
 */
package ca.galravik.mobileclaims.common.components;

public interface ComponentMarker {

}
