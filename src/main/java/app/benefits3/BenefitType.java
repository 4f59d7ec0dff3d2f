/*
 * Lists the four benefit types with their API codes; fromValue scans them and returns null for an
 * unknown code, so 2 gives DRUG and 5 gives null.
 */
package app.benefits3;

public enum BenefitType {

    HEALTH(3),

    DENTAL(1),

    DRUG(2),

    WELLNESS(4);

    //backing field to get value of each enum instance
    public final int value;

    BenefitType(int benefitTypeCode) {
        this.value = benefitTypeCode;
    }

    public static BenefitType fromValue(int value) {
        for (BenefitType type : BenefitType.values()) {
            if (type.value == value) {
                return type;
            }
        }

        return null;
    }
}
