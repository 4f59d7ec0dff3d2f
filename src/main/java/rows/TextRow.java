package rows;

import app.recycler.ListRow;

/**
 * A row of plain text in a row list (DashboardAdapter kind 0 shows it with a TextRowViewHolder).
 */
public final class TextRow extends ListRow {
    public final String text;

    public TextRow(String text) {
        this.text = text;
    }
}
