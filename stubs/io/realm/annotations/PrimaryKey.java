package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's @PrimaryKey (io.realm:realm-annotations): the field a stored object is
 * found and replaced by. Realm's annotation processor reads it at build time; the in-memory
 * Realm here reads it at run time, hence RUNTIME retention.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
