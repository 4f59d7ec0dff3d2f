/*
 * A section load layout that inflates a different layout with two description text views and, once
 * given a LoadingCallback, turns load state changes into a BankUpdateActivity loading indicator.
 * The listener is assumed to be a BankUpdateCallbacks whose activity's presenter is a
 * BankUpdatePresenter; any other type fails the casts.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import app.loading.LoadState;
import app.loading.LoadingCallback;

import result.ResultAction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bankupdate.BankUpdatePresenter;

import app.banking.BankUpdateCallbacks;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

public class SectionLoadFrameLayoutWithProgressDescription extends SectionLoadFrameLayout {

    public final FrameLayout progressFrame;
    public final TextView descriptionView;
    public final TextView secondaryDescriptionView;
    public LoadingCallback pageLoadProgressListener;

    public SectionLoadFrameLayoutWithProgressDescription(Context context, AttributeSet attrs) {
        // The parent constructor calls getInflateFile, so inflatedView already holds the layout
        // chosen by the override below.
        super(context, attrs, 0);
        progressFrame = inflatedView.findViewById(R.id.section_load_loading_progress_container);
        descriptionView = inflatedView.findViewById(R.id.section_load_loading_progress_description);
        secondaryDescriptionView = inflatedView.findViewById(R.id.section_load_loading_progress_secondary_description);
        // Both descriptions start hidden, and nothing in this class shows them again.
        descriptionView.setVisibility(View.GONE);
        secondaryDescriptionView.setVisibility(View.GONE);

    }

    public void setPageLoadProgressListener(LoadingCallback pageLoadProgressListener) {
        this.pageLoadProgressListener = pageLoadProgressListener;
    }

    @Override
    public View getInflateFile() {
        // This layout must contain every id the parent constructor looks up as well as the two
        // description ids.
        return View.inflate(getContext(), 2131493212, this);
    }

    @Override
    public final void onLoadStateChanged(LoadState loadState) {
        if (pageLoadProgressListener != null) {
            BankUpdateActivity activity = ((BankUpdateCallbacks) pageLoadProgressListener).activity;
            ResultAction resultAction = ((BankUpdatePresenter) activity.presenterDelegate.presenter).lookupResult;
            // Nothing changes until the lookup result exists; after that the indicator is on only
            // for LOADING with showProgress set, and off for every other state.
            if (resultAction.hasResult) {
                if (loadState == LoadState.LOADING && resultAction.hasResult && resultAction.showProgress) {
                    activity.setLoadingState(true);
                } else {
                    activity.setLoadingState(false);
                }
            }
        }
    }

}
