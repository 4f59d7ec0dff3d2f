/*
 * Serializable model holding a name, a code and a BenefitType kept in the field named date, all
 * set once in the constructor.
 */
package app.model;

import app.benefits3.BenefitType;

public final class DatedItem extends SerializableModel {
    public final String name;
    public final String code;
    public final BenefitType date;

    public DatedItem(final BenefitType date, final String name, final String code) {
        this.name = name;
        this.code = code;
        this.date = date;
    }
}
