/*
 * Provides one click listener class for many unrelated widgets. The constructor pairs a target
 * object with an integer kind, and onClick switches on that kind. Each case casts the target to
 * the type that case expects, then runs that widget's action: dialog buttons, search box controls,
 * toolbar collapse, claim, provider and benefit screens, an expansion panel, dialog dismissals,
 * and text field end icons. Kinds outside 0–21 fall through to the password toggle. The kind and
 * the target must be created together correctly, because a mismatch only fails when the cast runs
 * on click. Most screen cases either hand an action to a presenter through performOnView or start
 * another activity.
 */
package app.support.delegate;

import android.app.Application;
import android.app.SearchableInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.benefit.presenter.BenefitDetailsHandler;
import app.benefit.presenter.MyBenefitDetailsPresenter;
import app.benefits.DispatchFunction;
import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;
import claim.status.presenter.ClaimStatusPresenter;
import app.claim.summary.RalneRoHost;
import app.claims.addservice.ClaimVisibilityHandler;
import app.loading.LoadState;
import widget.SearchBox;
import app.wallet.ActionRunnable;
import benefit.listeners.ClaimsCallbacks;
import benefit.page.DrugBenefitPresenter;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ResultsSearchStateFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.common.components.CustomExpansionPanel;
import ca.galravik.mobileclaims.common.components.ExpandCollapseAnimation;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusDetailsFragment;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.DisplayVoidChequeExampleActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryDialogFragment;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.dalrirex.health.api.swagger.models.Claimant;

import androidx.appcompat.view.menu.MenuItemImpl;

import org.greenrobot.eventbus.EventBus;

import verifyemail.VerifyEmailPresenter;
import util.StringFormatter;
import core.AppContext;
import di.AppComponent;
import errors.RalneRoException;
import repository.DataRepository;
import ui.actions.ClaimFormNavigator;
import ui.actions.ClaimFormPresenter;
import claims.actions.SimilarProvidersPresenter;
import navigation.RedirectTarget;
import util.rx.AppSchedulers;
import app.handlers.ErrorHandler;
import endicon.CheckableAnimator;
import endicon.ClearableField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import endicon.PasswordToggle;

public final class ButtonClickListener implements View.OnClickListener {

    // Selects which click behaviour runs for the target.
    public final int kind;

    /**
     * The object the click acts on. Its required runtime type is fixed by kind, for example
     * DialogController for kind 0 and PasswordToggle for the default case.
     */
    public final Object target;

