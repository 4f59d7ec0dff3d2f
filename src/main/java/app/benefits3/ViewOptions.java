/*
 * Options for one view row: a kind, a label, required and enabled flags, and at most one of a hint
 * or a count. Only visible and the favourites fields can change after construction.
 */
package app.benefits3;

public final class ViewOptions {

   public final int kind;
   public final String label;
   public final boolean isRequired;
   public final boolean isEnabled;
   public final String hint;
   public final Integer count;
   public boolean visible;
   /** A favourites row's benefit: its procedure code, or else its subcategory id (MyFavesActivity sends them). */
   public String procedureCode;
   public Integer subcategoryId;


   /**
    * Only this constructor takes its kind from the caller. The label is left empty, both flags and
    * visible are false, and hint and count are null.
    */
   public ViewOptions(int kind) {
      this.kind = kind;
      this.label = "";
      this.isRequired = false;
      this.isEnabled = false;
      this.hint = null;
      this.count = null;
      this.visible = false;
   }

   /**
    * This constructor and the next two fix kind at 3. Each fills just one of label with hint,
    * label with count, or the two flags, and leaves the rest at empty, false or null.
    */
   public ViewOptions(String label, String hint, boolean visible) {
      this.kind = 3;
      this.label = label;
      this.isRequired = false;
      this.isEnabled = false;
      this.hint = hint;
      this.count = null;
      this.visible = visible;
   }

   public ViewOptions(String label, int count, boolean visible) {
      this.kind = 3;
      this.label = label;
      this.isRequired = false;
      this.isEnabled = false;
      this.hint = null;
      this.count = count;
      this.visible = visible;
   }

   public ViewOptions(boolean isRequired, boolean isEnabled, boolean visible) {
      this.kind = 3;
      this.label = "";
      this.isRequired = isRequired;
      this.isEnabled = isEnabled;
      this.hint = null;
      this.count = null;
      this.visible = visible;
   }
}
