/*
 * Runtime-retained annotation giving a primary name plus optional alternate names, empty by
 * default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {

  String value();

  String[] alternate() default {};

}
