/*
 * Builds an OK/Cancel dialog whose title is the application's name and whose message is a string
 * resource with that name formatted into it, packing all four texts into parcelled arguments
 * before returning the fragment.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import appinfo.AppNameResolver;

import ca.galravik.mobileclaims.R;

public class AppInfoDialogFragment extends OkCancelDialogFragment {

    public static AppInfoDialogFragment newInstance(Application app) {
        String title = AppNameResolver.getAppName(app);
        Object[] objArr = new Object[1];
        objArr[0] = title;
        // The name fills the format placeholder in app_info_description; String.format ignores the
        // extra argument if the resource has no placeholder.
        String message = String.format(app.getString(R.string.app_info_description), objArr);

        String ok = app.getString(R.string.app_info_btn_yes);
        String cancel = app.getString(R.string.app_info_btn_no);

        Bundle args = new Bundle();
        ArgumentData argumentData = new ArgumentData(false, title, message, ok, cancel);
        Parcelable parcelable = ParcelWrapper.wrap(argumentData);
        args.putParcelable("ARGUMENT_DATA", parcelable);
        AppInfoDialogFragment fragment = new AppInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_app_info_dialog;
    }
}
