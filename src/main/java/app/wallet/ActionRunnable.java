/*
 * Routes many unrelated UI, network and database callbacks through one object. The constructor
 * fixes a target object and an integer kind. Each switching callback method branches on kind,
 * casts target to the class that branch expects and runs that action on it. A kind with no
 * matching case falls to that method's default branch, so a target of the wrong type fails with
 * ClassCastException at the cast. Several actions post work back to a presenter with runOnView,
 * and onHistoryRowClick builds a kind-10 instance whose perform branch returns the tapped row's
 * source to the caller. commitContentFromIme hands content from an input method to the target
 * view.
 */
package app.wallet;

import androidx.core.view.ViewCompat;

import app.base.BasePresenter;
import app.base.MvpView;
import app.base.NotificationBaseActivity;
import app.base.ViewAction;
import app.belsanix.BenefitInformationCardsPresenter;
import app.cardlist.BaseCardListFragment;
import app.cardlist.CardSource;
import app.cardlist.CardListView;
import app.ralnero.drug.DrugClaimFormFragment;
import app.dental.form.DentalClaimFormFragment;
import app.events.EventPoster;
import app.history.row.StringHistoryRow;
import app.inputs.FocusValidator;
import app.loading.LoadState;
import app.messages.MessageListPresenter;
import app.model.DatedItem;
import app.model.ListType;
import app.network2.ApiResult;
import app.persistence.DialogListener;
import app.receipt.presenter.ReceiptListPresenter;
import app.result.ClaimIdHolder;
import paging.PageChangeCallback;
import util.StringUtils;
import api.error.DomainError;
import benefit.claims.BenefitDetailPresenter;
import claim.form.DentalClaimFormDelegate;
import claims.actions.ProviderActionHandler;
import claims.actions.SimilarProvidersPresenter;
import dalravo.PrescreenAnswer;
import feedback.FeedbackCallback;
import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormView;
import functional.ThrowingConsumer;
import app.actions.TppQuestionPopulator;
import ui.actions.StateActionHandler;
import procedure.search.view.LoadingView;
import view.insets.ContentInfoBuilder;
import view.insets.ContentInfoBuilderApi25;
import view.insets.ContentInfoBuilderApi31;
import app.handlers.ErrorHandler;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import ca.galravik.mobileclaims.ralnero.adapter.RalneRoPrescreenInjuryQuestionListAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormCommand;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormPresenter;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ExistingProvidersStateFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ResultsSearchStateFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoServiceCodeConfirmationActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoView;
import ca.galravik.mobileclaims.ralnero.view.PrescreenListener;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptGridFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabDelegate;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabView;
import ca.galravik.mobileclaims.common.components.arcfab.ClaimantSelection;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceSelectionListener;
import ca.galravik.mobileclaims.common.database.RealmDatabase;
import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.BenefitInformationCardsAdapter;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;
import ca.galravik.mobileclaims.main.dashboard.adapters.OnItemClickListener;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementActivity;
import ca.galravik.mobileclaims.main.history.row.RowInfo;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.Provider;

import formview.BaseFormView;
import claimform.ClaimFormItem;
import claimform.ProfileView;

import app.benefits3.BenefitCard;
import app.benefits3.BenefitType;
import app.benefits3.ClaimantRoster;
import app.benefits3.CodeMapper;
import app.benefits3.FileEntry;
import app.benefits3.Province;

import app.benefitdetail.BenefitDetailView;
import app.detail.ResultDetail;
import statement.ViewerWebClient;
import handlers.ItemClickAction;
import core.AppContext;
import di.AppComponent;
import messaging.MessageAction;
import toothcode.ToothCodePresenter;
import flow.ClaimFlowListener;
import selection.ProcedureEvent;
import app.benefits3.Credentials;
import app.belsanix.view.BelsaNixView;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * Shared callback implementation; {@code kind} selects which action runs on {@code target}.
 */
public final class ActionRunnable implements ThrowingConsumer, ViewAction, FocusValidator, ProvinceSelectionListener, BaseRecyclerViewAdapter.OnItemClickListener, Realm.Transaction, OnItemClickListener {

    /**
     * Selects the branch in every method that switches. The same number is read by whichever
     * interface method is called, so an instance only behaves as intended through the interface
     * whose switch has a case for it, or whose default branch fits the target.
     */
    public final int kind;
    /**
     * The object the action works on. Each branch casts it to its own type: a fragment, activity,
     * presenter, model object or link string. It must therefore match kind.
     */
    public final Object target;

