package app.inputs;

import app.benefits3.ClaimType;
import app.callbacks.DispatchingCallback;

/**
 * Pairs a document item with the callback that supplies its data.
 */
public final class ValueHolder {

    public ClaimType item;
    public DispatchingCallback dataSource;
}
