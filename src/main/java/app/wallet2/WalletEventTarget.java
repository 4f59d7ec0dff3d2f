package app.wallet2;

/**
 * Where a card saved to the wallet reports back (WalletPassSaver.eventSink): the benefit
 * information cards presenter, which opens the save link the wallet answered with.
 */
public interface WalletEventTarget {
}
