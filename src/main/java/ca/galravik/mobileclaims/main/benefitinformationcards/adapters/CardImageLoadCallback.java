/*
 * Reacts to a card image finishing loading in one adapter row by deciding whether that row's
 * add-to-wallet button is shown. On success it hides the button unless the adapter reports wallet
 * availability and the card passes its wallet validity check. When both hold, it attaches a click
 * listener and shows the button. A failed load does nothing.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.adapters;

import android.view.View;

import com.squareup.picasso.Callback;

import app.benefits3.BenefitCard;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.TypedClickListener;

public final class CardImageLoadCallback implements Callback {
    public final BenefitInformationCardsAdapter adapter;
    public final BenefitCard cardData;
    public final BenefitInformationCardsAdapter.BenefitInformationCardViewHolder holder;
    public final int position;

    public CardImageLoadCallback(BenefitInformationCardsAdapter benefitInformationCardsAdapter, BenefitCard benefitCard, BenefitInformationCardsAdapter.BenefitInformationCardViewHolder benefitInformationCardViewHolder, int i) {
        this.adapter = benefitInformationCardsAdapter;
        this.cardData = benefitCard;
        this.holder = benefitInformationCardViewHolder;
        this.position = i;
    }

    /**
     * Leaves the button in whatever state it already had.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onSuccess() {
        // Either condition alone hides the button, so an invalid card never shows it even where a
        // wallet is available.
        if (!BenefitInformationCardsAdapter.isGoogleWalletAvailable(this.adapter) || !this.cardData.isValidForGoogleWallet()) {
            this.holder.mAddWalletButton.setVisibility(View.GONE);
            return;
        }
        // The click listener receives this callback, the row position captured at bind time, the
        // constant 2 and the card.
        this.holder.mAddWalletButton.setOnClickListener(new TypedClickListener(this, this.position, 2, this.cardData));
        this.holder.mAddWalletButton.setVisibility(View.VISIBLE);
    }
}
