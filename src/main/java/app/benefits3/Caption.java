/*
 * Holds a position paired with its text as a SerializableModel; both fields are fixed once
 * constructed.
 */
package app.benefits3;

import app.model.SerializableModel;

public final class Caption extends SerializableModel {

   public final int position;
   public final CharSequence text;


   public Caption(int position, CharSequence text) {
      this.position = position;
      this.text = text;
   }
}
