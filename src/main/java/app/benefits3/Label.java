/*
 * Wraps one string value, fixed at construction and not checked for null.
 */
package app.benefits3;

public final class Label {

   public final String value;


   public Label(String value) {
      this.value = value;
   }
}
