/*
 * Shows a dialog with an optional title, an optional message and up to two buttons, and reports
 * dismissal to an OkCancelListener. Static builders fill an ArgumentData and store it in the
 * arguments under "ARGUMENT_DATA". onCreateView inflates getLayoutId(), bindViews finds the views
 * and attaches click listeners, and onViewCreated reads the data to set cancelability and to show
 * or hide each view. Any layout a subclass supplies must contain the same view ids.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;
import base.BaseDialogFragment;
import app.benefits3.BenefitType;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.parceler.Parcel;

public class OkCancelDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;
    public TextView titleView;
    public TextView messageView;
    public Button okButton;
    public Button cancelButton;

    /**
     * When set, it is told about every dismiss, including a dismiss that follows a button click.
     */
    public OkCancelListener listener;

    public ArgumentData argumentData;

    //region Builder
    public static OkCancelDialogFragment createForErrorType(Context context, BenefitType errorType) {
        // The message is chosen by the BenefitType's ordinal, so reordering that enum changes the
        // text shown. Ordinals above 3 give a null message, and onViewCreated then hides the
        // message view.
        CharSequence message;
        switch (errorType.ordinal()) {
            case 0:
                message = context.getString(2131755415);
                break;
            case 1:
                message = context.getString(2131755323);
                break;
            case 2:
                message = context.getString(2131755409);
                break;
            case 3:
                message = context.getString(2131755537);
                break;
            default:
                message = null;
                break;
        }
        // The empty title and empty cancel label hide those views, so only the OK button is shown.
        // Because the dialog is not dismissible, back and outside touches do not cancel it.
        return OkCancelDialogFragment.newInstance(
                false,
                "",
                message,
                context.getString(2131756025),
                ""
        );
    }

    public static OkCancelDialogFragment createSimple(Context context) {
        return OkCancelDialogFragment.newInstance(
                true,
                context.getString(2131755470),
                "",
                context.getString(2131756295),
                context.getString(2131755265)
        );
    }

    public static OkCancelDialogFragment createFileSize(int fileSizeLimit, Context context) {
        String title = "";
        // Replaces the "{filesize}" placeholder with the limit, a space and a unit string. For
        // example, a limit of 5 becomes "5 " followed by that unit string.
        CharSequence message = context.getString(2131756174).replace("{filesize}", fileSizeLimit + " " + context.getString(2131755644));
        return OkCancelDialogFragment.newInstance(
                true,
                title,
                message,
                context.getString(2131756025),
                ""
        );
    }

    /**
     * Button names must not be null, because onViewCreated calls isEmpty() on them. The title and
     * message may be null.
     */
    public static OkCancelDialogFragment newInstance(boolean dismissible, String title, CharSequence message, String okButtonName, String cancelButtonName) {
        OkCancelDialogFragment fragment = new OkCancelDialogFragment();
        Bundle arguments = new Bundle();
        ArgumentData data = new ArgumentData(dismissible, title, message, okButtonName, cancelButtonName);
        arguments.putParcelable("ARGUMENT_DATA", ParcelWrapper.wrap(data));
        fragment.setArguments(arguments);
        return fragment;
    }
    //endregion

    //region Life-cycle
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removes the window title feature because the layout has its own title view.
        // Cancelability is applied later, from the arguments.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calls getLayoutId() so subclasses can swap the layout without overriding this final
        // method.
        return inflater.inflate(getLayoutId(), container, true);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }
    //endregion

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read here, after super.onViewCreated, so argumentData stays null until
        // this point.
        this.argumentData = (ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("ARGUMENT_DATA"));
        // One flag controls both back-button cancel and outside-touch cancel.
        setCancelable(argumentData.isDismissible());
        getDialog().setCanceledOnTouchOutside(argumentData.isDismissible());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view entirely.
        if (TextUtils.isEmpty(argumentData.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(argumentData.getTitle());
        }
        if (TextUtils.isEmpty(argumentData.getMessage())) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(argumentData.getMessage());
        }
        // String.isEmpty is used here, so "" hides a button, while a null label would throw.
        if (argumentData.getOkButtonName().isEmpty()) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setText(argumentData.getOkButtonName());
        }
        if (argumentData.getCancelButtonName().isEmpty()) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(argumentData.getCancelButtonName());
        }
    }

    @Override
    public final void bindViews() {
        titleView = getView().findViewById(2131297093);
        messageView = getView().findViewById(2131297092);
        okButton = getView().findViewById(2131296874);
        cancelButton = getView().findViewById(2131296873);
        // OK is registered with index 0 and cancel with index 1.
        okButton.setOnClickListener(new OkCancelClickListener(this, 0));
        cancelButton.setOnClickListener(new OkCancelClickListener(this, 1));
    }

    /**
     * This is the default layout. Subclasses return their own, and bindViews still expects the
     * same view ids in it.
     */
    public int getLayoutId() {
        return 2131493005;
    }

    /**
     * Holds the immutable settings for one dialog. The title and message are CharSequence so
     * styled text can be shown, while the button labels are plain strings.
     */
    @Parcel
    public static class ArgumentData {
        private final boolean mDismissible;
        private final CharSequence mTitle;
        private final CharSequence mMessage;
        private final String mOkButtonName;
        private final String mCancelButtonName;

        public ArgumentData(boolean dismissible, CharSequence title, CharSequence message, String okButtonName, String cancelButtonName) {
            mDismissible = dismissible;
            mTitle = title;
            mMessage = message;
            mOkButtonName = okButtonName;
            mCancelButtonName = cancelButtonName;
        }

        public boolean isDismissible() {
            return mDismissible;
        }

        public CharSequence getTitle() {
            return mTitle;
        }

        public CharSequence getMessage() {
            return mMessage;
        }

        public String getOkButtonName() {
            return mOkButtonName;
        }

        public String getCancelButtonName() {
            return mCancelButtonName;
        }
    }
}
