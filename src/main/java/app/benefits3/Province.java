/*
 * Provinces and territories, each with a numeric code and a name id that fromName resolves through
 * a Context. Both lookups scan values() in declaration order and return null when nothing matches.
 */
package app.benefits3;

import android.content.Context;

public enum Province {
   ALBERTA(1, 2131756158),
   BRITISH_COLUMBIA(2, 2131756159),
   MANITOBA(3, 2131756160),
   /**
    * Codes follow no sequence (NEW_BRUNSWICK is 10, ONTARIO is 4), so finding a constant by code
    * takes a scan rather than an index.
    */
   NEW_BRUNSWICK(10, 2131756161),
   NEW_FOUNDLAND(13, 2131756162),
   NORTH_WEST_TERRITORIES(15, 2131756163),
   NOVA_SCOTIA(14, 2131756164),
   NUNAVUT(16, 2131756165),
   ONTARIO(4, 2131756166),
   PRINCE_EDWARD_ISLAND(11, 2131756167),
   QUEBEC(5, 2131756168),
   SASKATCHEWAN(6, 2131756169),
   YUKON(12, 2131756170);
   public final int code;
   public final int nameResId;


   private Province(int code, int nameResId) {
      this.code = code;
      this.nameResId = nameResId;
   }

   /**
    * Returns the constant whose code equals the argument, or null; 14 gives NOVA_SCOTIA and 7
    * gives null.
    */
   public static Province fromCode(int code) {
      Province[] provinces = values();
      int index = 0;

      Province result;
      while(true) {
         int length = provinces.length;
         result = null;
         if(index >= length) {
            break;
         }

         Province province = provinces[index];
         if(province.code == code) {
            result = province;
            break;
         }

         ++index;
      }

      return result;
   }

   /** Matches the province whose localized display name equals the given name. */
   public static Province fromName(Context context, String name) {
      Province[] provinces = values();
      int index = 0;

      Province result;
      while(true) {
         int length = provinces.length;
         result = null;
         if(index >= length) {
            break;
         }

         Province province = provinces[index];
         // Exact, case-sensitive comparison with the string the Context resolves, so a null or
         // differently cased name finds nothing and null is returned.
         if(context.getString(province.nameResId).equals(name)) {
            result = province;
            break;
         }

         ++index;
      }

      return result;
   }
}