    /**
     * Target comes before kind. Nothing is checked here, so a mismatch only shows up when a
     * callback casts target.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runDeferredAction() {
        // Kind 4 notifies a generic claim form. Every other kind treats target as a dental claim
        // form. Both helpers read target rather than their parameter.
        switch (kind) {
            case 4:
                notifyClaimForm((BaseClaimFormFragment) target);
                return;
            default:
                notifyDentalForm((DentalClaimFormFragment) target);
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        // Each case casts the incoming result to the ApiResult shape its handler expects. These
        // generic casts are unchecked, so a wrong payload type only fails later, where the payload
        // is used.
        switch (kind) {
            case 1:
                onMessagesLoaded((ClaimIdHolder) target, (ApiResult) o);
                return;
            case 14:
                onSimilarProvidersLoaded((SimilarProvidersPresenter) target, (ApiResult<Provider>) o);
                return;
            case 19:
                onLoadResult((BaseLoadPresenter) target, (ApiResult<Object>) o);
                return;
            case 28:
                onStatementLoaded((FeedbackCallback) target, (ApiResult<String>) o);
                return;
            default:
                onMessageListResult((MessageListPresenter) target, (ApiResult<List<Message>>) o);
                return;
        }
    }

    @Override
    public final void execute(Realm realm) {
        // Realm calls this with the Realm instance of the running transaction. Kind 22 stores
        // target as a carrier contact; any other kind stores it as the user roster.
        switch (kind) {
            case 22:
                RealmDatabase.doSaveCarrierContact((CarrierContact) target, realm);
                return;
            default:
                RealmDatabase.doSaveUser((ClaimantRoster) target, realm);
        }
    }

    @Override
    public final void onItemClick(int i) {
        // Ignores kind. Target must be a BenefitDetailActivity. The tapped position goes, with the
        // constant 3, into an ItemClickAction that the detail presenter runs on its view.
        NotificationBaseActivity benefitDetailActivity = ((BenefitDetailActivity) target);
        int flags = BenefitDetailActivity.DEFAULT_INDEX;
        final BasePresenter benefitDetailPresenter = (BenefitDetailPresenter) benefitDetailActivity.presenterHolder.presenter;
        benefitDetailPresenter.runOnView(new ItemClickAction(i, 3, benefitDetailPresenter));
    }

    @Override
    public final void onProvinceSelected(Province province) {
        // Kind 7 fills the pharmacy province of a drug claim form; any other kind fills the
        // province field of the add-provider form. A null province leaves either form unchanged.
        switch (kind) {
            case 7:
                DrugClaimFormFragment drugClaimFormFragment = (DrugClaimFormFragment) target;
                if (province != null) {
                    drugClaimFormFragment.pharmacyProvinceInput.setText(province.nameResId);

                    // The override is assigned before updateProvinceRestriction is called, so that
                    // call runs with the newly chosen province already stored. Focus moves only
                    // after both steps.
                    drugClaimFormFragment.provinceOverride = province;
                    drugClaimFormFragment.updateProvinceRestriction();

                    drugClaimFormFragment.focusTarget.requestFocus();
                } else {
                    final int flags = DrugClaimFormFragment.FLAG_NONE;
                }

                return;
            default:
                AddProviderFragment addProviderFragment = (AddProviderFragment) target;
                if (province != null) {
                    // Same as the drug branch but without an override or restriction step: only
                    // the label text and the focus change.
                    addProviderFragment.provinceField.setText(province.nameResId);

                    addProviderFragment.container.requestFocus();
                } else {
                    final String TAG = AddProviderFragment.TAG;
                }
        }
    }

    /**
     * Target must be the View that receives the content, and callback.cache must hold the
     * committed content. The result is offered to the view through
     * ViewCompat.performReceiveContent.
     */
    public final boolean commitContentFromIme(PageChangeCallback callback, int i, Bundle bundle) {
        View view = (View) target;

        int v = Build.VERSION.SDK_INT;
        // On API 25 and above, when the flag bit with value 1 is set, permission is requested
        // before anything else. If that request throws, the commit is logged and abandoned with
        // false.
        if (v >= 25 && ((i) & 1) != 0) {
            try {
                ((InputContent) callback.cache).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) callback.cache).getInputContentInfo();
            Bundle bundle2;
            // The extras are copied rather than edited, so the caller's Bundle stays untouched. A
            // null bundle yields a new one that holds only the content info.
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            // The parcelable content info travels in the extras under this key. Below API 25 the
            // extras pass through as given.
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        // A single ClipData item carries the content URI, labelled with the content's description.
        ClipData clipData = new ClipData(((InputContent) callback.cache).getDescription(), new ClipData.Item(((InputContent) callback.cache).getContentUri()));

        // This value is passed to either builder as the content source.
        int v2 = 2;
        ContentInfoBuilder contentInfoBuilder;
        // API 31 and above use ContentInfoBuilderApi31, lower levels use ContentInfoBuilderApi25.
        // Both receive the same clip, source value, link URI and extras.
        if (v >= 31) {
            contentInfoBuilder = new ContentInfoBuilderApi31(clipData, v2);
        } else {
            contentInfoBuilder = new ContentInfoBuilderApi25(clipData, v2);
        }
        contentInfoBuilder.setLinkUri(((InputContent) callback.cache).getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        // performReceiveContent returns whatever part of the payload the view did not handle. Null
        // means nothing is left, so true is reported only when the view consumed everything.
        return ViewCompat.performReceiveContent(view, contentInfoBuilder.build()) == null;

    }

    @Override
    public final void perform(MvpView mvpView) {
        // Runs a kind-specific step against the view the presenter is bound to. mvpView is cast to
        // the screen class each case expects.
        switch (kind) {
            case 2:
                CarrierConfiguration configuration = (CarrierConfiguration) target;
                RalneRoPrescreenActivity ralneRoPrescreenActivity = (RalneRoPrescreenActivity) (RalneRoView) mvpView;
                // The allowed flag from the target configuration becomes isSubmitting. It selects
                // the adapter mode and which validation loop runs below.
                boolean isAllowedRalneRo = configuration.isTppQuestionRalneRoAllowed();
                ralneRoPrescreenActivity.isSubmitting = isAllowedRalneRo;
                // The rejection text is read from the roster's carrier configuration held by the
                // presenter, not from target.
                CarrierConfiguration config = ((TppQuestionPopulator) ralneRoPrescreenActivity.presenterHolder.presenter).configHolder.getRoster().carrierConfig.configuration;
                String prescreenIsDenied = "";
                if (config.getTppQuestionRalneRoRejectionMessage() != null) {
                    // English text is used when the default language is en (any case), French for
                    // every other language. The title is then set unless the chosen text is null.
                    prescreenIsDenied = Locale.getDefault().getLanguage().equalsIgnoreCase("en") ? config.getTppQuestionRalneRoRejectionMessage().getEn() : config.getTppQuestionRalneRoRejectionMessage().getFr();
                }
                List<PrescreenAnswer> list = ((TppQuestionPopulator) ralneRoPrescreenActivity.presenterHolder.presenter).questions;
                boolean AllValid = true;
                // In the allowed mode, any checked question that lacks a date is unchecked before
                // the list is shown.
                if (ralneRoPrescreenActivity.isSubmitting) {
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        if (list.get(i3).checked && list.get(i3).date == null) {
                            list.get(i3).checked = false;
                        }
                    }
                }
                if (prescreenIsDenied != null) {
                    ralneRoPrescreenActivity.titleView.setText(prescreenIsDenied);
                }

                // The adapter is built on the same answer objects plus the allowed flag. Later
                // selections go to a PrescreenListener bound to the activity.
                final RalneRoPrescreenInjuryQuestionListAdapter ralneRoPrescreenInjuryQuestionListAdapter = new RalneRoPrescreenInjuryQuestionListAdapter(list, isAllowedRalneRo);
                ralneRoPrescreenActivity.questionList.setAdapter(ralneRoPrescreenInjuryQuestionListAdapter);

                final PrescreenListener prescreenListener = new PrescreenListener(ralneRoPrescreenActivity);
                ralneRoPrescreenInjuryQuestionListAdapter.setInjuryQuestionSelectActionListener(prescreenListener);

                if (ralneRoPrescreenActivity.isSubmitting) {
                    for (int i11 = 0; i11 < list.size(); i11++) {
                        // Any unanswered question, or a checked one without a date, blocks the next step.
                        if (!list.get(i11).enabled || list.get(i11).checked && list.get(i11).date == null) {
                            ralneRoPrescreenActivity.menuItemBinder.applyEnabled(false);
                            return;
                        }
                    }
                } else {
                    // When not allowed, every question must be enabled and none may be checked. A
                    // checked enabled question also reveals the title message. Example: three
                    // enabled questions with the second checked give a visible title and
                    // applyEnabled(false).
                    for (int i12 = 0; i12 < list.size(); i12++) {
                        if (list.get(i12).enabled && list.get(i12).checked) {
                            ralneRoPrescreenActivity.titleView.setVisibility(View.VISIBLE);
                            AllValid = false;
                        }
                        if (!list.get(i12).enabled) {
                            AllValid = false;
                        }
                    }
                }
                // In the allowed mode this line is reached only when no question blocked, so the
                // menu is enabled; in the other mode the menu follows AllValid.
                ralneRoPrescreenActivity.menuItemBinder.applyEnabled(AllValid);
                return;

            case 3:
                ralnero.BasePresenter fragmentPresenter = (ralnero.BasePresenter) target;
                BaseFormView formView = (BaseFormView) mvpView;
                // Only the presenter's own checkValidity runs. mvpView is still cast to
                // BaseFormView first, so the view must be a form.
                fragmentPresenter.checkValidity();
                return;

            case 5:
                ProfileView profileView = (ProfileView) target;
                BaseFormView formView1 = (BaseFormView) mvpView;
                // Nothing further happens when validateFields reports invalid input.
                boolean valid = ((ClaimFormView) formView1).validateFields();
                if (valid) {
                    BaseClaimFormFragment claimFormFragment = (BaseClaimFormFragment) formView1;
                    // The fragment's appContext picks the path. Null submits at once. No alert
                    // shows the inline alert message. An alert with a non-empty message opens the
                    // confirmation screen. An alert with an empty message submits.
                    AppContext confirmation = claimFormFragment.appContext;
                    if (confirmation == null) {
                        profileView.submitClaim(formView1);
                    } else if (!confirmation.hasAlert()) {
                        claimFormFragment.showAlertMessage(true);
                    } else if (confirmation.hasAlert() && !StringUtils.isEmpty((String) confirmation.message)) {
                        Context context = claimFormFragment.getContext();
                        String submissionMessage = (String) confirmation.message;
                        String actionButtonText = (String) confirmation.buttonText;
                        String urlLink = (String) confirmation.url;
                        int requestFlags = RalneRoServiceCodeConfirmationActivity.NONE;
                        // The confirmation screen receives the message, button text and URL as
                        // extras. Its answer comes back to this fragment's onActivityResult with
                        // request code 200.
                        Intent intent = new Intent(context, RalneRoServiceCodeConfirmationActivity.class);
                        intent.putExtra("INTENT_KEY_SUBMISSION_MESSAGE", submissionMessage);
                        intent.putExtra("INTENT_KEY_ACTION_BUTTON_TEXT", actionButtonText);
                        intent.putExtra("INTENT_KEY_URL_LINK", urlLink);
                        claimFormFragment.startActivityForResult(intent, 200);
                    } else {
                        profileView.submitClaim(formView1);
                    }
                }
                return;

            case 10:
                CardSource result = (CardSource) target;
                BaseCardListFragment cardListFragment = (BaseCardListFragment) (CardListView) mvpView;
                // Returns the chosen source to whoever started this list: result code -1
                // (RESULT_OK) with the source under RESULT_DATA, so CardSource must be
                // Serializable. The screen then closes. onHistoryRowClick posts this action.
                final Intent resultIntent = new Intent();

                resultIntent.putExtra("RESULT_DATA", (Serializable) result);
                cardListFragment.setResult(-1, resultIntent);
                cardListFragment.finish();

                return;

            case 11:
                // The row tapped on the search (its code, name and benefit type); the search's rows
                // carry no subcategory id, so the procedure's id is its benefit type's code.
                app.rows.ActionRow procedureRow = (app.rows.ActionRow) target;
                Credentials procedureSelection = new Credentials(procedureRow.type.value, procedureRow.title, procedureRow.id);
                ProcedureSearchActivity procedureSearchActivity = (ProcedureSearchActivity) (LoadingView) mvpView;
                EventPoster eventPoster = ((AppComponent) AppContext.getComponent()).getEventPoster();
                // A missing IsFromAddAnotherClaimActivity extra counts as false. The flag travels
                // with the selection in the posted event, and the screen closes only after the
                // event is posted.
                boolean booleanExtra = procedureSearchActivity.getIntent().getBooleanExtra("IsFromAddAnotherClaimActivity", false);

                eventPoster.postEvent(new ProcedureEvent(procedureSelection, booleanExtra));
                procedureSearchActivity.finish();
                return;

            case 12:
                ReceiptListPresenter receiptListPresenter = (ReceiptListPresenter) target;
                // Lets the receipt presenter re-evaluate its buttons against the current receipt
                // view.
                receiptListPresenter.refreshButtons((ReceiptView) mvpView);
                return;
            case 20:
                ralnero.BasePresenter formPresenter = (ralnero.BasePresenter) target;
                ClaimFormView claimFormView = (ClaimFormView) mvpView;
                // Neither the submit path nor the bindView path runs when validateFields returns
                // false.
                boolean formValid = claimFormView.validateFields();
                // A claim form adds its info to the claim; the other forms (contact, address, ...)
                // send their request, which is their presenter's bindView (BaseLoadPresenter.load).
                if (formValid && formPresenter instanceof ProfileView) {
                    ((ProfileView) formPresenter).submitClaim((BaseFormView) claimFormView);
                } else if (formValid) {
                    formPresenter.bindView(claimFormView);
                }
                return;

            case 24:
                String str = (String) target;
                BenefitInformationCardsActivity benefitInformationCardsActivity = (BenefitInformationCardsActivity) (BelsaNixView) mvpView;
                // Target is the link text. Uri.parse does not validate it, and the ACTION_VIEW
                // intent leaves the choice of app that opens it to the system.
                Uri parse = Uri.parse(str);


                benefitInformationCardsActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;

            default:
                BenefitProcedure benefitProcedure = (BenefitProcedure) target;
                BenefitDetailView benefitDetailView = (BenefitDetailView) mvpView;
                // Each non-null item of the combined list becomes a DatedItem built from its
                // benefit type, name and code; null items are skipped. Example: a list of A, null,
                // B yields two rows.
                List<BenefitProcedureItem> combinedBenefitProcedureList = benefitProcedure.getCombinedBenefitProcedureList();
                ArrayList arrayList2 = new ArrayList();
                for (BenefitProcedureItem benefitProcedureItem : combinedBenefitProcedureList) {
                    if (benefitProcedureItem != null) {
                        arrayList2.add(new DatedItem(BenefitType.fromValue(benefitProcedureItem.getBenefitType()), benefitProcedureItem.getProcedureName(), benefitProcedureItem.getProcedureCode()));
                    }
                }
                ArrayList<DatedItem> arrayList3 = new ArrayList<>(arrayList2);
                BenefitType fromValue = BenefitType.fromValue(benefitProcedure.getBenefitType());
                BenefitDetailActivity benefitDetailActivity = (BenefitDetailActivity) benefitDetailView;
                // The subcategory screen opens in PROCEDURES mode for the procedure's own benefit
                // type, titled from a string resource. Its result returns with request code 10.
                final Intent subCategoryIntent = MyBenefitSubCategoryListActivity.createIntent(AppContext.getContext(), arrayList3, ListType.PROCEDURES, fromValue, AppContext.getContext().getString(2131755115));
                benefitDetailActivity.startActivityForResult(subCategoryIntent, 10);
                return;
        }
    }

