/*
 * Routes checkbox and switch toggles from several claim, referral, favourites and account screens
 * through one listener type. The kind given at construction decides both how target is cast and
 * what the toggle does. Kind 0 shows or hides an amount field and its validation on an insurance
 * view, and kinds 1 and 2 send a ProfileEvent to a claim form presenter. Kind 3 refreshes a
 * presenter, kind 4 enables or disables the visible doctor referral rows, and kind 5 updates the
 * favourites presenter and list visibility. Any other kind handles the fingerprint setting on the
 * account info screen. A target whose class does not match its kind fails with ClassCastException.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.accountinfo.AccountInfoPresenter;
import app.benefits3.ClaimDraft;
import core.AppContext;
import di.AppComponent;
import app.persistence.DialogListener;
import app.handlers.ErrorHandler;
import claimform.ReceiptEvent;
import listeners.AmountPaidListener;
import app.events.ProfileEvent;
import claimform.ProfileView;
import app.faves.FavesAction;
import app.faves.FavesPresenter;
import app.referral.ReferralFragment;
import app.referral.presenter.ReferralPresenter;
import cybedex.RefreshablePresenter;
import app.claim.summary.RalneRoHost;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.CobInsuranceView;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptListAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.RalneRoDoctorReferralViewHolder;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;
import claimform.callbacks.ClaimFormPresenter;
import ralnero.ClaimFormView;
import formstate.EmptyFormState;
import inputfield.FieldValidation;

import java.util.List;
import java.util.Map;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Cast to a different screen class in each branch, so its real type must match kind.
     */
    public final Object target;
    public final int kind;

    public CheckedChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                CobInsuranceView insuranceView = (CobInsuranceView) target;
                if (isChecked) {
                    insuranceView.amountInputField.setVisibility(View.VISIBLE);
                    // Checking shows the amount field and registers the validation for flag 1.
                    insuranceView.amountInputField.addValidationByFlag(1);
                } else {
                    // Unchecking clears the text before hiding the field, so no hidden amount is
                    // kept.
                    insuranceView.amountInputField.setText("");
                    insuranceView.amountInputField.setVisibility(View.GONE);
                    // drop the validation registered for flag 1
                    InputField amountField = insuranceView.amountInputField;
                    Class validationClass = InputField.getValidationClass(1);
                    FieldValidation validation = amountField.validations;
                    // The error message resource is zeroed as well as the map entry being removed.
                    validation.errorMessageRes = 0;
                    ((Map) validation.validations).remove(validationClass);
                }
                // Whatever the new checked state, the form revalidates when an amount-paid
                // listener is set. Both callback kinds call validateFields.
                AmountPaidListener listener = ((CobInsuranceView) target).clickAmountPaidListener;
                if (listener != null) {
                    ReceiptEvent callback = (ReceiptEvent) listener;
                    int callbackKind = callback.kind;
                    ClaimFormView formView = callback.formView;
                    switch (callbackKind) {
                        case 0:
                            formView.validateFields();
                            break;
                        default:
                            formView.validateFields();
                            break;
                    }
                }
                return;
            }
            case 1: {
                // Sends ProfileEvent 0 with the new state, refreshes the presenter, and then posts
                // an EmptyFormState on the app event bus.
                BaseClaimFormFragment formFragment = (BaseClaimFormFragment) target;
                ((ProfileView) formFragment.currentPresenter()).dispatchListener(new ProfileEvent(0, isChecked));
                ((ProfileView) formFragment.currentPresenter()).refresh();
                ((AppComponent) AppContext.component()).eventBus().post(new EmptyFormState());
                return;
            }
            case 2: {
                // Uses the same event shape as kind 1, but tagged 1 and sent to a different
                // presenter type. ErrorHandler action 13 is then queued on the view.
                RalneRoHost submissionHost = (RalneRoHost) target;
                ((ui.actions.ClaimFormPresenter) submissionHost.currentPresenter()).dispatchListener(new ProfileEvent(1, isChecked));
                ((ui.actions.ClaimFormPresenter) submissionHost.currentPresenter()).performOnView(new ErrorHandler(13));
                return;
            }
            case 3:
                ((ClaimFormPresenter) ((RefreshablePresenter) target).currentPresenter()).refresh();
                return;
            case 4: {
                ReferralFragment referralFragment = (ReferralFragment) target;
                // getChildCount counts the rows currently attached, and each is looked up by
                // adapter position, so this covers positions 0 to childCount-1.
                for (int position = 0; position < referralFragment.referralList.getChildCount(); position++) {
                    RalneRoDoctorReferralViewHolder referralHolder = (RalneRoDoctorReferralViewHolder) referralFragment.referralList
                            .findViewHolderForAdapterPosition(position);
                    referralHolder.contentLayout.setEnabled(!isChecked);
                    referralHolder.labelView.setEnabled(!isChecked);
                    // A checked box disables the add button outright. When unchecked, the button
                    // is re-enabled only if the matching draft has no documents; a draft with one
                    // document keeps it disabled.
                    if (isChecked) {
                        referralHolder.addButton.setEnabled(false);
                    } else {
                        List documents = ((ClaimDraft) ((ReferralPresenter) referralFragment.currentPresenter())
                                .items.get(position)).documents;
                        if (documents != null && documents.size() >= 1) {
                            referralHolder.addButton.setEnabled(false);
                        } else {
                            referralHolder.addButton.setEnabled(true);
                        }
                    }
                    // The delete buttons on each row's attached receipt images follow the same
                    // enabled state as the row.
                    for (int imageIndex = 0; imageIndex < referralHolder.receiptsList.getChildCount(); imageIndex++) {
                        ((ReceiptListAdapter.ImageVH) referralHolder.receiptsList.findViewHolderForAdapterPosition(imageIndex))
                                .mDeleteImageActionButton.setEnabled(!isChecked);
                    }
                    // Checking also clears the date and its error before the date box is disabled.
                    if (isChecked) {
                        referralHolder.dateField.setError("");
                        referralHolder.dateField.setText("");
                    }
                    referralHolder.dateField.setEditBoxEnabled(!isChecked);
                }
                // Recomputes the submit button once every row has been updated.
                referralFragment.setSubmitEnabled(referralFragment.areRequiredFieldsFilled());
                return;
            }
            case 5: {
                MyFavesActivity myFavesActivity = (MyFavesActivity) target;
                ((FavesPresenter) myFavesActivity.presenterHolder.presenter)
                        .selectDefault = !isChecked;
                ((FavesPresenter) myFavesActivity.presenterHolder.presenter).performOnView(new FavesAction(
                        ((FavesPresenter) myFavesActivity.presenterHolder.presenter), 3));
                int defaultIndex = MyFavesActivity.DEFAULT_INDEX;
                // The list is visible only while checked, and the info text switches between two
                // string resources.
                myFavesActivity.listContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    myFavesActivity.infoTextView.setText(2131755990);
                } else {
                    myFavesActivity.infoTextView.setText(2131755992);
                }
                return;
            }
            default:
                // Turning the setting on asks for confirmation in an OkCancelDialogFragment whose
                // listener is a DialogListener of mode 7 wrapping this dispatcher. Turning it off
                // disables fingerprint on the presenter at once, with no dialog.
                if (isChecked) {
                    AccountInfoActivity accountInfoActivity = (AccountInfoActivity) target;
                    Context applicationContext = accountInfoActivity.getApplicationContext();
                    int dialogIndex = OkCancelDialogFragment.DEFAULT_INDEX;
                    // The texts come from the application context, and the dialog is shown through
                    // the activity's support fragment manager under the tag
                    // OkCancelDialogFragment.
                    OkCancelDialogFragment newInstance = OkCancelDialogFragment.newInstance(false, "",
                            applicationContext.getString(2131756069),
                            applicationContext.getString(2131756025),
                            applicationContext.getString(2131755265));
                    newInstance.listener = new DialogListener(this, 7);
                    newInstance.show(accountInfoActivity.getSupportFragmentManager(),
                            "OkCancelDialogFragment");
                } else {
                    ((AccountInfoPresenter) ((AccountInfoActivity) target).presenterHolder.presenter)
                            .setFingerprintEnabled(false);
                }
                return;
        }
    }

}
