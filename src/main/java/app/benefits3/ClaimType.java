/*
 * Lists the claim kinds, each with a distinct power-of-two value from 1 to 16 and a label id.
 * ValueConverter maps between a kind and its value, and getLabelRes picks the label id.
 */
package app.benefits3;

public enum ClaimType {
   WEEKLY_INDEMNITY(1),
   PREDETERMINATION(2),
   DRUG_EXCEPTION(4),
   MEDICAL_REFERRAL(8),
   MISCELLANEOUS(16);

   public final int value;


   private ClaimType(int value) {
      this.value = value;
   }

   /**
    * Chooses the label by declaration order, so reordering the constants moves their labels. An
    * ordinal past 4 throws IncompatibleClassChangeError. For example DRUG_EXCEPTION, at ordinal 2,
    * takes the third branch's id.
    */
   public final int getLabelRes() {
      int ordinal = ordinal();
      int labelRes;
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  if(ordinal != 4) {
                     throw new IncompatibleClassChangeError();
                  }

                  labelRes = 2131756247;
               } else {
                  labelRes = 2131756246;
               }
            } else {
               labelRes = 2131756245;
            }
         } else {
            labelRes = 2131756239;
         }
      } else {
         labelRes = 2131755246;
      }

      return labelRes;
   }
}
