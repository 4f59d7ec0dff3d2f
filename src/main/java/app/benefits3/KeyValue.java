/*
 * Pairs a key that can be reassigned with a fixed value text.
 */
package app.benefits3;

public final class KeyValue {

   public String key;
   public final String valueText;


   public KeyValue(String key, String valueText) {
      this.key = key;
      this.valueText = valueText;
   }
}