    @Override
    public final void onItemClick(int i, Object obj, Object obj2) {
        // Adapter tap callback: obj is the tapped row's view holder, obj2 is its item and i is its
        // position. Kind picks the screen, and any kind without a case is treated as a benefit
        // card tap.
        switch (kind) {
            case 8:
                onFormClick((MultiFormFragment) target, (MultiFormAdapter.MultiFormViewHolder) obj, i, (ClaimFormItem) obj2);
                return;
            case 9:
                onHistoryRowClick((BaseCardListFragment) target, (DataViewHolder) obj, i, (RowInfo) obj2);
                return;
            case 13:
                onReceiptClick((ReceiptGridFragment) target, (BaseViewHolder) obj, i, (FileEntry) obj2);
                return;
            case 16:
                onSimilarProviderClick((SimilarProvidersFragment) target, (SearchProviderListAdapter.ProviderVH) obj, i, (Provider) obj2);
                return;
            case 17:
                onExistingProviderClick((ExistingProvidersStateFragment) target, (SearchProviderListAdapter.ProviderVH) obj, i, (Provider) obj2);
                return;
            case 18:
                onSearchResultClick((ResultsSearchStateFragment) target, (SearchProviderListAdapter.ProviderVH) obj, i, (Provider) obj2);
                return;
            case 21:
                onClaimantClick((ArcFabView) target, (ArcFabView.ClaimantViewHolder) obj, i, (ClaimantSelection) obj2);
                return;
            default:
                onBenefitCardClick((BenefitInformationCardsActivity) target, (BenefitInformationCardsAdapter.BenefitInformationCardViewHolder) obj, i, (BenefitCard) obj2);
        }
    }

