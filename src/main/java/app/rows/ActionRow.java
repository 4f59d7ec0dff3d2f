package app.rows;

import app.benefits3.BenefitType;
import app.recycler.ListRow;

/**
 * A procedure row with a title and a subtitle; id is the procedure code it opens.
 */
public final class ActionRow extends ListRow {
    public final String id;
    public final BenefitType type;
    public final String title;
    public final String subtitle;

    public ActionRow(String id, BenefitType type, String title, String subtitle) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }
}
