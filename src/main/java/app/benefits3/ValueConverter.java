/*
 * One Function class whose mode selects the conversion. Modes 0 and 1 turn an Integer into the
 * ClaimType carrying that value, mode 2 turns a ClaimType back into its value, and any other mode
 * returns PropertyInfo.value().
 */
package app.benefits3;

import java.util.function.Function;

import property.PropertyInfo;

public final class ValueConverter implements Function {

   public final int mode;


   public ValueConverter(int mode) {
      this.mode = mode;
   }

   public final Object apply(Object input) {
      int mode = this.mode;
      Object result = null;
      int index = 0;
      switch(mode) {
      case 0:
         // Unboxing throws NullPointerException on null input; a number matching no constant, such
         // as 3, leaves the result null.
         int code = ((Integer)input).intValue();
         ClaimType[] types = ClaimType.values();
         int length = types.length;

         for(index = 0; index < length; ++index) {
            ClaimType type = types[index];
            if(type.value == code) {
               result = type;
               break;
            }
         }

         return result;
      case 1:
         code = ((Integer)input).intValue();
         types = ClaimType.values();
         length = types.length;

         for(index = 0; index < length; ++index) {
            ClaimType type = types[index];
            if(type.value == code) {
               result = type;
               break;
            }
         }

         return result;
      case 2:
         // The inverse of modes 0 and 1: WEEKLY_INDEMNITY gives 1 and MISCELLANEOUS gives 16.
         return Integer.valueOf(((ClaimType)input).value);
      default:
         return ((PropertyInfo)input).value();
      }
   }
}
