/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. clickType, fixed at
 * construction, picks a branch, and target is cast to the type that branch expects before its
 * action runs. Branches 0 to 20 each serve one screen; any other value falls to the default
 * branch, which treats target as TempAccountRegisterActivity. Pairing a type with the wrong target
 * is not caught when the listener is built; it fails with a ClassCastException on the first click.
 * DrugClaimFormFragment uses type 0 for its receipt sample button.
 */
package app.ralnero.drug;


import app.referral.ReferralFragment;
import app.referral.ReferralImageListener;
import app.referral.presenter.ReferralPresenter;

import inputfield.BackAwareEditText;

import app.loading.LoadState;

import app.inputs.ClickAction;

import app.base.BasePresenter;
import app.base.BaseMvpFragment;
import app.base.NotificationBaseActivity;

import app.belsanix.CardNavigationAction;
import infocards.CardActionEvent;
import infocards.InfoCardPresenter;

import app.callback.DashboardFragment;
import dashboard.listeners.AnnouncementsPresenter;

import app.bankupdate.NavigationActionHandler;

import history.filter.FilterUpdater;

import di.AppComponent;
import core.AppContext;

import app.directdeposit.DirectDepositPresenter;



import benefit.listeners.ClaimsCallbacks;

import app.upload.ui.UploadOptionsFragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.drug.view.ViewDrugClaimReceiptSampleActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptGridFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.RalneRoDoctorReferralViewHolder;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.CompletedStateFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ZeroSearchStateFragment;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoPagerAdapter;
import ca.galravik.mobileclaims.common.components.AddDocumentView;
import ca.galravik.mobileclaims.common.components.HelpContentView;
import ca.galravik.mobileclaims.common.components.OnActionListener;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavItemView;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavView;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;
import ca.galravik.mobileclaims.onboarding.registrationassistance.view.RegistrationAssistanceActivity;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterActivity;

