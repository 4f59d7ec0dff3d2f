/*
 * Builds an OK/Cancel dialog asking the user to confirm leaving the app, with all four texts from
 * string resources packed into parcelled arguments under the same ARGUMENT_DATA key as the app
 * info dialog.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;

import android.content.Context;
import android.os.Bundle;

import ca.galravik.mobileclaims.R;

public class ConfirmDialogFragment extends OkCancelDialogFragment {

    public static ConfirmDialogFragment newInstance(Context context) {

        String title = context.getString(R.string.app_info_title);
        String message = context.getString(R.string.confirm_exit_application);

        String ok = context.getString(R.string.confirm_exit_btn_yes);
        String cancel = context.getString(R.string.confirm_exit_btn_no);

        Bundle args = new Bundle();
        // Unlike the app info dialog, this passes true as the first argument.
        ArgumentData argumentData = new ArgumentData(true, title, message, ok, cancel);
        args.putParcelable("ARGUMENT_DATA", ParcelWrapper.wrap(argumentData));
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_confirm_dialog;
    }
}
