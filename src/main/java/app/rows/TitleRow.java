package app.rows;

import app.benefits3.BenefitType;
import app.recycler.ListRow;

/**
 * A benefit subcategory found by the search: tapping it opens that subcategory's details.
 */
public final class TitleRow extends ListRow {
    public final int subCategoryId;
    public final BenefitType claimType;
    public final String title;

    public TitleRow(int subCategoryId, BenefitType claimType, String title) {
        this.subCategoryId = subCategoryId;
        this.claimType = claimType;
        this.title = title;
    }
}
