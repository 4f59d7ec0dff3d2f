package app.inputs;

import selection.DocumentItem;
import app.callbacks.DispatchingCallback;

/**
 * Pairs a document item with the callback that supplies its data.
 */
public final class ValueHolder {

    public DocumentItem item;
    public DispatchingCallback dataSource;
}
