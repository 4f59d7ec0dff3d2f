/*
 * Routes many unrelated UI and data callbacks through one class. Each instance pairs a kind number
 * with a target, and every interface method switches on that number to cast the target and
 * argument to the types that branch expects before acting on them. The branches cover list clicks,
 * pager position changes, API result mapping, presenter result delivery, an activity result, a
 * province pick, and view actions that open screens or reset session state. onItemClick builds
 * further instances with kinds 2, 4 and 23 and hands them to a presenter's runOnView, so the click
 * is finished later in perform once a view is supplied.
 */
package app.callback;

import app.wallet2.BenefitCardRepository;

import claims.actions.ProviderActionHandler;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import events.LoginRequiredEvent;

import app.bankupdate.BankUpdatePresenter;

import app.base.BaseActivity;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.base.ViewAction;

import app.model.ListType;
import app.model.OptionItem;
import app.model.SubcategoryGroup;

import benefit.page.DrugBenefitPresenter;
import benefit.page.MyBenefitPagePresenter;

import app.rows.TitleRow;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceSelectionListener;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityPresenter;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityRow;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityView;
import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.row.RowInfo;
import ca.galravik.mobileclaims.main.history.row.data.ClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view.MfaPushNotificationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitView;
import ca.galravik.mobileclaims.main.mybenefit.view.PageSelectedListener;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.contactus.view.ContactUsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.feedback.view.FeedbackActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.monthlyeligibility.MonthlyEligibilityActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.preferences.view.PreferencesActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.support.SupportActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import androidx.activity.result.ActivityResultCallback;

import app.claimants.ClaimantRepository;

import caldevio.CaldeVioProvider;

import actions.ActionHandler;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import app.actions.ViewActionHandler;

import core.AppContext;

import details.DetailsPresenter;

import di.AppComponent;

import directdeposit.DocumentClickListener;
import directdeposit.DirectDepositView;

import app.benefits3.BenefitType;
import app.benefits3.LoginCredentials;
import app.benefits3.Province;
import app.benefits3.ResourceCategory;

import api.error.DomainError;

import claim.filter.BaseFilter;

import messages.ClaimHistoryMessage;

import app.historyfilter.FilterRowInfoMarker;

import reactive.MapFunction;
import functions.ResultListener;

import handler.ResultHandler;

import history.filter.FilterUpdater;

import historylist.HistoryItemAction;
import listlogic.ListingPresenter;

import app.belsanix.CardNavigationAction;

import app.listing.RecyclerListFragment;

import app.claims.request.ClaimRequestTask;
import app.claims.request.ClaimRequestView;

import app.history.row.StringResHistoryRow;

import app.loading.LoadState;

import navigation.BottomNavItemType;
import mainnav.SelectionListener;

import screen.MainView;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import app.parcel.ParcelWrapper;

import profile.ProfileFragment;
import profile.ProfileView;

import profile.ProfileMenuItem;

import presenter.ProfilePresenter;

import feedback.FeedbackCallback;

import app.resources.presenter.ResourceCardsPresenter;

import app.resources.view.ResourceCardsView;

import routing.RoutedViewAction;

import app.benefitsearch.view.SearchView;

import data.DataRepository;

import reactive.CallResult;

import tasks.ImageSaveTask;

import app.claims.ClaimsDataHolder;

import app.ui.helpers.ClaimTypeStyles;

import viewactions.ResultViewAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback whose behaviour is picked by {@code kind}; {@code target} is the object that kind works on.
 */
public final class CallbackRouter implements PageSelectedListener, BaseRecyclerViewAdapter.OnItemClickListener, ViewAction, MapFunction, ActivityResultCallback, ResultListener, ProvinceSelectionListener, SelectionListener {
    /**
     * Chooses the branch in each interface method, and each method reads the number on its own
     * terms. A number a method does not list falls to that method's default branch, which casts
     * target to its own type, so the kind must match both the target type and the interface the
     * instance is registered through.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and works on, such as a fragment, presenter, row model,
     * file or enum constant; it is set once in the constructor and never replaced.
     */
    public final Object target;

