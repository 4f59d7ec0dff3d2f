/*
 * Builds a dismissible OK/cancel dialog from four fixed string resources and shows it with a
 * layout other than the parent's default.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;

import android.content.Context;
import android.os.Bundle;

public class PromptDialogFragment extends OkCancelDialogFragment {
    public static PromptDialogFragment create(Context context) {
        String title = context.getString(2131755875);
        String message = context.getString(2131756279);
        String okButtonName = context.getString(2131756280);
        String cancelButtonName = context.getString(2131755874);
        PromptDialogFragment fragment = new PromptDialogFragment();
        Bundle arguments = new Bundle();
        OkCancelDialogFragment.ArgumentData data = new OkCancelDialogFragment.ArgumentData(true, title, message, okButtonName, cancelButtonName);
        // This is the same "ARGUMENT_DATA" key that the parent's onViewCreated reads.
        arguments.putParcelable("ARGUMENT_DATA", ParcelWrapper.wrap(data));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Overrides the parent's layout. The view ids that bindViews looks up must be present in it.
     */
    @Override
    public final int getLayoutId() {
        return 2131493002;
    }
}
