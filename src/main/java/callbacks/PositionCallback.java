package callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actions.ViewUpdater;
import app.benefits3.ClaimDraft;
import app.referral.ReferralFragment;
import app.referral.presenter.ReferralPresenter;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.ReferralItemAdapter;

import formstate.IntPairState;

/**
 * A dialog's answer about one row of the doctor-referral screen, by kind. Kind 5 (target the
 * ReferralFragment): the confirmation to remove a document of the claim being edited; OK removes
 * the document at position and the submit button follows the required fields again. Kind 3 (target
 * a card's ReferralItemAdapter) is the click on row position's tooth code field: the screen keeps
 * the card and row and opens the tooth code search (request 107), whose answer fills the field.
 */
public final class PositionCallback implements OkCancelListener, View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionCallback(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPositiveClick() {
        switch (kind) {
            case 5: {
                ReferralPresenter presenter = ((ReferralFragment) target).currentPresenter();
                ClaimDraft draft = presenter.drafts.get(presenter.currentIndex);
                if (position >= 0 && position < draft.documents.size()) {
                    draft.documents.remove(position);
                }
                ((ReferralFragment) target).referralAdapter.notifyDataSetChanged();
                ReferralPresenter.notifyDocumentsChanged(presenter);
                return;
            }
            default:
                throw new IllegalStateException("PositionCallback kind " + kind + " is not known");
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ReferralItemAdapter adapter = (ReferralItemAdapter) target;
                IntPairState selection = new IntPairState();
                selection.rowStart = adapter.parentPosition;
                selection.rowEnd = position;
                // The field sits in the referral screen's own view, so that fragment is found from it.
                ReferralFragment fragment = FragmentManager.findFragment(view);
                fragment.currentPresenter().dispatchListener(new ViewUpdater(selection, 7));
                return;
            }
            default:
                throw new IllegalStateException("PositionCallback kind " + kind + " is not a click");
        }
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onDismiss() {
    }
}
