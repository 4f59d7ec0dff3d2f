package app.rows;

import app.recycler.ListRow;

/**
 * The "show all" link row of a result list.
 */
public final class FooterRow extends ListRow {
}