    /**
     * Only a form whose user-visible hint is set gets ErrorHandler(12) posted on its presenter's
     * view. A hidden form is skipped.
     */
    private void notifyClaimForm(BaseClaimFormFragment baseClaimFormFragment) {
        BaseClaimFormFragment baseClaimFormFragment2 = (BaseClaimFormFragment) target;
        int flags = BaseClaimFormFragment.DEFAULT_INT;
        if (baseClaimFormFragment2.getUserVisibleHint()) {

            ProfileView currentPresenter = (ProfileView) baseClaimFormFragment2.currentPresenter();

            currentPresenter.runOnView(new ErrorHandler(12));
        }
    }

    /**
     * Unlike the claim form helper there is no visibility check: the dental presenter gets
     * ErrorHandler(14) on its view unconditionally.
     */
    private void notifyDentalForm(DentalClaimFormFragment dentalClaimFormFragment) {
        DentalClaimFormFragment dentalClaimFormFragment21 = (DentalClaimFormFragment) target;
        final int i = DentalClaimFormFragment.DEFAULT_VALUE;

        final DentalClaimFormDelegate dentalClaimFormDelegate = (DentalClaimFormDelegate) dentalClaimFormFragment21.currentPresenter();

        dentalClaimFormDelegate.runOnView(new ErrorHandler(14));
    }

