/*
 * Runtime-retained annotation carrying one double threshold value, readable through reflection.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Threshold {

  double value();
}
