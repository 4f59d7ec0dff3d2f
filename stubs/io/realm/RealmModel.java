package io.realm;

/**
 * Stand-in for Realm's RealmModel marker (io.realm:realm-android-library, native object store that
 * can't run on a JVM): what a change listener is told about.
 */
public interface RealmModel {
}