    /**
     * Passes the claimant, its expanded flag and the view's selected claim type to the listener.
     * With no interactionListener set the tap is ignored. A listener that is not a
     * ClaimFlowListener fails the cast.
     */
    private void onClaimantClick(ArcFabView arcFabView, ArcFabView.ClaimantViewHolder claimantViewHolder, int i, ClaimantSelection claimantSelection) {

        ArcFabView arcFabView2 = (ArcFabView) target;
        ArcFabDelegate arcFabDelegate = arcFabView2.interactionListener;
        if (arcFabDelegate != null) {

            ((ClaimFlowListener) arcFabDelegate).onClaimSelected(claimantSelection.expanded, arcFabView2.selectedClaimType, claimantSelection.claimant);

        }
    }

    /**
     * Looks up the message for the holder's claimId. A failed result, null data or no matching
     * message ends without effect. A match is posted as a MessageAction only when its description
     * has text.
     */
    private void onMessagesLoaded(ClaimIdHolder claimIdHolder, ApiResult<List<Message>> apiResult) {

        final ClaimIdHolder FROM_ANOTHER_COPY_OBJECT = (ClaimIdHolder) target;

        final ApiResult<List<Message>> messagesl = apiResult;

        if (messagesl.success && messagesl.data != null) {
            final Integer claimId = FROM_ANOTHER_COPY_OBJECT.claimId;
            final List<Message> messages = (List<Message>) messagesl.data;
            Message message = null;

            Optional<Message> firstMatch = messages.stream().filter(message1 -> claimId.equals(message1.getClaimId())).findFirst();
            if (firstMatch.isPresent()) {
                message = firstMatch.get();
            }
            if (message == null) {
                return;
            }

            // This search runs over the same list with the same id, so it finds the message
            // already found above, and orElse(null) does not produce null here.
            final Integer claimId2 = FROM_ANOTHER_COPY_OBJECT.claimId;

            Optional<Message> secondMatch = messages.stream().filter(message1 -> claimId2.equals(message1.getClaimId())).findFirst();

            final Message messageClaim = secondMatch.orElse(null);
            if (StringUtils.hasText(messageClaim.getMessageDescription()) && messageClaim.getClaimId() != null) {
                final EventPoster eventPoster = ((AppComponent) AppContext.getComponent()).getEventPoster();
                eventPoster.postEvent(new MessageAction(messageClaim.getClaimId(), messageClaim.getMessageDescription()));
            }
        }
    }

