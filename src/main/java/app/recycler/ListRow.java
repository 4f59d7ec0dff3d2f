package app.recycler;

/**
 * A row of a mixed list (benefit search results, dashboard rows); each subclass is one row kind
 * the adapter picks a holder for.
 */
public abstract class ListRow {
}
