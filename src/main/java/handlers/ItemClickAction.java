package handlers;

import android.app.Activity;
import android.content.Intent;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.BenefitCard;
import app.parcel.ParcelWrapper;

import benefit.claims.BenefitDetailPresenter;

import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;

/**
 * A tapped list row, run on the screen of that list. Kind 3: a claim row of the benefit detail
 * screen opens that claim's status (target the screen's BenefitDetailPresenter, position into its
 * claim list). Made with a card (no kind): a benefit information card opens on its own screen,
 * which reads it from the extra INTENT_KEY_BENEFIT_INFORMATION_CARD.
 */
public final class ItemClickAction implements ViewAction {
    public final int position;
    public final int kind;
    public final Object target;

    public ItemClickAction(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    public ItemClickAction(int position, BenefitCard card) {
        this(position, 0, card);
    }

    @Override
    public void perform(MvpView view) {
        Activity activity = (Activity) view;
        switch (kind) {
            case 3: {
                BenefitDetailPresenter presenter = (BenefitDetailPresenter) target;
                int claimItemId = presenter.claimList.get(position).getClaimItemId();
                activity.startActivity(ClaimStatusActivity.createIntent(claimItemId, activity));
                return;
            }
            default: {
                Intent intent = new Intent(activity, SingleInformationCardActivity.class);
                intent.putExtra("INTENT_KEY_BENEFIT_INFORMATION_CARD", ParcelWrapper.wrap(target));
                activity.startActivity(intent);
            }
        }
    }
}
