/*
 * Builds a dismissible variant of OkCancelDialogFragment whose title, message and button labels
 * come from fixed string resources, and which is shown with its own layout.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;

import android.content.Context;
import android.os.Bundle;

public class InfoDialogFragment extends OkCancelDialogFragment {

    public static InfoDialogFragment create(Context context) {
        String title = context.getString(2131755337);
        String message = context.getString(2131755334);
        String okButtonName = context.getString(2131755336);
        String cancelButtonName = context.getString(2131755335);
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle arguments = new Bundle();
        OkCancelDialogFragment.ArgumentData data = new OkCancelDialogFragment.ArgumentData(true, title, message, okButtonName, cancelButtonName);
        // The key must stay "ARGUMENT_DATA" because the parent's onViewCreated reads the data from
        // exactly this key.
        arguments.putParcelable("ARGUMENT_DATA", ParcelWrapper.wrap(data));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The parent's onCreateView inflates whatever layout id this method returns.
     */
    @Override
    public final int getLayoutId() {
        return 2131493002;
    }
}
