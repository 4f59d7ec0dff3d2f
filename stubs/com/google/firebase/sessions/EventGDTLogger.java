// Stand-in for Firebase Sessions' event logger (Firebase Sessions needs Google Play services and the
// Firebase project): there is no session event to encode.
package com.google.firebase.sessions;

public class EventGDTLogger {

    /** The event's encoded bytes (the minified transformer the app's merged callback calls). */
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        return new byte[0];
    }
}
