/*
 * Routes callbacks from many UI, network and key-store interfaces to one wrapped target object,
 * and picks the behavior by an integer kind. Each instance keeps the target and kind it was built
 * with. Methods shared by several callers switch on kind and cast target to the type that kind
 * expects. Single-purpose methods cast target directly and ignore kind. A caller must pair each
 * kind with a target of the matching type, because a mismatch only fails, as a ClassCastException,
 * when the callback fires.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.app.notification.view.MfaPushNotificationHandlerActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormCommand;
import ca.galravik.mobileclaims.common.components.AppSearchView;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerListener;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateSpinnerInputField;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view.MfaPushNotificationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.OnAddWalletListener;
import ca.galravik.mobileclaims.main.dashboard.adapters.NotificationActionListener;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.ChangeListener;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.RalneRoDoctorReferralAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptItemMarker;

import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequestClaimItems;
import com.dalrirex.health.api.swagger.models.SubmissionRequestTppQuestions;

import searchview.SearchQueryListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import okhttp3.RequestBody;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import retrofit2.Converter;

import app.dialog.DismissListener;
import ca.galravik.mobileclaims.main.mybenefit.view.PageSelectedListener;
import app.callback.CallbackRouter;
import ralnero.BackPressListener;
import appinstall.InstallAuthenticatorAppListener;
import validation.StringPredicate;
import app.categories.CategoryListener;
import reactive.MapFunction;
import authselection.AuthenticationMethodSelectionListener;
import app.model.SerializableModel;
import app.model.ItemListBuilder;
import app.model.ValueItem;
import app.model.ListType;
import app.model.OptionItem;
import app.model.SubcategoryGroup;
import app.model.ItemGroup;
import app.model.DatedItem;
import app.model.NamedItem;
import app.model.IndexedItem;
import benefit.claims.BenefitDetailTask;
import benefit.claims.BenefitDetailPresenter;
import benefit.claims.BenefitDetailsNavigation;
import benefit.claims.SubcategoryNavigation;
import app.result.ResultHandler;
import app.network2.ClaimsApi;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import reactive.CallResult;
import app.benefits3.CodeMapper;
import app.benefits3.BenefitType;
import app.benefits3.FloatSetting;
import dalravo.PrescreenAnswer;
import api.error.DomainError;
import app.json2.StringConverterFactory;
import util.StringUtils;
import validation.ValidationException;
import app.ui.helpers.ClaimTypeStyles;
import auth.MfaCheckSecurityCodePresenter;
import app.mfa2.MfaVerifyPresenter;
import mfapush.PushActionListener;
import dashboard.listeners.AnnouncementsPresenter;
import dashboard.listeners.PrescreenNavigator;
import app.benefit.presenter.MyBenefitDetailsPresenter;
import app.base.BasePresenter;
import claims.actions.AddProviderPresenter;
import app.persistence.DialogListener;
import app.messages.MessageListPresenter;
import search.AbstractSearchActivity;
import repository.DataRepository;
import dialogs.RestartDialogCallback;

/**
 * The instance keeps no state beyond kind and target, so one object can be registered as several
 * listeners for the same target. Each listener method then takes its branch from kind.
 */