/**
 * Shared click listener; clickType selects which target and action the click belongs to.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and is read only there.
     */
    public final int clickType;
    /**
     * Object the chosen branch acts on; its runtime type must match that branch's cast.
     */
    public final Object target;

    public ViewClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                // Opens the drug receipt sample screen, using the fragment's own context.
                Fragment fragment = (DrugClaimFormFragment) target;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, ViewDrugClaimReceiptSampleActivity.class));
                break;
            }
            case 1: {
                BaseReceiptFragment receiptFragment = (ReceiptGridFragment) target;
                receiptFragment.showImageSourceDialog(true);
                break;
            }
            case 2: {
                RalneRoDoctorReferralViewHolder holder = (RalneRoDoctorReferralViewHolder) target;
                // The referral fragment is reached through the adapter's listener, not stored in
                // this holder.
                ReferralImageListener listener = (ReferralImageListener) holder.adapter.listener;
                // The clicked row's position is stored as the referral presenter's currentIndex
                // before the upload options dialog is shown.
                int adapterPosition = holder.getAdapterPosition();
                ReferralFragment fragment = listener.fragment;
                ((ReferralPresenter) fragment.currentPresenter()).currentIndex = adapterPosition;
                UploadOptionsFragment dialog = new UploadOptionsFragment();
                dialog.presenter = new EftResponseHandler(1, fragment, true);
                dialog.show(fragment.getFragmentManager(), "SELECT_DOCTOR_REFERRAL_IMAGE_OR_CAMERA_DIALOG_TAG");
                break;
            }
            case 3: {
                // The fragment's activity must be RalneRoResultActivity; the click acts as a back
                // press there.
                Fragment fragment = (CompletedStateFragment) target;
                ((RalneRoResultActivity) fragment.getActivity()).onBackPressed();
                break;
            }
            case 4: {
                SearchProviderActivity activity = (SearchProviderActivity) target;
                // Only switches state while the existing-providers fragment is present under that
                // tag; otherwise the click does nothing. The replacement is built for the claim
                // type held in the shared claim session.
                if (activity.getSupportFragmentManager().findFragmentByTag("ExistingProvidersStateFragment") != null) {
                    activity.replaceStateFragment(
                            ZeroSearchStateFragment.newInstance(
                                    ((AppComponent) AppContext.getComponent()).getClaimSession().claimType),
                            "ZeroSearchStateFragment", "ExistingProvidersStateFragment");
                }
                break;
            }
            case 5: {
                RalneRoActivity activity = ((RalneRoPagerAdapter) target).activity;
                // The search result returns to RalneRoActivity under request code 103.
                activity.startActivityForResult(SearchProviderActivity.createIntent(activity), 103);
                break;
            }
            case 6: {
                AddDocumentView addDocumentView = (AddDocumentView) target;
                UploadOptionsFragment dialog = new UploadOptionsFragment();
                dialog.messageId = 2131755461;
                dialog.presenter = new EftResponseHandler(2, addDocumentView, true);
                // The dialog is shown only when the view's activity is a FragmentActivity;
                // otherwise the click is ignored.
                if (addDocumentView.activity instanceof FragmentActivity) {
                    dialog.show(addDocumentView.fragmentManager, "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
                }
                break;
            }
            case 7: {
                OnActionListener textClickListener = ((HelpContentView) target).textClickListener;
                // With no listener set, the click has no effect.
                if (textClickListener != null) {
                    textClickListener.onAction();
                }
                break;
            }
            // Flips the item's switch from its current state.
            case 8:
                ((BottomNavItemView) target).setSwitch(!((BottomNavItemView) target).switchedOn);
                break;
            // The clicked view itself is taken as the item, so this listener must be attached to a
            // BottomNavItemView.
            case 9:
                ((BottomNavView) target).selectItem((BottomNavItemView) v);
                break;
            case 10: {
                InputField field = (InputField) target;
                // XOR with true flips textVisible and stores it, so the local holds the new state:
                // hidden becomes visible, and visible becomes hidden.
                boolean textVisible = field.textVisible ^= true;
                ImageView toggleIcon = field.toggleButton;
                Resources resources;
                int drawableId;
                // The icon shows the state just reached.
                if (textVisible) {
                    resources = field.getResources();
                    drawableId = 2131231036;
                } else {
                    resources = field.getResources();
                    drawableId = 2131230895;
                }
                toggleIcon.setImageDrawable(resources.getDrawable(drawableId));
                BackAwareEditText editText = field.editText;
                // Changing the transformation method can move the cursor, so its end position is
                // saved first and restored after; a cursor at 5 stays at 5.
                int selectionEnd = editText.getSelectionEnd();
                // null shows plain text, while the password method masks it.
                editText.setTransformationMethod(field.textVisible ? null : PasswordTransformationMethod.getInstance());
                editText.setSelection(selectionEnd);
                // A focused field is not validated here; when it has no focus, the toggle triggers
                // validation at once.
                if (!editText.hasFocus()) {
                    field.validateInput();
                }
                break;
            }
            case 11: {
                SectionLoadFrameLayout layout = (SectionLoadFrameLayout) target;
                // A new token object is passed on each retry.
                Object token = new Object();
                layout.retryListener.onRetry(token);
                break;
            }
            case 12: {
                ClickAction action = (ClickAction) target;
                // A null action is ignored.
                if (action != null) {
                    action.perform();
                }
                break;
            }
            case 13: {
                NotificationBaseActivity activity = (SingleInformationCardActivity) target;
                // The info card presenter is taken from the activity's presenter delegate and
                // handles the navigation event.
                BasePresenter presenter = (InfoCardPresenter) activity.presenterDelegate.presenter;
                CardNavigationAction action = new CardNavigationAction(3);
                presenter.handleAction(new CardActionEvent(action, 0));
                break;
            }
            case 14:
                // Delegates to a static helper that takes the fragment as its argument.
                PreDeterminationStatusDetailsFragment.showEob((PreDeterminationStatusDetailsFragment) target);
                break;
            case 15: {
                BaseMvpFragment fragment = (DashboardFragment) target;
                // The dashboard's presenter is cast to AnnouncementsPresenter; a different
                // presenter would throw here.
                BasePresenter presenter = (AnnouncementsPresenter) fragment.currentPresenter();
                presenter.handleAction(new CardNavigationAction(15));
                break;
            }
            case 16: {
                HistoryFilterActivity activity = (HistoryFilterActivity) target;
                BasePresenter presenter = (FilterUpdater) activity.presenterDelegate.presenter;
                // The switch state is read after the click has already toggled it; the presenter
                // reads the screen's switches and boxes again (FilterUpdater.onCheckChange).
                boolean checked = ((android.widget.CompoundButton) v).isChecked();
                ((FilterUpdater) presenter).onCheckChange();
                break;
            }
            case 17: {
                NotificationBaseActivity activity = (DirectDepositActivity) target;
                // The presenter again comes from the activity's delegate, cast to
                // DirectDepositPresenter.
                BasePresenter presenter = (DirectDepositPresenter) activity.presenterDelegate.presenter;
                presenter.handleAction(new NavigationActionHandler(3));
                break;
            }
            case 18: {
                SupportingDocumentActivity activity = (SupportingDocumentActivity) target;
                UploadOptionsFragment dialog;
                // Predetermination documents get their own dialog message; otherwise the dialog
                // keeps its default.
                if (activity.predetermination) {
                    dialog = new UploadOptionsFragment();
                    dialog.messageId = 2131756235;
                } else {
                    dialog = new UploadOptionsFragment();
                }
                // The same handler type 8 is set whichever message was chosen.
                dialog.presenter = new EftResponseHandler(8, activity, true);
                dialog.show(activity.getSupportFragmentManager(), "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
                break;
            }
            case 19: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                // The intent is built from the application context, then started from the
                // activity.
                Application application = AppContext.getApplicationInstance();
                Intent intent = new Intent(application, RegistrationAssistanceActivity.class);
                // The sample image path, plus the hint and assistance texts of the registration
                // instruction, travel as extras.
                intent.putExtra("BenefitCardSampleImageFilePath", activity.benefitCardSampleImagePath);
                intent.putExtra("Register_Assistance_Hint", activity.registrationInstruction.getHintText());
                intent.putExtra("Register_Assistance_Assistance", activity.registrationInstruction.getAssistanceText());
                // The load state is set to DISPLAYING_DATA before the assistance screen starts.
                activity.loadStateHandler.setLoadState(LoadState.DISPLAYING_DATA);
                activity.startActivity(intent);
                break;
            }
            case 20: {
                // Same steps as type 19, reading the same fields from RegisterActivity.
                RegisterActivity activity = (RegisterActivity) target;
                Application application = AppContext.getApplicationInstance();
                Intent intent = new Intent(application, RegistrationAssistanceActivity.class);
                intent.putExtra("BenefitCardSampleImageFilePath", activity.benefitCardSampleImagePath);
                intent.putExtra("Register_Assistance_Hint", activity.registrationInstruction.getHintText());
                intent.putExtra("Register_Assistance_Assistance", activity.registrationInstruction.getAssistanceText());
                activity.loadStateHandler.setLoadState(LoadState.DISPLAYING_DATA);
                activity.startActivity(intent);
                break;
            }
            // Any clickType outside 0 to 20 lands here.
            default: {
                TempAccountRegisterActivity activity = (TempAccountRegisterActivity) target;
                // Focus moves to the anchor first, so no field keeps it while the picker is open.
                activity.focusAnchor.requestFocus();
                int year = activity.birthDate.getYear();
                // The picker receives month of year minus one, so a March birth date (3) is passed
                // as 2; day and year are passed unchanged.
                DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance(true, 2131756047,
                        activity.birthDate.getMonthOfYear() - 1, activity.birthDate.getDayOfMonth(), year, -1L, -1L);
                fragment.listener = new ClaimsCallbacks(activity, 14);
                fragment.show(activity.getSupportFragmentManager(), "DOB");
                break;
            }
        }
    }
}
