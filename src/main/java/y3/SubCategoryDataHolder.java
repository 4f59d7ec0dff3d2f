package y3;

import t7.EventBus;

/**
 * Hands the subcategory list to MyBenefitSubCategoryListActivity: createIntent posts it here and
 * the screen's presenter reads it back, so the list never travels in the intent.
 */
public final class SubCategoryDataHolder {

    public static final EventBus bus = new EventBus();

    private SubCategoryDataHolder() {
    }
}
