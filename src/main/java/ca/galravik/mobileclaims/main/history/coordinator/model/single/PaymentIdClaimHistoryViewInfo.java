/*
 * Claim single-history view info that holds an immutable int payment id, set only by its
 * constructor; it inherits the CLAIM filter type.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.Parcel;

@Parcel
public class PaymentIdClaimHistoryViewInfo extends ClaimSingleHistoryViewInfo {
    private final int mPaymentId;

    public PaymentIdClaimHistoryViewInfo(int paymentId) {
        mPaymentId = paymentId;
    }

    public int getPaymentId() {
        return mPaymentId;
    }
}
