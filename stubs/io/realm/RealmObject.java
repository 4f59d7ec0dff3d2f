package io.realm;

/**
 * Stand-in for Realm's RealmObject (io.realm:realm-android-library). Realm's storage engine is
 * native Android code that can't run on a JVM, so the app's models extend this plain base here.
 */
public abstract class RealmObject {
}