public final class DispatchingCallback implements OkCancelListener, MapFunction, StringPredicate, CategoryListener, ChangeListener, SearchQueryListener, ReceiptItemMarker, DatePickerListener, Converter, OnAddWalletListener, DismissListener, NotificationActionListener, PageSelectedListener, InstallAuthenticatorAppListener, BackPressListener, AuthenticationMethodSelectionListener, startup.ReadyListener, Runnable, com.github.barteksc.pdfviewer.listener.OnErrorListener {
    /**
     * Public and not final, so it can be reassigned after construction, and later callbacks follow
     * the new value. The constructors shown set 14 for a date spinner field and 16 for the key
     * store. Every other value comes from callers.
     */
    public int kind;
    /**
     * Its runtime type must match whatever the invoked method casts it to. A null target passes
     * construction but throws NullPointerException at the first member access in a callback.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so nothing validates the kind/target pairing at
     * this point.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Static and independent of kind and target. Both a null set and an empty set throw
     * ValidationException, and a set with one element passes.
     */
    public static void requireNonEmpty(Set<?> set) {
        if (set == null || set.isEmpty()) {
            throw new ValidationException("Should not be empty");
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Kind 11 means target is an AbstractSearchActivity. Every other kind treats target as an
        // AppSearchView whose own listener receives the submit.
        switch (this.kind) {
            case 11:
                ((AbstractSearchActivity) this.target).handleQuerySubmit(str);
                // Always reports the submit as handled, so the SearchView does not run its default
                // submit action.
                return true;
            default: {
                // Reads the view's listener field at call time, so a listener swapped in later is
                // picked up by the next submit.
                androidx.appcompat.widget.SearchView.OnQueryTextListener queryListener = ((AppSearchView) this.target).queryTextListener;
                boolean handled;
                if (queryListener == null) {
                    // With no listener the method reports false, and the SearchView falls back to
                    // its default handling.
                    handled = false;
                } else {
                    // Focus is cleared (the keyboard closes) only after a listener has seen the query.
                    handled = queryListener.onQueryTextSubmit(str);
                    ((AppSearchView) this.target).clearFocus();
                }
                // The inner listener's answer passes through unchanged.
                return handled;
            }
        }
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Same split as onQueryTextSubmit: kind 11 forwards to the search activity, and any other
        // kind works on an AppSearchView.
        switch (this.kind) {
            case 11:
                ((AbstractSearchActivity) this.target).handleQueryChange(str);
                // Reports true whatever handleQueryChange does with the text.
                return true;
            default: {
                AppSearchView appSearchView = (AppSearchView) this.target;
                androidx.appcompat.widget.SearchView.OnQueryTextListener queryListener = appSearchView.queryTextListener;
                // Starts as true, so the delayed path reports the change as handled even though
                // the inner listener has not seen it yet.
                boolean handled = true;
                if (queryListener == null) {
                    handled = false;
                } else if (!appSearchView.delayedOnQueryTextChange) {
                    // When delayedOnQueryTextChange is off, every keystroke reaches the listener
                    // at once.
                    handled = queryListener.onQueryTextChange(str);
                } else {
                    // Debounce: drop the pending query and deliver this one after 500 ms
                    appSearchView.textChangeWatcher.removeMessages(-459823);
                    android.os.Message message = new android.os.Message();
                    message.what = -459823;
                    // The query text travels in obj, so whatever textChangeWatcher does on
                    // delivery receives the latest string.
                    message.obj = str;
                    ((AppSearchView) this.target).textChangeWatcher.sendMessageDelayed(message, 500L);
                }
                return handled;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 3 builds and sends a claim submission. Kinds 9 and 10 reshape API results. Any
        // other kind updates a Message through MessageListPresenter.
        switch (this.kind) {
            case 3: {
                // The incoming list becomes the request's documents in both submission branches
                // below.
                List list = (List) obj;
                androidx.fragment.app.g_2 submissionTask = (androidx.fragment.app.g_2) this.target;
                // The claimant, benefit type, forms, provider and flags for the submission are all
                // read from this DataRepository.
                DataRepository submission = (DataRepository) submissionTask.b;
                BenefitType benefitType = BenefitType.DRUG;
                BenefitType benefitType2 = BenefitType.DENTAL;
                // A top-up builds exactly one claim item from submission.claimItem and returns
                // here. The multi-form path below runs only when topUp is false.
                if (submission.topUp) {
                    ClaimsApi claimsApi = (ClaimsApi) submissionTask.j;
                    FloatSetting floatSetting = submission.coordinationOfBenefits;
                    // If the coordination-of-benefits setting exists but is disabled, the
                    // documents are replaced by an empty list, so that top-up is sent without
                    // documents. A null setting keeps the list.
                    if (floatSetting != null && !floatSetting.enabled) {
                        list = new ArrayList<>();
                    }
                    ApiRequestFactory apiRequestFactory = (ApiRequestFactory) claimsApi;
                    SubmissionRequest submissionRequest = new SubmissionRequest();
                    submissionRequest.setBenefitType(submission.benefitType.value);
                    submissionRequest.setClaimantId(submission.claimant.getClaimantId());
                    ArrayList<SubmissionRequestClaimItems> arrayList = new ArrayList<>();
                    ClaimItem claimItem = submission.claimItem;
                    SubmissionRequestClaimItems submissionRequestClaimItems = new SubmissionRequestClaimItems();
                    // Drug claims send the procedure number as drugNumber, and every other type
                    // sends it as procedureCode.
                    if (submission.benefitType == benefitType) {
                        submissionRequestClaimItems.setDrugNumber(claimItem.getProcedureNumber());
                    } else {
                        submissionRequestClaimItems.setProcedureCode(claimItem.getProcedureNumber());
                    }
                    // Dental claims send the unpaid balance as dentistsFee, and the others send it
                    // as procedureAmount. For example, a drug top-up ends up with drugNumber plus
                    // procedureAmount.
                    if (submission.benefitType == benefitType2) {
                        submissionRequestClaimItems.setDentistsFee(claimItem.getUnpaidBalance());
                    } else {
                        submissionRequestClaimItems.setProcedureAmount(claimItem.getUnpaidBalance());
                    }
                    // Unlike the yyyy-MM-dd strings of the multi-form path, this is a full
                    // ISO-8601 timestamp at midnight in the Canada/Eastern zone, including that
                    // zone's offset.
                    submissionRequestClaimItems.setServiceDate(claimItem.getServiceDate().toDateTimeAtStartOfDay(DateTimeZone.forID("Canada/Eastern")).toString());
                    submissionRequestClaimItems.setTopupClaimItemId(claimItem.getClaimItemId());
                    FloatSetting floatSetting2 = submission.coordinationOfBenefits;
                    // The first payor amount is set from the setting's scale only when
                    // coordination of benefits is enabled.
                    if (floatSetting2.enabled) {
                        submissionRequestClaimItems.setFirstPayorAmount(floatSetting2.scale);
                    }
                    arrayList.add(submissionRequestClaimItems);
                    submissionRequest.setClaimItems(arrayList);
                    submissionRequest.setDocuments(list);
                    // Both branches pass submitClaim to CodeMapper.executeCall with the same
                    // leading argument, so callers get the same result shape from either path.
                    return CodeMapper.executeCall(2, apiRequestFactory, apiRequestFactory.tokenApi.submitClaim(submissionRequest, null, null, null, null, null));
                }
                ClaimsApi claimsApi2 = (ClaimsApi) submissionTask.j;
                List claimForms = submission.claimForms;
                BenefitType benefitType3 = submission.benefitType;
                Claimant claimant = submission.claimant;
                boolean applyHcsa = submission.applyHcsa;
                Provider provider = submission.provider;
                // Null when there is no provider, and in that case no providerId is sent later.
                String valueOf = provider != null ? String.valueOf(provider.getProviderId()) : null;
                int providerOption = submission.providerOption;
                List prescreenAnswers = submission.prescreenAnswers;
                BenefitType health = BenefitType.HEALTH;
                // Provider option 1 drops the provider id for health, dental and drug claims.
                // Example: a dental claim with option 1 and provider 42 is sent without
                // providerId. Wellness claims keep the id whatever the option.
                if (benefitType3 == health && providerOption == 1 || benefitType3 == benefitType2 && providerOption == 1 || benefitType3 == benefitType && providerOption == 1) {
                    valueOf = null;
                }
                // The loop walks a copy, so it iterates over a snapshot of the repository's form
                // list rather than the live list.
                ArrayList formsCopy = new ArrayList<>(claimForms);
                ApiRequestFactory apiRequestFactory2 = (ApiRequestFactory) claimsApi2;
                SubmissionRequest submissionRequest2 = new SubmissionRequest();
                ArrayList<SubmissionRequestClaimItems> arrayList4 = new ArrayList<>();
                for (ClaimFormInfo claimFormInfo : (ArrayList<ClaimFormInfo>) formsCopy) {
                    SubmissionRequestClaimItems submissionRequestClaimItems2 = new SubmissionRequestClaimItems();
                    // For every type except wellness, the service date, procedure code, first
                    // payor amount and provincial amount are filled in first. The type-specific
                    // branch below then adds to them.
                    if (benefitType3 != BenefitType.WELLNESS) {
                        submissionRequestClaimItems2.setServiceDate(claimFormInfo.getServiceDate().toString("yyyy-MM-dd"));
                        submissionRequestClaimItems2.setProcedureCode(claimFormInfo.getProcedureInfo().description);
                        submissionRequestClaimItems2.setFirstPayorAmount(claimFormInfo.getPaidByPrivateInsurance());
                        submissionRequestClaimItems2.setPaidByProvince(claimFormInfo.getPaidByProvince());
                        // The first payor amount is cleared when neither coordination checkbox is
                        // selected, while paidByProvince is kept. Example: a private payment of 30
                        // with no checkbox selected sends a null first payor amount.
                        if (!claimFormInfo.isCobSelectedByPrivateInsurance() && !claimFormInfo.isCobSelectedByProvince()) {
                            submissionRequestClaimItems2.setFirstPayorAmount(null);
                        }
                    }
                    // The ordinal picks the form subclass to cast to: 0 health, 1 dental, 2 drug,
                    // 3 wellness. A form whose class does not match its benefit type throws
                    // ClassCastException here.
                    int ordinal = benefitType3.ordinal();
                    if (ordinal == 0) {
                        HealthClaimFormInfo healthClaimFormInfo = (HealthClaimFormInfo) claimFormInfo;
                        submissionRequestClaimItems2.setProcedureCode(healthClaimFormInfo.getProcedureInfo().description);
                        submissionRequestClaimItems2.setProcedureAmount(healthClaimFormInfo.getProcedureAmount());
                        // Hospital days are sent, as a string, only for hospital procedures.
                        if (healthClaimFormInfo.isHospitalProcedure()) {
                            submissionRequestClaimItems2.setHospitalDays(String.valueOf(healthClaimFormInfo.getNumOfHospitalDay()));
                        }
                        submissionRequestClaimItems2.setInitialVisit(healthClaimFormInfo.isInitialVisit());
                        submissionRequestClaimItems2.duration(healthClaimFormInfo.getDuration());
                    } else if (ordinal == 1) {
                        DentalClaimFormInfo dentalClaimFormInfo = (DentalClaimFormInfo) claimFormInfo;
                        submissionRequestClaimItems2.setDentistsFee(dentalClaimFormInfo.getDentistFee());
                        submissionRequestClaimItems2.setLabCharge(String.valueOf(dentalClaimFormInfo.getLabCharge()));
                        // Tooth code and surface are optional. The surface is upper-cased before
                        // it is sent.
                        if (dentalClaimFormInfo.getToothCode() != null) {
                            submissionRequestClaimItems2.setToothCode(dentalClaimFormInfo.getToothCode().code);
                        }
                        if (dentalClaimFormInfo.getSurfaceCode() != null) {
                            submissionRequestClaimItems2.setToothSurfaceCode(dentalClaimFormInfo.getSurfaceCode().toUpperCase());
                        }
                    } else if (ordinal == 2) {
                        DrugClaimFormInfo drugClaimFormInfo = (DrugClaimFormInfo) claimFormInfo;
                        submissionRequestClaimItems2.setDrugNumber(drugClaimFormInfo.getDrugNumber());
                        // Day supply and quantity are sent as their String.valueOf text.
                        submissionRequestClaimItems2.setDrugDaySupply(String.valueOf(drugClaimFormInfo.getDaySupply()));
                        submissionRequestClaimItems2.setDrugQuantity(String.valueOf(drugClaimFormInfo.getQuantity()));
                        submissionRequestClaimItems2.setDrugDispensingFee(drugClaimFormInfo.getDispensingFee());
                        submissionRequestClaimItems2.setProcedureAmount(drugClaimFormInfo.getClaimTotal());
                    } else if (ordinal != 3) {
                        benefitType3.toString();
                    } else {
                        // Wellness forms skip the common fields above. Their service date is the
                        // purchase date, their amount is the purchase amount, and initialVisit is
                        // always false.
                        WellnessClaimFormInfo wellnessClaimFormInfo = (WellnessClaimFormInfo) claimFormInfo;
                        submissionRequestClaimItems2.setServiceDate(wellnessClaimFormInfo.getPurchaseDate().toString("yyyy-MM-dd"));
                        submissionRequestClaimItems2.setProcedureAmount(wellnessClaimFormInfo.getPurchaseAmount());
                        submissionRequestClaimItems2.setInitialVisit(Boolean.FALSE);
                    }
                    arrayList4.add(submissionRequestClaimItems2);
                }
                submissionRequest2.setClaimItems(arrayList4);
                // Prescreen answers are sent only for health and dental claims, and only when the
                // list has at least one entry.
                if ((benefitType3 == health || benefitType3 == benefitType2) && prescreenAnswers != null && prescreenAnswers.size() > 0) {
                    ArrayList<SubmissionRequestTppQuestions> arrayList5 = new ArrayList<>();
                    for (int i3 = 0; i3 < prescreenAnswers.size(); i3++) {
                        PrescreenAnswer prescreenAnswer = (PrescreenAnswer) prescreenAnswers.get(i3);
                        SubmissionRequestTppQuestions submissionRequestTppQuestions = new SubmissionRequestTppQuestions();
                        submissionRequestTppQuestions.setTppQuestionType(prescreenAnswer.entryId);
                        // The response is the checked flag. A date is added only for checked
                        // answers, so unchecked answers go without one.
                        submissionRequestTppQuestions.setTppQuestionResponse(prescreenAnswer.checked);
                        if (prescreenAnswer.checked) {
                            submissionRequestTppQuestions.setTppQuestionDate(prescreenAnswer.date.toString());
                        }
                        arrayList5.add(submissionRequestTppQuestions);
                    }
                    if (arrayList5.size() > 0) {
                        submissionRequest2.setTppQuestions(arrayList5);
                    }
                }
                submissionRequest2.setClaimantId(claimant.getClaimantId());
                submissionRequest2.setApplyHcsa(applyHcsa);
                submissionRequest2.setDocuments(list);
                // The provider id is set only when the string passes StringUtils.isNumeric, which
                // keeps Integer.parseInt from failing on a non-numeric id.
                if (StringUtils.isNumeric(valueOf)) {
                    submissionRequest2.setProviderId(Integer.parseInt(valueOf));
                }
                submissionRequest2.setBenefitType(benefitType3.value);
                submissionRequest2.setMissingFieldSubmissionType(7);
                return CodeMapper.executeCall(2, apiRequestFactory2, apiRequestFactory2.tokenApi.submitClaim(submissionRequest2, null, null, null, null, null));
            }
            case 9: {
                // On failure the DomainError is rewrapped in a new ApiResult, so the next stage
                // always receives an ApiResult.
                BaseApiResult apiResult = (ApiResult) obj;
                if (!apiResult.success) {
                    return CallResult.just(new ApiResult((DomainError) apiResult.error));
                }
                ((AddProviderPresenter) ((DialogListener) this.target).secondary).providerFound = true;
                ArrayList providers = new ArrayList<>();
                providers.add((Provider) apiResult.data);
                return CallResult.just(new ApiResult(providers));
            }
            case 10: {
                BaseApiResult apiResult2 = (ApiResult) obj;
                // A failure with subCode 204 becomes a success carrying an empty list. All other
                // failures, and all successes, pass through unchanged.
                return (!apiResult2.success && ((DomainError) apiResult2.error).subCode == 204) ? CallResult.just(new ApiResult(new ArrayList())) : CallResult.just(apiResult2);
            }
            default: {
                Message message = (Message) obj;
                // The message update goes through wrapCall instead of CodeMapper.executeCall,
                // unlike the claim submissions.
                ApiRequestFactory apiRequestFactory3 = (ApiRequestFactory) ((MessageListPresenter) this.target).apiContainer.requestFactory;
                return apiRequestFactory3.wrapCall(apiRequestFactory3.tokenApi.updateMessage(message, null, null, null, null, null));
            }
        }
    }

    public DispatchingCallback(DateSpinnerInputField dateSpinnerInputField) {
        // Fixes kind 14, the only kind onDismiss acts on.
        this(dateSpinnerInputField, 14);
    }

    @Override
    public final void onPositionChanged(int i) {
        AnnouncementsPresenter announcementsPresenter = (AnnouncementsPresenter) this.target;
        // The list holds the claimants for the recent provider's benefit type. The position must
        // fall inside it, or LinkedList.get throws IndexOutOfBoundsException.
        LinkedList claimants = announcementsPresenter.claimantHolder.getClaimants(announcementsPresenter.recentProvider.getBenefitType());
        ((AnnouncementsPresenter) this.target).selectedClaimant = (Claimant) claimants.get(i);
        BenefitType benefitType = BenefitType.fromValue(((AnnouncementsPresenter) this.target).recentProvider.getBenefitType());
        ((AnnouncementsPresenter) this.target).dispatch(new PrescreenNavigator(benefitType, 1));
    }

    @Override
    public final void onItemClicked(Integer position, ItemListBuilder section, NamedItem header) {
        // Kind 18 serves BenefitDetailActivity, and any other kind serves
        // MyBenefitDetailsActivity.
        switch (this.kind) {
            case 18: {
                BenefitDetailPresenter presenter = (BenefitDetailPresenter) ((BenefitDetailActivity) this.target).presenterHolder.presenter;
                // Category ordinal 0 toggles defaultFlag and ordinal 1 toggles initialFlag. Any
                // other category toggles nothing, but task 5 is still dispatched.
                int ordinal = header.category.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        presenter.initialFlag = !presenter.initialFlag;
                    }
                } else {
                    presenter.defaultFlag = !presenter.defaultFlag;
                }
                presenter.dispatch(new BenefitDetailTask(presenter, 5));
                return;
            }
            default: {
                MyBenefitDetailsPresenter presenter = (MyBenefitDetailsPresenter) ((MyBenefitDetailsActivity) this.target).presenterHolder.presenter;
                // Only category ordinal 0 toggles the details section and rebuilds the rows. Other
                // categories are ignored.
                if (header.category.ordinal() == 0) {
                    presenter.detailsExpanded = !presenter.detailsExpanded;
                    presenter.refreshItems();
                }
                return;
            }
        }
    }

    @Override
    public final void onGroupAction(ItemListBuilder section, ValueItem row) {
        switch (this.kind) {
            case 18: {
                BenefitDetailPresenter presenter = (BenefitDetailPresenter) ((BenefitDetailActivity) this.target).presenterHolder.presenter;
                // The row's code maps to a ListType. Ordinal 1 opens the combined subcategories,
                // and ordinal 0 dispatches task 10 for the combined procedures.
                int ordinal = ListType.fromCode(row.value).ordinal();
                if (ordinal != 0) {
                    // Both the count and the list must be non-null; otherwise the click does
                    // nothing.
                    if (ordinal == 1 && presenter.benefitSubcategory.getCombinedBenefitSubcategoriesNumber() != null
                            && presenter.benefitSubcategory.getCombinedBenefitSubcategoryList() != null) {
                        List<BenefitSubcategoryItem> combinedBenefitSubcategoryList = presenter.benefitSubcategory.getCombinedBenefitSubcategoryList();
                        ArrayList subcategories = new ArrayList<>();
                        for (BenefitSubcategoryItem item : combinedBenefitSubcategoryList) {
                            // Null entries are skipped, so the dispatched list can be shorter than
                            // the source list.
                            if (item != null) {
                                String subcategoryName = item.getSubcategoryName();
                                int subcategoryId = item.getSubcategoryId();
                                BenefitType benefitType = BenefitType.fromValue(item.getBenefitType());
                                subcategories.add(new IndexedItem(subcategoryId, benefitType, subcategoryName));
                            }
                        }
                        presenter.dispatch(new ResultHandler(10, presenter, subcategories));
                    }
                } else if (presenter.benefitProcedure.getCombinedBenefitProceduresNumber() != null
                        && presenter.benefitProcedure.getCombinedBenefitProcedureList() != null) {
                    presenter.dispatch(new BenefitDetailTask(presenter, 10));
                }
                return;
            }
            default: {
                MyBenefitDetailsPresenter presenter = (MyBenefitDetailsPresenter) ((MyBenefitDetailsActivity) this.target).presenterHolder.presenter;
                ListType combinedType = ListType.fromCode(row.value);
                // Only ordinal 0 is handled here, and other list types do nothing.
                if (combinedType.ordinal() == 0) {
                    // Use the first procedure group among the presenter's rows
                    Iterator iterator = presenter.items.iterator();
                    ItemGroup group;
                    while (true) {
                        if (!iterator.hasNext()) {
                            group = null;
                            break;
                        }
                        SerializableModel benefitRow = (SerializableModel) iterator.next();
                        if (benefitRow instanceof ItemGroup) {
                            group = (ItemGroup) benefitRow;
                            break;
                        }
                    }
                    // When no ItemGroup row exists, or its items are null, nothing is dispatched.
                    if (group != null) {
                        ArrayList procedures = group.items;
                        if (procedures != null) {
                            // The command receives a copy of the group's items and the group's
                            // total, not the group's own list.
                            ArrayList procedureList = new ArrayList<>(procedures);
                            int benefitId = group.total;
                            presenter.dispatch(new MultiFormCommand(presenter, benefitId, 2, procedureList));
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onSubCategoryClicked(OptionItem row) {
        // Kind 18 ignores subcategory clicks.
        switch (this.kind) {
            case 18:
                break;
            default: {
                BasePresenter presenter = (MyBenefitDetailsPresenter) ((MyBenefitDetailsActivity) this.target).presenterHolder.presenter;
                presenter.dispatch(new CallbackRouter(row, 9));
                break;
            }
        }
    }

    @Override
    public final void onLinkClicked(DatedItem row) {
        switch (this.kind) {
            case 18: {
                BasePresenter presenter = (BenefitDetailPresenter) ((BenefitDetailActivity) this.target).presenterHolder.presenter;
                // The two kinds dispatch the same navigation type, differing only in the second
                // argument (0 here, 1 below).
                presenter.dispatch(new SubcategoryNavigation(row, 0));
                return;
            }
            default: {
                BasePresenter presenter = (MyBenefitDetailsPresenter) ((MyBenefitDetailsActivity) this.target).presenterHolder.presenter;
                presenter.dispatch(new SubcategoryNavigation(row, 1));
                return;
            }
        }
    }

    @Override
    public final void onInfoClicked(IndexedItem row) {
        // Only kind 18 reacts to info clicks.
        switch (this.kind) {
            case 18: {
                BasePresenter presenter = (BenefitDetailPresenter) ((BenefitDetailActivity) this.target).presenterHolder.presenter;
                presenter.dispatch(new BenefitDetailsNavigation(row, 0));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onButtonClicked(SubcategoryGroup row) {
        switch (this.kind) {
            case 18:
                break;
            default: {
                BasePresenter presenter = (MyBenefitDetailsPresenter) ((MyBenefitDetailsActivity) this.target).presenterHolder.presenter;
                ArrayList entries = row.members;
                // A group with null members dispatches nothing.
                if (entries != null) {
                    presenter.dispatch(new ResultHandler(14, entries, row));
                }
                break;
            }
        }
    }

    /** Kind 5: a receipt grid's PDF preview (a PdfLoadRunnable) could not be opened; the tile stays without pages. */
    @Override
    public final void onError(Throwable t) {
        // The error is only logged, with the owner's file name and the throwable, and is not
        // rethrown.
        android.util.Log.e("ReceiptGridAdapter", "Can't show the PDF "
                + ((ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.PdfLoadRunnable) this.target).owner.fileName, t);
    }

    /** Kind 13: posted by an AttachmentPicker (mode 3) once all its requirements are met; tells its listener. */
    @Override
    public final void run() {
        ((startup.ReadyListener) ((app.upload.ui.AttachmentPicker) this.target).pendingFile).onReady();
    }

    /** Kind 8: the claim result screen's delay and submission are both done, so it shows the completed state. */
    @Override
    public final void onReady() {
        ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity activity =
                (ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity) this.target;
        // The flag is cleared first, so showStateFragment runs with isSubmitting already false.
        activity.isSubmitting = false;
        activity.showStateFragment();
    }

    @Override
    public final boolean onBackPressed() {
        MfaCheckSecurityCodeFromAuthenticatorAppActivity activity = (MfaCheckSecurityCodeFromAuthenticatorAppActivity) this.target;
        // The keyboard is hidden before the presenter refreshes.
        ClaimTypeStyles.hideKeyboard(activity);
        ((MfaCheckSecurityCodePresenter) ((MfaCheckSecurityCodeFromAuthenticatorAppActivity) this.target).presenterHolder.presenter).refresh();
        return false;
    }

    @Override
    public final void onDateCancelled() {
        DateSpinnerInputField dateSpinnerInputField = (DateSpinnerInputField) this.target;
        // Cancelling resets the field to defaultDateOf and empties its text, then focus moves on
        // as it does after a selection.
        dateSpinnerInputField.selectedDate = DateSpinnerInputField.defaultDateOf(dateSpinnerInputField);
        ((DateSpinnerInputField) this.target).setText("");
        DateSpinnerInputField.focusNext((DateSpinnerInputField) this.target);
    }

    @Override
    public final void onDateSelected(LocalDate localDate) {
        DateSpinnerInputField dateSpinnerInputField = (DateSpinnerInputField) this.target;
        dateSpinnerInputField.selectedDate = localDate;
        // Shown as abbreviated month, two-digit day and four-digit year, while selectedDate keeps
        // the LocalDate itself.
        dateSpinnerInputField.setText(StringUtils.formatDate(localDate, "MMM dd, yyyy"));
        ((DateSpinnerInputField) this.target).refreshState(true);
        DateSpinnerInputField.focusNext((DateSpinnerInputField) this.target);
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 14:
                ((DateSpinnerInputField) this.target).refreshState(true);
                DateSpinnerInputField.focusNext((DateSpinnerInputField) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean test(String str) {
        try {
            // The string is a day count that starts on the entered date. Example: a date 10 days
            // ago with "5" ends 6 days ago and passes. The same date with "12" ends one day after
            // today and fails.
            return !((DateCalendarInputField) this.target).getInputTextLocalDate().plusDays(Integer.valueOf(str).intValue() - 1).isAfter(new LocalDate());
        } catch (Exception unused) {
            // Any exception, such as non-numeric text or a missing date, makes the predicate pass.
            return true;
        }
    }

    @Override
    public final void onNegativeClick() {
        switch (this.kind) {
            case 2:
                MfaPushNotificationHandlerActivity mfaPushNotificationHandlerActivity = (MfaPushNotificationHandlerActivity) this.target;
                // Declining sends "N" for the pending push message and approving sends "Y". In
                // both cases the activity closes right after.
                mfaPushNotificationHandlerActivity.responseHandler.verifyPushNotification(mfaPushNotificationHandlerActivity.pushMessage, "N");
                ((MfaPushNotificationHandlerActivity) this.target).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPositiveClick() {
        switch (this.kind) {
            case 2: {
                MfaPushNotificationHandlerActivity mfaPushNotificationHandlerActivity = (MfaPushNotificationHandlerActivity) this.target;
                mfaPushNotificationHandlerActivity.responseHandler.verifyPushNotification(mfaPushNotificationHandlerActivity.pushMessage, "Y");
                ((MfaPushNotificationHandlerActivity) this.target).finish();
                return;
            }
            case 7: {
                // Restarts the app at MainActivity using the fragment's own context.
                Context context = ((RestartDialogCallback) this.target).fragment.getContext();
                int requestCode = MainActivity.DEFAULT_TARGET;
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(268468224);
                ((RestartDialogCallback) this.target).fragment.startActivity(intent);
                return;
            }
            case 19:
                break;
            case 27: {
                // On API 33 and up, the first press asks for POST_NOTIFICATIONS and records that
                // the system dialog was shown. Later presses open the app's notification settings
                // instead.
                int i = Build.VERSION.SDK_INT;
                if (i >= 33) {
                    if (!NotificationManager.sharedInstance().isSystemNotificationDialogPresented()) {
                        NotificationManager.sharedInstance().setSystemNotificationDialogPresented(Boolean.TRUE);
                        ((PushActionListener) this.target).activity.requestLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        break;
                    }
                    MfaPushNotificationActivity activity = ((PushActionListener) this.target).activity;
                    int requestCode = MfaPushNotificationActivity.REQUEST_CODE;
                    try {
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        activity.startActivityForResult(intent, 129);
                        break;
                    } catch (Exception e) {
                        e.getMessage();
                        break;
                    }
                }
                MfaPushNotificationActivity activity = ((PushActionListener) this.target).activity;
                int requestCode = MfaPushNotificationActivity.REQUEST_CODE;
                Intent intent = new Intent();
                // API 26 and up names the package through the standard extra. Older versions pass
                // the app_package and app_uid extras instead.
                if (i >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                }
                activity.startActivityForResult(intent, 129);
                break;
            }
            default:
                ((MfaVerifyPresenter) ((MfaVerifyPushNotificationActivity) this.target).presenterHolder.presenter).requestSecurityCode(true);
                return;
        }
    }

    @Override
    public final void onChanged() {
        // With no listener set, the change is dropped.
        if (((RalneRoDoctorReferralAdapter) this.target).listener != null) {
            ((RalneRoDoctorReferralAdapter) this.target).listener.onChanged();
        }
    }

    @Override
    public final Object convert(Object obj) {
        // Accepts only String input, which it sends as a plain-text request body; any other type
        // fails the cast.
        return RequestBody.create(StringConverterFactory.plainTextType, (String) obj);
    }

    // Decrypts AES-GCM data with the "FINGERPRINT" key from the Android key store
    public final String decryptWithKeystore(byte[] bytes, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // GCM needs the same IV that was used to encrypt. doFinal also checks the 128-bit tag and
        // throws a BadPaddingException subtype if the data or IV do not match.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        // target must be the key store loaded by the no-argument constructor. The key is read with
        // a null password.
        cipher.init(2, (SecretKey) ((KeyStore) target).getKey("FINGERPRINT", null), spec);
        // The plaintext bytes are decoded as UTF-8.
        return new String(cipher.doFinal(bytes), "UTF-8");
    }

    public DispatchingCallback() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Kind 16 marks the key-store instance.
        this.kind = 16;
        // A KeyStore must be loaded before getKey can be used. Loading "AndroidKeyStore" with null
        // opens the platform store without a stream or password.
        this.target = KeyStore.getInstance("AndroidKeyStore");
        ((KeyStore) this.target).load(null);
    }
}
