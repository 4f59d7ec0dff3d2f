/*
 * Handles a click on either dialog button: it tells the fragment's listener which button was
 * pressed, if a listener is set, and then dismisses the fragment.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;

public final class OkCancelClickListener implements View.OnClickListener {
    public final int actionType;
    public final OkCancelDialogFragment fragment;

    public OkCancelClickListener(OkCancelDialogFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        OkCancelDialogFragment fragment = this.fragment;
        // Action 0 is the positive button and any other value counts as negative; dismiss runs in
        // both branches even when no listener is set.
        switch (actionType) {
            case 0: {
                if (fragment.listener != null) {
                    fragment.listener.onPositiveClick();
                }

                fragment.dismiss();
                return;
            }
            default: {
                if (fragment.listener != null) {
                    fragment.listener.onNegativeClick();
                }

                fragment.dismiss();
            }
        }
    }
}
