package app.acknowledgement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.parcel.ParcelWrapper;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.ResultAction;
import ca.galravik.mobileclaims.ralnero.view.Validator;

import core.AppContext;
import di.AppComponent;

/**
 * The review step, the claim screen's last tab. Next on this tab opens the acknowledgement
 * (RalneRoActivity starts it from here, request 112); once it is accepted the claim goes to the
 * result screen, which submits it (request 113).
 */
public class AcknowledgementTarget extends Fragment implements Validator {
    private static final int NEXT_REQUEST = 112;
    /** The result screen, which sends the claim. */
    private static final int RESULT_REQUEST = 113;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_review, container, false);
    }

    /** Nothing to fill in here: the acknowledgement decides. */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NEXT_REQUEST && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), RalneRoResultActivity.class);
            intent.putExtra("INTENT_KEY_MAIN_DATA", ParcelWrapper.wrap(new RalneRoResultActivity.IntentData(
                    ((AppComponent) AppContext.getComponent()).getClaimSession().benefitType)));
            startActivityForResult(intent, RESULT_REQUEST);
        } else if (requestCode == RESULT_REQUEST && data != null) {
            // The result screen hands back how the submission ended: a refused claim stays here
            // with the reason shown (the server's text, else the message resource); a sent one
            // ends the claim screen.
            if (data.getSerializableExtra("INTENT_KEY_RESULT_ACTION") == ResultAction.ERROR) {
                CharSequence message = data.getCharSequenceExtra("INTENT_KEY_RESULT_ERROR_MESSAGE");
                if (message == null) {
                    message = getString(data.getIntExtra("INTENT_KEY_RESULT_ERROR_ID", R.string.error_generic));
                }
                OkCancelDialogFragment.newInstance(true, getString(R.string.claim_result_refused), message,
                        getString(R.string.common_ok_uppercase), "").show(getParentFragmentManager(), "FRAG_TAG_SUBMISSION_ERROR_DIALOG");
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }
}
