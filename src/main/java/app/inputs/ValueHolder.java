package app.inputs;

import app.benefits3.ClaimType;
import app.callbacks.DispatchingCallback;

import crypto.CipherSpecHolder;

/**
 * Pairs a document item with the callback that supplies its data.
 */
public final class ValueHolder {

    public ClaimType item;
    public DispatchingCallback dataSource;
    // RealmDatabase's encryption helper: encrypts with this, decrypts through dataSource.
    public CipherSpecHolder cipherSpec;
}
