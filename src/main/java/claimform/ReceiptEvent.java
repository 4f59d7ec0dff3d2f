package claimform;

import listeners.AmountPaidListener;
import ralnero.ClaimFormView;

/**
 * A claim form's listener for one of its COB insurance views: kind 0 the primary insurance,
 * kind 1 the secondary. Either way the form re-checks its fields when the checkbox changes.
 */
public final class ReceiptEvent implements AmountPaidListener {

    public final int kind;
    public final ClaimFormView formView;

    public ReceiptEvent(ClaimFormView formView, int kind) {
        this.kind = kind;
        this.formView = formView;
    }
}
