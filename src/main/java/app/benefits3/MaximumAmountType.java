/*
 * Maximum amount types with int codes: NONE -1, INDIVIDUAL 0, FAMILY 1.
 */
package app.benefits3;

public enum MaximumAmountType {

    NONE(-1),

    INDIVIDUAL(0),

    FAMILY(1);

    public final int value;

    MaximumAmountType(Integer value) {
        this.value = value;
    }

}