    /**
     * Only a successful lookup reaches the view, wrapped as ProviderActionHandler(1, result). A
     * failed lookup is dropped here.
     */
    private void onSimilarProvidersLoaded(SimilarProvidersPresenter similarProvidersPresenter, ApiResult<Provider> apiResult) {
        SimilarProvidersPresenter similarProvidersPresenter2 = (SimilarProvidersPresenter) target;
        ApiResult<Provider> apiResult2 = apiResult;
        if (apiResult2.success) {
            similarProvidersPresenter2.runOnView(new ProviderActionHandler(1, apiResult2));
        }
    }

    /**
     * Both paths first set the frame to DISPLAYING_DATA. On success the frame then switches to
     * LOADING while the web view loads the viewer page. On failure the activity's showError runs,
     * and the DomainError is not passed to it.
     */
    private void onStatementLoaded(FeedbackCallback feedbackCallback, ApiResult<String> apiResult) {
        FeedbackCallback feedbackCallback2 = (FeedbackCallback) target;
        ApiResult<String> apiResult2 = apiResult;
        boolean success = apiResult2.success;
        LoadState loadState = LoadState.DISPLAYING_DATA;
        if (success) {
            ((HCSAStatementActivity) (ResultDetail) feedbackCallback2.getView()).loadFrame.setState(loadState);
            ResultDetail resultDetail = (ResultDetail) feedbackCallback2.getView();
            // Double quote characters are stripped from the returned URL before it is appended.
            // For example, a payload of "abc", quotes included, is appended as abc.
            String statementUrl = (String) apiResult2.data;
            HCSAStatementActivity activity = (HCSAStatementActivity) resultDetail;
            activity.loadFrame.setState(LoadState.LOADING);
            // The statement document is shown through the embedded Google Docs viewer.
            String viewerUrl = CodeMapper.concat("https://docs.google.com/gview?embedded=true&url=", statementUrl.replace("\"", ""));
            // The client is set before loadUrl so that it receives the callbacks for this load.
            activity.webView.setWebViewClient(new ViewerWebClient(activity, 0));
            activity.webView.loadUrl(viewerUrl);
        } else {
            ((HCSAStatementActivity) (ResultDetail) feedbackCallback2.getView()).loadFrame.setState(loadState);
            ResultDetail resultDetail = (ResultDetail) feedbackCallback2.getView();
            DomainError error = (DomainError) apiResult2.error;
            ((HCSAStatementActivity) resultDetail).showError();
        }
    }

