package io.realm;

/**
 * Stand-in for Realm's ObjectChangeSet (native object store that can't run on a JVM): the fields
 * of one object that changed. Listeners here are called with null, meaning no field-level detail.
 */
public interface ObjectChangeSet {
}
