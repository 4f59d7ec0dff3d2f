package app.rows;

import app.recycler.ListRow;

/**
 * A section label between rows.
 */
public final class HeaderRow extends ListRow {
    public final String label;

    public HeaderRow(String label) {
        this.label = label;
    }
}