    /**
     * The host activity must be a SearchProviderActivity, which receives the tapped provider
     * through selectProvider.
     */
    private void onSearchResultClick(ResultsSearchStateFragment resultsSearchStateFragment, SearchProviderListAdapter.ProviderVH providerVH, int i, Provider provider) {
        ResultsSearchStateFragment resultsSearchStateFragment2 = (ResultsSearchStateFragment) target;
        int flags = ResultsSearchStateFragment.DEFAULT_VALUE;
        ((SearchProviderActivity) resultsSearchStateFragment2.getActivity()).selectProvider(provider);
    }

    /**
     * Posts the tapped position and the row's ClaimFormInfo to the multi-form presenter's view as
     * a MultiFormCommand whose last argument is 0.
     */
    private void onFormClick(MultiFormFragment multiFormFragment, MultiFormAdapter.MultiFormViewHolder multiFormViewHolder, int i, ClaimFormItem claimFormItem) {
        MultiFormFragment multiFormFragment21 = (MultiFormFragment) target;
        int flags = MultiFormFragment.DEFAULT_INDEX;
        final MultiFormPresenter presenter = (MultiFormPresenter) multiFormFragment21.currentPresenter();


        ClaimFormInfo claimFormInfo = claimFormItem.info;
        presenter.runOnView(new MultiFormCommand(presenter, i, claimFormInfo, 0));

    }

    /**
     * Taps count only while the fragment is enabled. The provider is stored on the shared claim
     * session, then AddProviderActivity finishes with result -1 and no intent data. The choice
     * therefore lives only in the session.
     */
    private void onSimilarProviderClick(SimilarProvidersFragment similarProvidersFragment, SearchProviderListAdapter.ProviderVH providerVH, int i, Provider provider) {

        SimilarProvidersFragment similarProvidersFragment2 = (SimilarProvidersFragment) target;
        if (similarProvidersFragment2.enabled) {
            AddProviderActivity addProviderActivity = (AddProviderActivity) similarProvidersFragment2.getActivity();
            ((AppComponent) AppContext.getComponent()).getClaimSession().provider = provider;
            addProviderActivity.setResult(-1);
            addProviderActivity.finish();
        }
    }

