package network;

/**
 * A request in flight, kept by the DAO hub built for it (PreferenceDao kind 7).
 */
public interface RequestHandle {
}
