package app.rows;

import app.recycler.ListRow;

/**
 * An empty divider row.
 */
public final class SpacerRow extends ListRow {
}