    /**
     * Same handling as onSearchResultClick, applied to the existing-providers list.
     */
    private void onExistingProviderClick(ExistingProvidersStateFragment existingProvidersStateFragment, SearchProviderListAdapter.ProviderVH providerVH, int i, Provider provider) {
        ExistingProvidersStateFragment existingProvidersStateFragment2 = (ExistingProvidersStateFragment) target;
        int flags = ExistingProvidersStateFragment.DEFAULT_VALUE;
        ((SearchProviderActivity) existingProvidersStateFragment2.getActivity()).selectProvider(provider);

    }

    /**
     * Only StringHistoryRow rows act. The row's source is wrapped in a kind-10 ActionRunnable and
     * run on the tooth code presenter's view, so perform returns it as this list's result and
     * closes the screen. Target is cast to NotificationBaseActivity to reach its presenter.
     */
    private void onHistoryRowClick(BaseCardListFragment baseCardListFragment, DataViewHolder dataViewHolder, int i, RowInfo rowInfo) {
        BaseCardListFragment baseCardListFragment2 = (BaseCardListFragment) target;
        final int i2 = BaseCardListFragment.NO_FLAGS;
        if (rowInfo instanceof StringHistoryRow) {
            ToothCodePresenter toothCodePresenter = ((ToothCodePresenter) (((NotificationBaseActivity) baseCardListFragment2).presenterHolder.presenter));

            CardSource result = ((StringHistoryRow) rowInfo).source;

            toothCodePresenter.runOnView(new ActionRunnable(result, 10));

        }
    }

    /**
     * With a view holder, the tap opens the receipt image only when maxSize is 2; other values do
     * nothing. A call without a view holder asks showConfirmDialog about this position, passing
     * true and whether maxSize is 3.
     */
    private void onReceiptClick(ReceiptGridFragment receiptGridFragment, BaseViewHolder baseViewHolder, int i, FileEntry fileEntry) {
        ReceiptGridFragment receiptGridFragment2 = (ReceiptGridFragment) target;
        final int i2 = ReceiptGridFragment.DEFAULT_FLAG2;
        if (baseViewHolder != null) {
            if (fileEntry.maxSize == 2)
                DialogListener.openImage(fileEntry.file, (BaseReceiptFragment) receiptGridFragment2);

        } else {

            receiptGridFragment2.showConfirmDialog(i, true, fileEntry.maxSize == 3);

        }
    }

    /**
     * A successful result goes to onRetryFailed with its data. A failed one goes to onRetry with
     * its DomainError.
     */
    private void onLoadResult(BaseLoadPresenter baseLoadPresenter, ApiResult<Object> aok) {
        BaseLoadPresenter baseLoadPresenter3 = (BaseLoadPresenter) target;
        ApiResult<Object> aok2 = aok;

        if (aok2.success) {
            baseLoadPresenter3.onRetryFailed(aok2.data);
        } else {
            baseLoadPresenter3.onRetry((DomainError) aok2.error);
        }
    }

    /**
     * The result is handed on without checking success, inside a StateActionHandler with value 8
     * that the presenter runs.
     */
    private void onMessageListResult(MessageListPresenter messageListPresenter, ApiResult<List<Message>> apiResult) {
        MessageListPresenter messageListPresenter3 = (MessageListPresenter) target;

        messageListPresenter3.runAction(new StateActionHandler(messageListPresenter3, apiResult, 8));
    }

    /**
     * Posts the tapped position and card to the benefit cards presenter's view as an
     * ItemClickAction.
     */
    private void onBenefitCardClick(BenefitInformationCardsActivity benefitInformationCardsActivity, BenefitInformationCardsAdapter.BenefitInformationCardViewHolder benefitInformationCardViewHolder, int i, BenefitCard benefitCard) {

        BenefitInformationCardsActivity benefitInformationCardsActivity2 = (BenefitInformationCardsActivity) target;
        final int i2 = BenefitInformationCardsActivity.DEFAULT_INDEX;
        final BasePresenter presenter = (BenefitInformationCardsPresenter) benefitInformationCardsActivity2.presenterHolder.presenter;
        presenter.runOnView(new ItemClickAction(i, benefitCard));



    }
}
