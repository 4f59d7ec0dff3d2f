// Stand-in for a Firebase Sessions event (Firebase Sessions needs Google Play services and the
// Firebase project): no session event is ever made here.
package com.google.firebase.sessions;

public class SessionEvent {
}