    public ButtonClickListener(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // These locals start as null. message only becomes non-null for a negative-button click,
        // and str is the fallback calling_package value when no search activity is set.
        MenuItemImpl menuItem = null;
        String str = null;
        Message message = null;
        switch (this.kind) {
            // Dialog buttons: DialogController creates this listener with kind 0 for itself. Only
            // a negative-button click that has a stored buttonMessage sends anything of its own.
            // Message.obtain copies that template, so the stored message can be sent again on
            // later clicks.
            case 0:
                DialogController alertController = (DialogController) this.target;
                if (view == alertController.positiveButton) {
                    alertController.getClass();
                }
                if (view == alertController.negativeButton && alertController.buttonMessage != null) {
                    message = Message.obtain(alertController.buttonMessage);
                } else if (view == alertController.neutralButton) {
                    alertController.getClass();
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after the button's own message, so it is queued behind it. In mode 0,
                // WeakDialogHandler treats what 1 as dismissing message.obj, which is the dialog
                // passed here.
                alertController.dialogHandler.obtainMessage(1, alertController.dialog).sendToTarget();
                return;
            // Search box: clicking the search icon expands the box, focuses the query field and
            // shows the keyboard. It then calls the optional search click listener with the whole
            // search box as the clicked view.
            case 1:
                SearchBox searchView = (SearchBox) this.target;
                ImageView imageView = searchView.searchIconView;
                SearchView.SearchAutoComplete searchAutoComplete = searchView.queryTextView;
                if (view == imageView) {
                    searchView.setIconified(false);
                    searchAutoComplete.requestFocus();
                    searchView.setImeVisibility(true);
                    View.OnClickListener onClickListener = searchView.searchClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(searchView);
                        return;
                    }
                    return;
                }
                if (view == searchView.closeButton) {
                    searchView.onCloseClicked();
                    return;
                }
                if (view == searchView.submitButton) {
                    searchView.onSubmitQuery();
                    return;
                }
                // Any view other than the voice button is either the query text field, which gets
                // onTextFieldClicked, or is ignored.
                if (view != searchView.voiceButton) {
                    if (view == searchAutoComplete) {
                        searchView.onTextFieldClicked();
                        return;
                    }
                    return;
                }
                // Voice search needs searchable info, otherwise the click does nothing. The
                // web-search path copies the stored intent before adding calling_package, so the
                // stored intent is never changed. If no activity can handle the intent, the
                // exception is logged and the click ends quietly.
                SearchableInfo searchableInfo = searchView.searchable;
                if (searchableInfo != null) {
                    try {
                        if (searchableInfo.getVoiceSearchLaunchWebSearch()) {
                            Intent intent = searchView.webSearchIntent;
                            Intent intent2 = new Intent(intent);
                            ComponentName searchActivity = searchableInfo.getSearchActivity();
                            intent2.putExtra("calling_package", searchActivity != null ? searchActivity.flattenToShortString() : str);
                            searchView.getContext().startActivity(intent2);
                            return;
                        }
                        if (searchableInfo.getVoiceSearchLaunchRecognizer()) {
                            Intent createVoiceRecognizerIntent = searchView.createVoiceRecognizerIntent(searchView.voiceRecognizerIntent, searchableInfo);
                            searchView.getContext().startActivity(createVoiceRecognizerIntent);
                            return;
                        }
                        return;
                    } catch (ActivityNotFoundException e3) {
                        Log.w("SearchView", "Could not find voice search activity");
                        return;
                    }
                }
                return;
            // Toolbar: if an action view is expanded, it is collapsed.
            case 2:
                Toolbar toolbar = (Toolbar) this.target;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            // The host's current presenter must be a ClaimFormPresenter; it runs a
            // ClaimFormNavigator built from itself against its view.
            case 3:
                ClaimFormPresenter claimFormPresenter = (ClaimFormPresenter) ((RalneRoHost) this.target).currentPresenter();
                claimFormPresenter.getClass();
                claimFormPresenter.performOnView(new ClaimFormNavigator(claimFormPresenter));
                return;
            // The activity's presenter receives a new ErrorHandler action to run on its view.
            case 4:
                BasePresenter claimVisibilityHandler = (ClaimVisibilityHandler) ((AddAnotherClaimActivity) this.target).presenterHolder.presenter;
                claimVisibilityHandler.getClass();
                claimVisibilityHandler.performOnView(new ErrorHandler(16));
                return;
            // The click is ignored while the fragment is not enabled. When enabled, a request is
            // built for the presenter's provider through its callback and observed through the
            // presenter. Results go to an ActionRunnable and errors go to the shared no-op
            // handler.
            case 5:
                SimilarProvidersFragment similarProvidersFragment = (SimilarProvidersFragment) this.target;
                if (similarProvidersFragment.enabled) {
                    SimilarProvidersPresenter similarProvidersPresenter = (SimilarProvidersPresenter) similarProvidersFragment.currentPresenter();
                    similarProvidersPresenter.observeWith(similarProvidersPresenter.callback.buildRequest(similarProvidersPresenter.provider)).subscribe(new ActionRunnable(similarProvidersPresenter, 14), AppSchedulers.noOpHandler);
                    return;
                }
                return;
            // The fragment must be attached to a SearchProviderActivity. That activity starts
            // AddProviderActivity for result with request code 105, so the result comes back to
            // the activity, not the fragment.
            case 6:
                BaseActivity baseActivity = (SearchProviderActivity) ((ResultsSearchStateFragment) this.target).getActivity();
                baseActivity.getClass();
                baseActivity.startActivityForResult(new Intent(baseActivity, (Class<?>) AddProviderActivity.class), 105);
                return;
            // Expansion panel toggle. Collapsing animates from the content's current measured
            // height. Expanding first measures the content, then sets its height to 0 and makes it
            // visible, so the animation grows it up to the measured height. The duration in
            // milliseconds equals the height in dp: 300 px at density 2.0 gives 150 ms. The
            // expanded flag is flipped after the animation starts, so the next click goes the
            // other way.
            case 7:
                CustomExpansionPanel customExpansionPanel = (CustomExpansionPanel) this.target;
                if (customExpansionPanel.expanded) {
                    LinearLayout linearLayout = customExpansionPanel.contentContainer;
                    int measuredHeight = linearLayout.getMeasuredHeight();
                    Animation expandCollapseAnimation = new ExpandCollapseAnimation(linearLayout, measuredHeight, 1);
                    expandCollapseAnimation.setDuration((int) (measuredHeight / linearLayout.getContext().getResources().getDisplayMetrics().density));
                    linearLayout.startAnimation(expandCollapseAnimation);
                    customExpansionPanel.arrowView.setImageResource(2131230920);
                } else {
                    LinearLayout linearLayout2 = customExpansionPanel.contentContainer;
                    linearLayout2.measure(-1, -2);
                    int measuredHeight2 = linearLayout2.getMeasuredHeight();
                    linearLayout2.getLayoutParams().height = 0;
                    linearLayout2.setVisibility(0);
                    Animation expandCollapseAnimation2 = new ExpandCollapseAnimation(linearLayout2, measuredHeight2, 0);
                    expandCollapseAnimation2.setDuration((int) (measuredHeight2 / linearLayout2.getContext().getResources().getDisplayMetrics().density));
                    linearLayout2.startAnimation(expandCollapseAnimation2);
                    customExpansionPanel.arrowView.setImageResource(2131230914);
                }
                customExpansionPanel.expanded = !customExpansionPanel.expanded;
                return;
            // Closes the province dialog.
            case 8:
                ((ProvinceDialogFragment) this.target).dismiss();
                return;
            // Puts the frame into its displaying-data state.
            case 9:
                ((SnackLoadFrameLayout) this.target).setLoadState(LoadState.DISPLAYING_DATA);
                return;
            // Edit a claim from its status details. The hosting activity must be a
            // ClaimStatusActivity. The claimant is found in the roster by the claim's claimant id,
            // and the shared DataRepository is initialized with the benefit type, the claimant and
            // the carrier config. It is then marked as editing and given the claim item.
            case 10:
                ClaimStatusDetailsFragment claimStatusDetailsFragment = (ClaimStatusDetailsFragment) this.target;
                ClaimStatusPresenter claimStatusPresenter = (ClaimStatusPresenter) ((ClaimStatusActivity) claimStatusDetailsFragment.getActivity()).presenterHolder.presenter;
                claimStatusPresenter.getClass();
                Claimant claimant = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().findClaimant(claimStatusPresenter.claimItem.getClaimantId());
                CarrierBenefitConfig carrierBenefitConfig = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig;
                DataRepository dataRepository = ((AppComponent) AppContext.getComponent()).getDataRepository();
                // If initialize throws RalneRoException, the exception is caught and execution
                // continues to the activity launch below. editing and claimStatusItem are then
                // left unset, because those two assignments come after the throwing call.
                try {
                    dataRepository.initialize(BenefitType.fromValue(claimStatusPresenter.claimItem.getBenefitType()), claimant, carrierBenefitConfig);
                    dataRepository.setEditing(true);
                    dataRepository.claimStatusItem = claimStatusPresenter.claimItem;
                } catch (RalneRoException e10) {
                    String str2 = EventBus.TAG;
                }
                // The repository has been filled before the activity starts. The fragment receives
                // the result under request code 113.
                claimStatusDetailsFragment.startActivityForResult(RalneRoActivity.createIntent(claimStatusDetailsFragment.getContext(), claimStatusDetailsFragment.benefitType, ButtonClickListener.class.getName()), 113);
                return;
            // Leaves My Faves: MainActivity is started with the MY_BENEFITS redirect target under
            // the INTENT_KEY_REDIRECT_TARGET_PARAM extra. MyFavesActivity then finishes, so it
            // drops off the back stack.
            case 11:
                Context context = view.getContext();
                int i10 = MainActivity.DEFAULT_TARGET;
                Intent intent3 = new Intent(context, (Class<?>) MainActivity.class);
                intent3.setFlags(603979776);
                intent3.putExtra("INTENT_KEY_REDIRECT_TARGET_PARAM", RedirectTarget.MY_BENEFITS);
                MyFavesActivity myFavesActivity = (MyFavesActivity) this.target;
                myFavesActivity.startActivity(intent3);
                myFavesActivity.finish();
                return;
            // The presenter runs a BenefitDetailsHandler built from itself on its view.
            case 12:
                MyBenefitDetailsPresenter myBenefitDetailsPresenter = (MyBenefitDetailsPresenter) ((MyBenefitDetailsActivity) this.target).presenterHolder.presenter;
                myBenefitDetailsPresenter.getClass();
                myBenefitDetailsPresenter.performOnView(new BenefitDetailsHandler(myBenefitDetailsPresenter, 1));
                return;
            // Any pending hide runnable is removed from the banner first, so a delayed hide cannot
            // fire later. The banner is then hidden at once with visibility 8, which takes no
            // space.
            case 13:
                MyBenefitSearchActivity myBenefitSearchActivity = (MyBenefitSearchActivity) this.target;
                ActivityHolder activityHolder = myBenefitSearchActivity.hideBannerRunnable;
                if (activityHolder != null) {
                    myBenefitSearchActivity.bannerView.removeCallbacks(activityHolder);
                }
                myBenefitSearchActivity.bannerView.setVisibility(8);
                return;
            // The fragment's current presenter must be a DrugBenefitPresenter; it runs a new
            // DispatchFunction on its view.
            case 14:
                BasePresenter drugBenefitPresenter = (DrugBenefitPresenter) ((MyBenefitFragment) this.target).currentPresenter();
                drugBenefitPresenter.getClass();
                drugBenefitPresenter.performOnView(new DispatchFunction(17));
                return;
            // The intent is built from the application context but started from the
            // BankUpdateActivity target.
            case 15:
                Application application = AppContext.getApplication();
                int i11 = DisplayVoidChequeExampleActivity.DEFAULT_VALUE;
                Intent intent4 = new Intent(application, (Class<?>) DisplayVoidChequeExampleActivity.class);
                ((BankUpdateActivity) this.target).startActivity(intent4);
                return;
            case 16:
                ((DocumentCategoryDialogFragment) this.target).dismiss();
                return;
            // Asks the verify-email presenter to load again.
            case 17:
                ((VerifyEmailPresenter) ((VerifyEmailActivity) this.target).presenterHolder.presenter).load();
                return;
            // Birth date picker. Focus moves to the form layout first. getMonthOfYear is
            // one-based, so 1 is subtracted: March (3) is passed as 2. The chosen date comes back
            // through a ClaimsCallbacks listener that holds this listener, and the dialog is shown
            // under the tag "DOB".
            case 18:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                forgotPasswordActivity.formLayout.requestFocus();
                int year = forgotPasswordActivity.birthDate.getYear();
                DatePickerDialogFragment newInstance = DatePickerDialogFragment.newInstance(true, 2131756047, forgotPasswordActivity.birthDate.getMonthOfYear() - 1, forgotPasswordActivity.birthDate.getDayOfMonth(), year, -1L, -1L);
                newInstance.listener = new ClaimsCallbacks(this, 12);
                newInstance.show(forgotPasswordActivity.getSupportFragmentManager(), "DOB");
                return;
            // If m is 2, q(1) is called; if m is 1, q(2) is called; any other value does nothing.
            case 19:
                com.google.android.material.datepicker.l_2 calendar = (com.google.android.material.datepicker.l_2) this.target;
                int i12 = calendar.m;
                if (i12 == 2) {
                    calendar.q(1);
                    return;
                } else {
                    if (i12 == 1) {
                        calendar.q(2);
                        return;
                    }
                    return;
                }
            // The text is cleared in place, and only when the field's editable is non-null. The
            // layout's drawable state is refreshed afterwards.
            case 20:
                ClearableField inputField = (ClearableField) this.target;
                Editable text = inputField.inputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = inputField.inputLayout;
                textInputLayout.refreshDrawableState();
                return;
            // The input layout's edit text must be an AutoCompleteTextView for this cast to hold.
            case 21:
                CheckableAnimator checkableAnimator = (CheckableAnimator) this.target;
                CheckableAnimator.bindDropdown(checkableAnimator, (AutoCompleteTextView) checkableAnimator.inputLayout.getEditText());
                return;
            // Password toggle. If isPasswordVisible returns true, the masking transformation is
            // removed; otherwise text is masked. The selection end is read before the swap and
            // restored after it. A negative selection end (no selection) is not restored. Nothing
            // happens when the layout has no edit text.
            default:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                EditText editText = passwordToggle.inputLayout.getEditText();
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    if (PasswordToggle.isPasswordVisible(passwordToggle)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout2 = passwordToggle.inputLayout;
                    textInputLayout2.refreshDrawableState();
                    return;
                }
                return;
        }
    }
}