    /**
     * For example, new CallbackRouter(historyRow, 2) in onItemClick pairs a history row with the
     * perform branch that shows that row's page.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 passes the new pager position straight to an IndexSelectListener; every other kind
     * treats the target as a MyBenefitPageFragment and selects a claimant.
     */
    @Override
    public final void onPositionChanged(int position) {
        switch (kind) {
            case 0: {
                final IndexSelectListener self = (IndexSelectListener) target;
                final int DEFAULT_INDEX = 0;
                self.onIndexSelected(position);
                return;
            }
            default: {
                // The position is used as an index into the claimant list held by the page
                // presenter's claimant repository, so position 2 selects the third claimant; no
                // range check is done here.
                final BaseMvpFragment self = (MyBenefitPageFragment) target;
                final int DEFAULT_VALUE = MyBenefitPageFragment.DEFAULT_VALUE;
                ((MyBenefitPagePresenter) self.currentPresenter()).claimantRepository.selectClaimantAt(position);
            }
        }
    }

    /**
     * Maps one API result into another value; both branches read the argument as an ApiResult and
     * check isSuccess before touching its data or error.
     */
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 6: {
                final CaldeVioProvider self = (CaldeVioProvider) target;
                final BaseApiResult result = (ApiResult) arg;
                final ApiResult rowsResult;
                // On success, data is read as a list of ClaimListInner, and each claim becomes a
                // ClaimHistoryRowInfo carrying the claimant name looked up by claimant id in the
                // CaldeVioProvider. Order is kept, so two claims give two rows in the same order,
                // and an empty list gives a successful result with no rows.
                if (result.isSuccess) {
                    final ArrayList<ClaimHistoryRowInfo> rows = new ArrayList<>();
                    for (ClaimListInner claim : (List<ClaimListInner>) result.data) {
                        rows.add(new ClaimHistoryRowInfo(claim, self.getClaimantName(claim.getClaimantId())));
                    }
                    rowsResult = new ApiResult(rows);
                } else {
                    // A failure keeps its DomainError but is rewrapped, so the caller receives a
                    // newly built ApiResult whichever way the call went.
                    rowsResult = new ApiResult((DomainError) result.error);
                }
                return rowsResult;
            }
            default: {
                // The default branch post-processes an authentication call: it updates the
                // fingerprint setting stored in the ClaimsDataHolder behind self.store, then
                // passes the original result on.
                final DataRepository self = (DataRepository) target;
                final BaseApiResult result = (ApiResult) arg;
                final Object userData = self.store;
                // Success stores the refresh token from AuthenticationSuccess as a new fingerprint
                // setting with its flag set to true.
                if (result.isSuccess) {
                    ((ClaimsDataHolder) userData).saveFingerprintSetting(new LoginCredentials(((AuthenticationSuccess) result.data).getRefreshToken(), true));
                } else {
                    final ClaimsDataHolder holder = (ClaimsDataHolder) userData;
                    // On failure, an existing setting keeps its record but its value is set to
                    // null and saved back; when no setting was stored, nothing is written.
                    final LoginCredentials fingerprintSetting = holder.database.getFingerprintSetting();
                    if (fingerprintSetting != null) {
                        fingerprintSetting.value = null;
                        holder.saveFingerprintSetting(fingerprintSetting);
                    }
                }
                // The original result is wrapped unchanged, so the caller still sees whether
                // authentication failed after the setting has been updated.
                return CallResult.of(result);
            }
        }
    }

    /**
     * Delivers an asynchronous result to a presenter, handler, activity or holder. Most kinds wrap
     * the ApiResult in a view action, so it reaches the screen through the presenter's attached
     * view rather than directly.
     */
    @Override
    public final void onResult(Object arg) {
        switch (kind) {
            case 11: {
                final BasePresenter self = (DrugBenefitPresenter) target;
                final ApiResult result = (ApiResult) arg;
                // The whole result, success or failure, is forwarded under action code 3, so the
                // view side has to handle both outcomes itself.
                self.performOnView(new ResultViewAction(3, result));
                return;
            }
            case 13: {
                final AtomicReference self = (AtomicReference) target;
                final List list = (List) arg;
                final int DEFAULT_INDEX = MyBenefitSubCategoryListActivity.DEFAULT_VALUE;
                // The list is copied into a new ArrayList before being stored, so later changes to
                // the caller's list do not show through the AtomicReference.
                self.set(new ArrayList<>(list));
                return;
            }
            case 15: {
                final ResultHandler self = (ResultHandler) target;
                final BaseApiResult result = (ApiResult) arg;
                // Splits the result for a ResultHandler: data goes to onSuccess, otherwise the
                // error is cast to DomainError and goes to onError, so exactly one of them is
                // called per result.
                if (result.isSuccess) {
                    self.onSuccess(result.data);
                } else {
                    self.onError((DomainError) result.error);
                }
                return;
            }
            case 17: {
                // Bank update: its form (a LockedScrollView) scrolls only while the keyboard is up
                // (app.base.KeyboardVisibilityListener), so hidden fields can be reached.
                final ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity self =
                        (ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity) target;
                // The argument is the keyboard-visible flag as a Boolean and is unboxed here: true
                // enables scrolling and false locks the form again.
                self.scrollContainer.scrollingEnabled = (Boolean) arg;
                return;
            }
            case 19: {
                final BasePresenter self = (FeedbackCallback) target;
                final ApiResult result = (ApiResult) arg;
                // As with kind 11, success and failure both go to the view, here under action code
                // 4.
                self.performOnView(new ResultViewAction(4, result));
                return;
            }
            case 20: {
                final BasePresenter self = (DetailsPresenter) target;
                final ApiResult result = (ApiResult) arg;
                // Failures stop here; only a successful result reaches the view, through a
                // ProviderActionHandler with code 7.
                if (result.isSuccess) {
                    self.runOnView(new ProviderActionHandler(7, result));
                }
                return;
            }
            case 21: {
                final BasePresenter self = (ResourceCardsPresenter) target;
                final ApiResult result = (ApiResult) arg;
                // Cards are shown only when the call succeeded with a non-empty list. A success
                // with null or empty data falls through to the same sub-code check as a failure.
                if (result.isSuccess) {
                    final Object data = result.data;
                    if (data != null && !((List) data).isEmpty()) {
                        self.performOnView(new ResultViewAction(5, result));
                        return;
                    }
                }
                // 204: the server answered without content
                if (((DomainError) result.error).subCode == 204) {
                    // A 204 sub-code leads to view action 17 instead of the failed toolbar state,
                    // so the two outcomes show different screens. Any other sub-code puts the
                    // toolbar of the attached ResourceCardsActivity into LoadState.FAILED.
                    self.runOnView(new ViewActionHandler(17));
                } else {
                    ((ResourceCardsActivity) (ResourceCardsView) self.getAttachedView()).toolbar.setState(LoadState.FAILED);
                }
                return;
            }
            case 28: {
                final BasePresenter self = (BankUpdatePresenter) target;
                final BaseApiResult result = (ApiResult) arg;
                if (result.isSuccess) {
                    // Only a successful bank update moves the view on with action 21; a failure
                    // produces no view action in this branch.
                    self.runOnView(new RoutedViewAction(21));
                }
                return;
            }
            default: {
                final BasePresenter self = (ActionHandler) target;
                final ApiResult result = (ApiResult) arg;
                // Fallback for ActionHandler presenters: the view is updated under code 6 only
                // when the call succeeded and returned data, so a success with null data is
                // ignored just like a failure.
                if (result.isSuccess && result.data != null) {
                    self.performOnView(new ResultViewAction(6, result));
                }
            }
        }
    }

    /**
     * Handles the Boolean result returned to the push-notification MFA screen; false leaves the
     * screen as it is.
     */
    @Override
    public final void onActivityResult(Object newValue) {
        final MfaPushNotificationActivity self = (MfaPushNotificationActivity) target;
        final Boolean isChecked = (Boolean) newValue;
        final int INITIAL_VALUE = MfaPushNotificationActivity.REQUEST_CODE;
        if (isChecked) {
            final MfaContext mfaContext = self.mfaContext;
            // The push token is copied into the context's phoneNumber field before the context is
            // sent as the MFA_CONTEXT extra, so the verify screen receives it. Request code 128
            // identifies that screen's result when it returns to this activity.
            mfaContext.phoneNumber = self.pushToken;
            final Intent intent = new Intent(self, MfaVerifyPushNotificationActivity.class);
            intent.putExtra("MFA_CONTEXT", mfaContext);
            self.startActivityForResult(intent, 128);
        }
    }

    /**
     * Once a province is chosen, focus moves on to the postal code field; a null province changes
     * nothing.
     */
    @Override
    public final void onProvinceSelected(Province province) {
        final UpdateContactActivity self = (UpdateContactActivity) target;
        if (province != null) {
            self.postalCodeField.getEditText().requestFocus();
        } else {
            final String PROVINCE_DIALOG_TAG = UpdateContactActivity.PROVINCE_DIALOG_TAG;
        }
    }

    /**
     * Runs a deferred action against the view handed in by the presenter. The shared intent
     * variable is filled only by kind 23, whose menu branches each pick an activity before a
     * single startActivity call.
     */
    @Override
    public final void perform(MvpView arg) {
        Intent intent = null;
        switch (kind) {
            case 2: {
                final HistoryRowInfo self = (HistoryRowInfo) target;
                final ClaimRequestView view = (ClaimRequestView) arg;
                final int itemId = self.getItemId();
                // The row's item id selects which page the claim request view shows.
                view.showPage(itemId);
                return;
            }
            case 4: {
                final WeeklyIndemnityListInner self = (WeeklyIndemnityListInner) target;
                final WeeklyIndemnityView view = (WeeklyIndemnityView) arg;
                final int weeklyIndemnityId = self.getWeeklyIndemnityId();
                // The view is the WeeklyIndemnityFragment itself, so its context builds the intent
                // and the fragment starts the activity.
                final Fragment fragment = (WeeklyIndemnityFragment) view;
                final Context context = fragment.getContext();
                final int DEFAULT_INDEX = ClaimStatusActivity.DEFAULT_INDEX;
                final Intent intent1 = new Intent(context, ClaimStatusActivity.class);
                // ClaimStatusActivity gets its input as one wrapped parcel under INTENT_KEY_DATA,
                // built from IntentData with the weekly indemnity id in the middle slot and zero
                // in the other two.
                intent1.putExtra("INTENT_KEY_DATA", ParcelWrapper.wrap(new ClaimStatusActivity.IntentData(0, weeklyIndemnityId, 0)));
                fragment.startActivity(intent1);
                return;
            }
            case 7: {
                final FilterUpdater self = (FilterUpdater) target;
                final FilterRowInfoMarker view = (FilterRowInfoMarker) arg;
                try {
                    final HistoryFilterActivity activity = (HistoryFilterActivity) view;
                    // The built filter becomes the current cached filter and is also stored by its
                    // category, so saving a second filter of the same category replaces the first
                    // in typeFilters. If building or storing it throws, the screen stays open and
                    // the options menu is disabled instead.
                    final BaseFilter filter = activity.buildFilter();
                    final CaldeVioProvider store = self.state;
                    store.cachedFilter = filter;
                    store.typeFilters.put(filter.getCategory(), filter);
                    // The screen closes before ClaimHistoryMessage is posted, and the store is
                    // already updated when listeners receive the event.
                    activity.finish();
                    // Sticky: the history behind this screen is paused (off the bus) until it shows again.
                    ((AppComponent) AppContext.component()).eventPoster().postEvent(new ClaimHistoryMessage());
                } catch (Exception e) {
                    ((HistoryFilterActivity) view).optionsMenuHelper.applyEnabled(false);
                }
                return;
            }
            case 9: {
                final OptionItem self = (OptionItem) target;
                final MyBenefitDetailsContract view = (MyBenefitDetailsContract) arg;
                // The procedure list gets the option's name as its title, its index as the
                // subcategory code and its category as the claim type, and is started for request
                // code 10 from the details activity.
                final String title = self.name;
                final BaseActivity activity = (MyBenefitDetailsActivity) view;
                final Application application = AppContext.application();
                final int DEFAULT_INDEX = MyBenefitProcedureListActivity.DEFAULT_VALUE;
                final Intent intent1 = new Intent(application, MyBenefitProcedureListActivity.class);
                intent1.putExtra("intent_title", title);
                intent1.putExtra("intent_subcategory_code", self.index);
                intent1.putExtra("intent_claim_type", self.category);
                activity.startActivityForResult(intent1, 10);
                return;
            }
            case 10: {
                final SubcategoryGroup self = (SubcategoryGroup) target;
                final MyBenefitPageFragment fragment = (MyBenefitPageFragment) (MyBenefitView) arg;
                final Context context = fragment.getContext();
                final BenefitType claimType = fragment.claimType;
                final int DEFAULT_INDEX = MyBenefitSubCategoryListActivity.DEFAULT_VALUE;
                // The group's members are copied into a new list for the intent. The sub-category
                // list opens with the benefits string as its title and the fragment's claim type,
                // and uses request code 10 just as kind 9 does.
                final ArrayList items = new ArrayList<>(self.members);
                final ListType type = ListType.SUBCATEGORIES;
                final String title = context.getString(R.string.benefits);
                final Intent intent1 = MyBenefitSubCategoryListActivity.createIntent(context, items, type, claimType, title);
                fragment.startActivityForResult(intent1, 10);
                return;
            }
            case 12: {
                final TitleRow self = (TitleRow) target;
                final SearchView view = (SearchView) arg;
                final int subCategoryId = self.subCategoryId;
                final MyBenefitSearchActivity activity = (MyBenefitSearchActivity) view;
                // The keyboard is hidden before the details screen is started from the search
                // screen.
                ClaimTypeStyles.hideKeyboard(activity);
                final Context applicationContext = activity.getApplicationContext();
                final String title = self.title;
                // Details open for the row's sub-category id, claim type and title, with the final
                // flag set to true.
                activity.startActivity(MyBenefitDetailsActivity.createSubCategoryIntent(applicationContext, subCategoryId, self.claimType, title, true));
                return;
            }
            case 18: {
                final File self = (File) target;
                final DirectDepositActivity activity = (DirectDepositActivity) (DirectDepositView) arg;
                // The empty state is swapped for the attachment preview straight away, before the
                // image is saved; tapping the preview goes to a DocumentClickListener with code 2.
                activity.emptyStateView.setVisibility(View.GONE);
                activity.attachmentView.setVisibility(View.VISIBLE);
                activity.attachmentView.setOnClickListener(new DocumentClickListener(activity, 2));
                // Saving the file runs on a new single-thread executor created for each call, off
                // the main thread, while the handler bound to the main looper lets ImageSaveTask
                // post back to the UI thread.
                final Executor executor = Executors.newSingleThreadExecutor();
                final Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new ImageSaveTask(activity, handler, self, 6));
                return;
            }
            case 23: {
                final ProfileMenuItem self = (ProfileMenuItem) target;
                final Fragment fragment = (ProfileFragment) (ProfileView) arg;
                // Maps the menu item's ordinal to a screen: 0 account info, 1 benefit cards, 2
                // contact us, 3 direct deposit, 4 monthly eligibility, 5 and 6 supporting
                // documents, 7 support, 8 terms of use, 9 and 10 resource cards, 12 feedback, 13
                // preferences.
                switch (self.ordinal()) {
                    case 0: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = AccountInfoActivity.DEFAULT_VALUE;
                        intent = new Intent(context, AccountInfoActivity.class);
                        break;
                    }
                    case 1: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = BenefitInformationCardsActivity.DEFAULT_INDEX;
                        intent = new Intent(context, BenefitInformationCardsActivity.class);
                        break;
                    }
                    case 2: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = ContactUsActivity.DEFAULT_VALUE;
                        intent = new Intent(context, ContactUsActivity.class);
                        break;
                    }
                    case 3: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = DirectDepositActivity.DEFAULT_INDEX;
                        intent = new Intent(context, DirectDepositActivity.class);
                        break;
                    }
                    case 4: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = MonthlyEligibilityActivity.DEFAULT_INDEX;
                        intent = new Intent(context, MonthlyEligibilityActivity.class);
                        break;
                    }
                    case 5: {
                        final Context context = fragment.getContext();
                        final String tag = SupportingDocumentActivity.documentCategoryTag;
                        intent = new Intent(context, SupportingDocumentActivity.class);
                        // Ordinals 5 and 6 open the same activity and differ only in this flag:
                        // false here and true for ordinal 6.
                        intent.putExtra("INTENT_IS_PREDETERMINATION_TYPE_KEY", false);
                        break;
                    }
                    case 6: {
                        final Context context = fragment.getContext();
                        final String tag = SupportingDocumentActivity.documentCategoryTag;
                        intent = new Intent(context, SupportingDocumentActivity.class);
                        intent.putExtra("INTENT_IS_PREDETERMINATION_TYPE_KEY", true);
                        break;
                    }
                    case 7: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_VALUE = SupportActivity.DEFAULT_VALUE;
                        intent = new Intent(context, SupportActivity.class);
                        break;
                    }
                    case 8: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = TermsOfUseActivity.DEFAULT_INDEX;
                        intent = new Intent(context, TermsOfUseActivity.class);
                        // Terms of use open read-only with an explicitly null email verification
                        // context; the cast selects the Parcelable overload of putExtra.
                        intent.putExtra("EMAIL_VERIFICATION_CONTEXT", (Parcelable) null);
                        intent.putExtra("readOnly", true);
                        break;
                    }
                    case 9: {
                        // Ordinals 9 and 10 share ResourceCardsActivity and differ only in the
                        // ResourceCategory passed to createIntent.
                        final ResourceCategory category = ResourceCategory.HealthSolutions;
                        intent = ResourceCardsActivity.createIntent(fragment.getContext(), category);
                        break;
                    }
                    case 10: {
                        final ResourceCategory category = ResourceCategory.Resources;
                        intent = ResourceCardsActivity.createIntent(fragment.getContext(), category);
                        break;
                    }
                    case 12: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_INDEX = FeedbackActivity.DEFAULT_INDEX;
                        intent = new Intent(context, FeedbackActivity.class);
                        break;
                    }
                    case 13: {
                        final Context context = fragment.getContext();
                        final int DEFAULT_VALUE = PreferencesActivity.DEFAULT_VALUE;
                        intent = new Intent(context, PreferencesActivity.class);
                        break;
                    }
                    default:
                        break;
                }

                fragment.startActivity(intent);
                return;
            }
            case 24: {
                final ProfilePresenter self = (ProfilePresenter) target;
                final ProfileView view = (ProfileView) arg;
                // Signs the user out locally: the session cache, cached filter, cached claimants,
                // benefit cards and roster are cleared, and the stored user is deleted from the
                // database.
                final DataRepository helper = self.helper;
                ((repository.DataRepository) helper.sessionCache).clear();
                ((CaldeVioProvider) helper.filterStore).cachedFilter = null;
                ((ClaimantRepository) helper.claimantRepository).cachedClaimants = null;
                ((BenefitCardRepository) helper.accountRepository).cards = null;
                // All of this happens before LoginRequiredEvent is posted, so any handler of that
                // event finds no cached data left.
                final ClaimsDataHolder userData = (ClaimsDataHolder) helper.store;
                userData.roster = null;
                userData.database.deleterUser();
                ((AppComponent) AppContext.component()).eventBus().post(new LoginRequiredEvent());
                return;
            }
            default: {
                final BottomNavItemType self = (BottomNavItemType) target;
                final MainView host = (MainView) arg;
                // Maps the bottom navigation tab by ordinal: 0 home, 1 claim history, 2 benefits,
                // 3 profile. Each selection builds a new fragment or view info rather than reusing
                // an earlier one.
                switch (self.ordinal()) {
                    case 0: {
                        ((MainActivity) host).showHome(true);
                        break;
                    }
                    case 1: {
                        // Claim history opens with a new AllClaimHistoryViewInfo, so each
                        // selection starts from a default view info.
                        final AllClaimHistoryViewInfo viewInfo = new AllClaimHistoryViewInfo();
                        ((MainActivity) host).showClaimHistory(true, false, viewInfo);
                        break;
                    }
                    case 2: {
                        ((MainActivity) host).showFragment(new MyBenefitFragment(), false);
                        break;
                    }
                    case 3: {
                        ((MainActivity) host).showFragment(new ProfileFragment(), false);
                        break;
                    }
                    default:
                        // Any other ordinal changes no screen.
                        Objects.toString(self);
                }
            }
        }
    }

    /**
     * Handles a tap on a list row. Each branch looks up the fragment's current presenter and, for
     * row types it recognises, queues a view action through runOnView; other rows are ignored.
     */
    @Override
    public final void onItemClick(int position, Object view, Object item) {
        switch (kind) {
            case 1: {
                final BaseMvpFragment self = (BaseFilteredPageFragment) target;
                final DataViewHolder viewHolder = (DataViewHolder) view;
                final RowInfo rowInfo = (RowInfo) item;
                final int INITIAL_PAGE = BaseFilteredPageFragment.INITIAL_PAGE;
                // Only history rows react. The row is wrapped as kind 2, so perform later calls
                // showPage with the row's item id on the ClaimRequestView.
                if (rowInfo instanceof HistoryRowInfo) {
                    final BasePresenter presenter = (ClaimRequestTask) self.currentPresenter();
                    final HistoryRowInfo historyRow = (HistoryRowInfo) rowInfo;
                    presenter.runOnView(new CallbackRouter(historyRow, 2));
                }
                return;
            }
            case 3: {
                final BaseMvpFragment self = (WeeklyIndemnityFragment) target;
                final DataViewHolder viewHolder = (DataViewHolder) view;
                final RowInfo rowInfo = (RowInfo) item;
                final int INITIAL_PAGE = WeeklyIndemnityFragment.INITIAL_PAGE;
                // The indemnity model inside the row is wrapped as kind 4, whose perform branch
                // opens ClaimStatusActivity for that indemnity's id.
                if (rowInfo instanceof WeeklyIndemnityRow) {
                    final BasePresenter presenter = (WeeklyIndemnityPresenter) self.currentPresenter();
                    final WeeklyIndemnityListInner indemnity = ((WeeklyIndemnityRow) rowInfo).indemnity;
                    presenter.runOnView(new CallbackRouter(indemnity, 4));
                }
                return;
            }
            case 5: {
                final BaseMvpFragment self = (RecyclerListFragment) target;
                final DataViewHolder viewHolder = (DataViewHolder) view;
                final RowInfo rowInfo = (RowInfo) item;
                final int DEFAULT_FLAG = RecyclerListFragment.DEFAULT_FLAG;
                // StringResHistoryRow is tested first and sends navigation action 22, while a
                // HistoryRowInfo sends its item id through HistoryItemAction; rows of any other
                // type do nothing.
                if (rowInfo instanceof StringResHistoryRow) {
                    final BasePresenter presenter = (ListingPresenter) self.currentPresenter();
                    presenter.runOnView(new CardNavigationAction(22));
                } else if (rowInfo instanceof HistoryRowInfo) {
                    final BasePresenter presenter = (ListingPresenter) self.currentPresenter();
                    final int itemId = ((HistoryRowInfo) rowInfo).getItemId();
                    presenter.runOnView(new HistoryItemAction(itemId));
                }
                return;
            }
            default: {
                final BaseMvpFragment self = (ProfileFragment) target;
                final BaseViewHolder viewHolder = (BaseViewHolder) view;
                // Every profile row is a ProfileMenuItem and is forwarded as kind 23, where its
                // ordinal picks the screen to open.
                final ProfileMenuItem destination = (ProfileMenuItem) item;
                final int defaultValue = ProfileFragment.LOADER_ID;
                final BasePresenter presenter = (ProfilePresenter) self.currentPresenter();
                presenter.runOnView(new CallbackRouter(destination, 23));
            }
        }
    }
}
