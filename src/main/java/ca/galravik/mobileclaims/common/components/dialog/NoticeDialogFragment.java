/*
 * Creates a dismissible OK/cancel dialog filled from four fixed string resources and inflated from
 * the layout that getLayoutId returns.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;

import android.content.Context;
import android.os.Bundle;

public class NoticeDialogFragment extends OkCancelDialogFragment {

    public static NoticeDialogFragment create(Context context) {
        String title = context.getString(2131755613);
        String message = context.getString(2131755610);
        String okButtonName = context.getString(2131755612);
        String cancelButtonName = context.getString(2131755611);
        NoticeDialogFragment fragment = new NoticeDialogFragment();
        Bundle arguments = new Bundle();
        ArgumentData data = new ArgumentData(true, title, message, okButtonName, cancelButtonName);
        // The parent's onViewCreated unwraps its data from this same key.
        arguments.putParcelable("ARGUMENT_DATA", ParcelWrapper.wrap(data));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Replaces the parent's default layout. The view ids that bindViews looks up must exist in
     * this layout.
     */
    @Override
    public final int getLayoutId() {
        return 2131493002;
    }
}
