/*
 * Runtime-retained annotation naming a converter class, with nullSafe defaulting to true.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeConverter {

  boolean nullSafe() default true;

  Class value();
}
