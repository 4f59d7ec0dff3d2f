/*
 * Lists the four tabs in the order the pager adds them. index is the position when all four are
 * present, and titleRes is the header label.
 */
package ca.galravik.mobileclaims.ralnero.view;

import ca.galravik.mobileclaims.R;

public enum TabType {
    PROVIDER(0, R.string.label_provider),
    DETAILS(1, R.string.label_details),
    RECEIPT(2, R.string.label_receipt),
    REVIEW(3, R.string.review_heading);

    public final int index;
    public final int titleRes;

    TabType(int index, int title) {
        this.index = index;
        titleRes = title;
    }
}
