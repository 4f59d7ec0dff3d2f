/*
 * Serializable model pairing an integer index with a BenefitType category and a name.
 * BenefitSubcategoryMapper builds one per combined entry, using the entry's id as the index.
 */
package app.model;

import app.benefits3.BenefitType;

public final class IndexedItem extends SerializableModel {
    public final String name;
    public final int index;
    public final BenefitType category;

    public IndexedItem(final int index, final BenefitType category, final String name) {
        this.name = name;
        this.index = index;
        this.category = category;
    }
}
