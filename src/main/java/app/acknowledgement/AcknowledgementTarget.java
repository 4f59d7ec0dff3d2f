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
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity;
import ca.galravik.mobileclaims.ralnero.view.Validator;

import core.AppContext;
import di.AppComponent;

/**
 * The review step, the claim screen's last tab. Next on this tab opens the acknowledgement
 * (RalneRoActivity starts it from here, request 112); once it is accepted the claim goes to the
 * result screen, which submits it.
 */
public class AcknowledgementTarget extends Fragment implements Validator {
    private static final int NEXT_REQUEST = 112;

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
            startActivity(intent);
        }
    }
}
