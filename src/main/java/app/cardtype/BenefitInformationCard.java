package app.cardtype;

import ca.galravik.mobileclaims.R;

/**
 * The benefit card types as minified enum constants 1..5 (enums.EnumSupport.values(5)):
 * 1 extended health, 2 pharmacy, 3 travel, 4 other (shown under its own name), 5 dental.
 */
public final class BenefitInformationCard {
    private BenefitInformationCard() {
    }

    /** The card type number the API and the stored cards use for the constant (the same 1..5). */
    public static int cardTypeOf(int constant) {
        return constant;
    }

    /** The card's title. */
    public static int labelFor(int constant) {
        switch (constant) {
            case 1:
                return R.string.ben_eh_card_title;
            case 2:
                return R.string.ben_pharmacy_card_title;
            case 3:
                return R.string.ben_travel_card_title;
            case 5:
                return R.string.ben_dental_card_title;
            default:
                return R.string.ben_other_card_title;
        }
    }
}
