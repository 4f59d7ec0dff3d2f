/*
 * Dispatches one click to one of five handlers picked by type: the receipt grid, the base
 * adapter's item click, a benefit card opener, a category group action, or a flagged item
 * listener. Target and payload are plain Objects that each case casts, so the type given at
 * construction must match what was stored in them or the click throws ClassCastException.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import android.view.View;

import app.belsanix.BenefitInformationCardsPresenter;
import app.callbacks.DispatchingCallback;
import app.benefits3.BenefitCard;
import app.model.FlaggedItem;
import app.model.ItemListBuilder;
import app.model.ValueItem;
import app.base.BasePresenter;
import app.receipt.adapters.ReceiptListAdapter2;
import app.categories.CategoryListener;
import app.categories.CategoryAdapter;
import app.actions.ViewActionHandler;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.BenefitInformationCardsAdapter;
import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.CardImageLoadCallback;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;

public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;
    /**
     * Holds the view holder for types 0 and 1, a BenefitCard for type 2, a ValueItem for type 3,
     * and a FlaggedItem for any other type.
     */
    public final Object payload;

    public TypedClickListener(Object target, int position, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    // The type selects which handler receives the click.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReceiptGridAdapter.onImageItemClick((ReceiptGridAdapter) this.target, this.position, (BaseViewHolder) this.payload, view);
                return;
            case 1:
                BaseRecyclerViewAdapter.dispatchItemClick((BaseRecyclerViewAdapter) this.target, this.position, (BaseViewHolder) this.payload, view);
                return;
            case 2: {
                CardImageLoadCallback callback = (CardImageLoadCallback) this.target;
                BenefitCard card = (BenefitCard) this.payload;
                DispatchingCallback listener = (DispatchingCallback) BenefitInformationCardsAdapter.getOnAddWalletListener(callback.adapter);
                // A card without detail is ignored. Otherwise the presenter of the activity behind
                // the wallet listener opens the card, and any exception from that call is caught
                // and turned into a view action with code 8 instead of escaping the click.
                if (card.getCardDetail() != null) {
                    try {
                        ((BenefitInformationCardsPresenter) ((BenefitInformationCardsActivity) listener.target).presenterDelegate.presenter).openCard(card);
                    } catch (Exception e) {
                        BasePresenter presenter = (BenefitInformationCardsPresenter) ((BenefitInformationCardsActivity) listener.target).presenterDelegate.presenter;
                        presenter.postToView(new ViewActionHandler(8));
                    }
                }
                return;
            }
            case 3: {
                CategoryAdapter section = (CategoryAdapter) this.target;
                ValueItem valueItem = (ValueItem) this.payload;
                // The position indexes the section's own item list, so the group item and the
                // clicked value reach the listener together.
                ItemListBuilder item = (ItemListBuilder) section.items.get(this.position);
                section.listener.onGroupAction(item, valueItem);
                return;
            }
            default: {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) this.target;
                FlaggedItem flaggedItem = (FlaggedItem) this.payload;
                ((CategoryListener) adapter.listener).onItemClicked(this.position, null, flaggedItem);
                return;
            }
        }
    }
}
