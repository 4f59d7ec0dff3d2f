// Stand-in for Firebase Messaging's delivery-metrics event (Firebase Messaging needs Google Play
// services and the Firebase project): no delivery is reported.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {

    public byte[] toByteArray() {
        return new byte[0];
    }
}
