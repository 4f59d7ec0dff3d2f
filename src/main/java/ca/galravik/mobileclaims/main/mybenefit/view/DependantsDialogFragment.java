/*
 * Shows a dialog that lists dependant names under a title, using RecyclerDialogFragment's
 * recycler, title and message views. newInstance wraps the title and names in DependantDialogArgs
 * and stores them in the arguments bundle under one key. onViewCreated unwraps them, fills the
 * list through an OptionAdapter linked to listener, sets the title and hides the message view.
 * listener should be set before the view is created, because the adapter takes its value at that
 * moment.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.parcel.ParcelWrapper;

import android.os.Bundle;
import android.view.View;

import app.upload.ui.OptionAdapter;

import ca.galravik.mobileclaims.common.components.dialog.RecyclerDialogFragment;

import java.util.ArrayList;

import org.parceler.Parcel;

public class DependantsDialogFragment extends RecyclerDialogFragment {
    public PageSelectedListener listener;

    @Parcel
    public static class DependantDialogArgs {
        private final String mTitle;
        private final ArrayList<String> mClaimants;

        public DependantDialogArgs(String title, ArrayList<String> claimants) {
            mTitle = title;
            mClaimants = claimants;
        }

        public ArrayList<String> getClaimants() {
            return mClaimants;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    public static DependantsDialogFragment newInstance(String title, ArrayList<String> members) {
        DependantsDialogFragment dialog = new DependantsDialogFragment();

        DependantDialogArgs depDialogArgs = new DependantDialogArgs(title, members);

        Bundle args = new Bundle();
        // ParcelWrapper.wrap turns the args into a Parcelable so the Bundle can hold them.
        args.putParcelable("bundle_dependents_dialog_args", ParcelWrapper.wrap(depDialogArgs));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // This expects the fragment to come from newInstance. With no arguments set, args is null
        // and this line throws.
        DependantDialogArgs args2 = (DependantDialogArgs) ParcelWrapper.unwrap(
                args.getParcelable("bundle_dependents_dialog_args")
        );

        ArrayList<String> claimants = args2.getClaimants();
        // With a null list no adapter is set and the list stays empty. A null title likewise
        // leaves the title view as it is.
        if (claimants != null) {
            OptionAdapter adapter = new OptionAdapter(this, claimants, 1);
            adapter.source = listener;
            recyclerView.setAdapter(adapter);
        }

        String title = args2.getTitle();
        if (title != null) {
            titleView.setText(title);
        }

        messageView.setVisibility(View.GONE);
    }
}
