/*
 * Turns the Pay API availability answer into a card refresh. A status of 0 refreshes with the
 * wallet marked usable, while any other status or a failed query refreshes without it, so the card
 * list loads either way.
 */
package app.belsanix;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class PayAvailabilityListener implements OnSuccessListener, OnFailureListener {

    public final BenefitInformationCardsPresenter card;


    public PayAvailabilityListener(BenefitInformationCardsPresenter card) {

        this.card = card;
    }

    @Override

    public final void onFailure(Exception e) {
        card.refreshCards(false);
    }

    @Override

    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        BenefitInformationCardsPresenter mBenefitInformationCardsPresenter = card;
        mBenefitInformationCardsPresenter.getClass();
        if (num.intValue() == 0) {
            mBenefitInformationCardsPresenter.refreshCards(true);
        } else {
            mBenefitInformationCardsPresenter.refreshCards(false);
        }
    }
}
