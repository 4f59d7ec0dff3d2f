package listeners;

/**
 * Set on a CobInsuranceView to hear that its "amount paid" checkbox changed; the view's
 * checkbox handler reads which form it belongs to from the listener itself.
 */
public interface AmountPaidListener {
}
