/*
 * Section row with an integer index, a BenefitType category and a name: the same three fields as
 * IndexedItem, but placed under SectionRow.
 */
package app.model;

import app.benefits3.BenefitType;

public final class OptionItem extends SectionRow {
    public final String name;
    public final int index;
    public final BenefitType category;

    public OptionItem(final int index, final BenefitType category, final String name) {
        this.name = name;
        this.index = index;
        this.category = category;
    }
}
