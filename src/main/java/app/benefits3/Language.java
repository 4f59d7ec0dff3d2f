/*
 * Two languages with numeric codes, plus a lookup from a language tag.
 */
package app.benefits3;

public enum Language {
   EN(1),
   FR(2);

   public final int code;

   private Language(int code) {
      this.code = code;
   }

   /**
    * Only "fr", in any letter case, yields FR; null, "fr-CA" or any other tag falls back to EN.
    */
   public static Language fromTag(String tag) {
      Language language;
      if (tag != null && tag.equalsIgnoreCase("fr")) {
         language = FR;
      } else {
         language = EN;
      }

      return language;
   }
}
