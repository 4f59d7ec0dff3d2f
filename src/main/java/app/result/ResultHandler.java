/*
 * Bundles many small callbacks into one class: the action number picks the behaviour, and the two
 * untyped slots hold the captured values, which each branch casts to the types it expects. An
 * instance can act in four roles. As a function it turns a file entry into an upload call result.
 * As a consumer it reacts to API results by updating presenters, the stored roster or the login
 * MFA flow. As a Realm transaction it saves one record, and as a view action it drives an MVP
 * view. Some branches chain by dispatching a new ResultHandler, such as consumer action 2 queuing
 * view action 3 and action 18 queuing action 19. The action number must match both the interface
 * method that is called and the types stored in the slots, because every cast is unchecked and a
 * mismatch throws ClassCastException.
 */
package app.result;

import app.auth.LoginState;
import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;
import app.recycler.SelectableAdapter;
import app.announcements.AnnouncementsUpdater;
import app.announcements.view.AnnouncementsView;
import app.banking.BankUpdateView;
import app.bankupdate.BankDocumentCallback;
import app.bankupdate.BankUpdatePresenter;
import app.base.MvpView;
import app.base.ViewAction;
import app.benefitdetail.BenefitDetailView;
import app.benefits3.BenefitType;
import app.benefits3.ClaimantRoster;
import app.benefits3.CodeMapper;
import app.benefits3.Credentials;
import app.benefits3.FileEntry;
import app.benefits3.KeyValue;
import app.benefits3.Label;
import app.benefits3.LoginCredentials;
import app.callback.DashboardFragment;
import app.callback.DashboardView;
import app.claims.request.ClaimRequestTask;
import app.claims.request.ClaimRequestView;
import app.handlers.ErrorHandler;
import core.AppContext;
import di.AppComponent;
import app.claims.ClaimsDataHolder;
import app.directdeposit.DirectDepositPresenter;
import directdeposit.DirectDepositCallback;
import directdeposit.DocumentClickListener;
import directdeposit.DirectDepositView;
import functional.ThrowingConsumer;
import functional.ThrowingFunction;
import benefit.procedures.ProcedureListPresenter;
import com.squareup.picasso.RequestCreator;
import selection.ItemSource;
import app.loading.LoadState;
import app.login.BaseLoginActivity;
import app.model.DatedItem;
import app.model.ListType;
import app.model.SubcategoryGroup;
import app.navigation.LoginPresenter;
import app.navigation.MfaStepHandler;
import app.navigation.MfaStepNavigator;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.network2.ClaimsApi;
import cybedex.RefreshablePresenter;
import cybedex.RefreshableView;
import benefit.listeners.AppCallback;
import claims.actions.AddProviderPresenter;
import claims.actions.ProviderActionHandler;
import reactive.CallResult;
import app.search.ActionRowAction;
import app.search.RetrySearchAction;
import app.benefitsearch.BenefitSearchPresenter;
import app.rows.ActionRow;
import app.benefitsearch.view.SearchView;
import app.supportingdocuments.SupportingDocumentPresenter;
import app.supportingdocuments.SupportingDocumentView;
import app.claim.model.ClaimantHolder;
import util.StringUtils;
import api.error.ConflictError;
import api.error.DomainError;
import api.error.NetworkError;
import preferences.balance.BalancePreferenceBinder;
import preferences.balance.BalanceSettingUpdater;
import dashboard.listeners.AnnouncementsPresenter;
import claimform.callbacks.ClaimFormPresenter;
import claimform.callbacks.ViewUpdateAction;
import ui.actions.StateActionHandler;
import benefit.claims.BenefitDetailPresenter;
import benefit.page.MyBenefitPagePresenter;

import androidx.fragment.app.g_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;

import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderView;
import ca.galravik.mobileclaims.common.components.AddDocumentView;
import ca.galravik.mobileclaims.common.database.RealmDatabase;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityPresenter;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityView;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsSectionListener;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitView;
import ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.main.mfa.MfaContext;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalrirex.health.api.swagger.models.AccountUpdateUsernameRequest;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.DocumentRequest;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftError;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.MemberPreference;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;
import com.dalrirex.health.api.swagger.models.UpdateUsernameResponse;

import io.realm.Realm;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okio.w_2;

/**
 * Each of the four interface methods switches on the same action field. Numbers not listed in a
 * method fall into that method's default branch, so an unknown number never throws; it runs the
 * default behaviour instead.
 */
public final class ResultHandler implements ThrowingFunction, ViewAction, ThrowingConsumer, Realm.Transaction {
  /**
   * First captured value, usually the presenter, holder or database the branch acts on; its real
   * type depends on action.
   */
  public final Object arg$1;
  /**
   * Second captured value, usually the payload, such as a Provider, Claimant, File or request;
   * cast per branch like arg$1.
   */
  public final Object arg$2;
  /**
   * Selects the branch in accept, execute and perform; apply ignores it and always treats the
   * slots as the upload context and benefit type.
   */
  public final int action;

  /**
   * Stores the values exactly as given with no checks, so a wrong pairing only shows up later as a
   * failed cast when the callback runs.
   */
  public ResultHandler(int paramInt, Object arg1, Object arg2) {
    this.action = paramInt;
    this.arg$1 = arg1;
    this.arg$2 = arg2;
  }

  /**
   * Maps one FileEntry to an asynchronous result, reading the file and sending it only when the
   * entry has no page count, and otherwise answering at once.
   */
  @Override
  public final Object apply(Object paramObject) throws IOException {
    g_2 local = (g_2) this.arg$1;
    BenefitType localBenefitType = (BenefitType) this.arg$2;
    FileEntry localFileEntry = (FileEntry) paramObject;

    // A null pageCount means the file must be sent. A non-null one is reused as the document id
    // further down, so no bytes are read and no request is made.
    if (localFileEntry.pageCount == null) {
      File localFile = localFileEntry.file;

      // The whole file is read into memory, with the buffer sized from its current length, and is
      // then sent as one byte array in the request body.
      byte[] arrayOfByte = new byte[(int) localFile.length()];
      DataInputStream localDataInputStream = null;

      // readFully fills the entire buffer or throws. The finally block closes the stream on both
      // paths, and any IOException propagates out of apply, as its throws clause allows.
      try {
        localDataInputStream = new DataInputStream(new FileInputStream(localFile));
        localDataInputStream.readFully(arrayOfByte);
      } finally {
        if (localDataInputStream != null) {
          localDataInputStream.close();
        }
      }

      // The API object is taken from the first slot and used both for the service call and for
      // wrapping that call into a result.
      ClaimsApi localClaimsApi = (ClaimsApi) local.j;
      int i = localFileEntry.state;
      ApiRequestFactory localApiRequestFactory = (ApiRequestFactory) localClaimsApi;
      DocumentRequest localDocumentRequest = new DocumentRequest();
      // The document type is derived from the entry's state through CodeMapper, and the benefit
      // type comes from the second slot, so one instance sends every entry under the same benefit.
      localDocumentRequest.documentType(CodeMapper.normalizeFlag(i));
      localDocumentRequest.benefitType(localBenefitType.value);
      localDocumentRequest.document(arrayOfByte);
      // zip pairs the upload response with the original entry, combined by ErrorHandler(7), so the
      // subscriber learns which file each response belongs to.
      return CallResult.zip(
          localApiRequestFactory.wrapCall(
              localApiRequestFactory.service.uploadDocument(localDocumentRequest, null, null, null, null, null)),
          CallResult.just(localFileEntry),
          new ErrorHandler(7));
    }

    // For an entry that already has a page count, that value becomes the documentId of a locally
    // built response, returned immediately without a network round trip.
    InlineResponse201 localInlineResponse201 = new InlineResponse201().documentId(localFileEntry.pageCount);
    return CallResult.just(localInlineResponse201);
  }

  /**
   * Receives an API result for the action chosen at construction. Most branches act only on
   * success, and several read a typed error on failure.
   */
  @Override
  public final void accept(Object param) {
    switch (this.action) {
      case 2: {
        AddProviderPresenter presenter = (AddProviderPresenter) this.arg$1;
        Provider localProvider = (Provider) this.arg$2;
        ApiResult localApiResult = (ApiResult) param;
        presenter.getClass();
        // Failures are ignored in this branch. On success, the presenter's pending flag decides
        // whether the result goes to a ProviderActionHandler or to view action 3, which opens the
        // similar-providers screen with the result list and the provider.
        if (localApiResult.success) {
          if (presenter.pending) {
            presenter.dispatch(new ProviderActionHandler(0, localApiResult));
          } else {
            presenter.dispatch(new ResultHandler(3, localApiResult, localProvider));
          }
        }
        break;
      }
      case 8: {
        AnnouncementsUpdater updater = (AnnouncementsUpdater) this.arg$1;
        AnnouncementsView localAnnouncementsView = (AnnouncementsView) this.arg$2;
        BaseApiResult localApiResult1 = (ApiResult) param;
        if (localApiResult1.success) {
          List localList = (List) localApiResult1.data;
          // The state holder is replaced rather than mutated. The new list is taken while target
          // and kind are carried over from the previous state, and only then are the announcements
          // shown.
          updater.state = new app.model.ArgumentHolder(localList, updater.state.target, updater.state.kind);
          ((AnnouncementsActivity) localAnnouncementsView).showAnnouncements(localList);
        } else {
          Objects.toString(localApiResult1.error);
        }
        break;
      }
      case 12: {
        ClaimRequestTask localClaimRequestTask = (ClaimRequestTask) this.arg$1;
        ClaimRequestView localClaimRequestView = (ClaimRequestView) this.arg$2;
        BaseApiResult localApiResult2 = (ApiResult) param;

        localClaimRequestTask.getClass();
        if (localApiResult2.success) {
          ((BaseFilteredPageFragment) localClaimRequestView).placeholderView.setVisibility(8);
          // Two dispatch actions are nested: action 10 wraps the result, and action 7 wraps that
          // action before it is sent through the task's listener.
          StateActionHandler dispatch = new StateActionHandler(localClaimRequestTask, localApiResult2, 10);
          localClaimRequestTask.dispatchListener(new StateActionHandler(localClaimRequestTask, dispatch, 7));
        } else {
          // The failure error is cast to DomainError. Only sub-codes 204 and 404 produce a view
          // action; any other sub-code leaves the screen untouched.
          int subCode = ((DomainError) localApiResult2.error).subCode;
          switch (subCode) {
            case 204:
            case 404:
              ViewActionHandler localViewActionHandler = new ViewActionHandler(12);
              localClaimRequestTask.dispatchListener(localViewActionHandler);
              break;
            default:
              break;
          }
        }
        break;
      }
      case 13: {
        WeeklyIndemnityPresenter presenter2 = (WeeklyIndemnityPresenter) this.arg$1;
        WeeklyIndemnityView indemnityView = (WeeklyIndemnityView) this.arg$2;
        ApiResult result = (ApiResult) param;
        presenter2.getClass();
        // Mirrors the claim request branch: on success the result goes to ViewUpdateAction(2), and
        // on 204 or 404 a ViewUpdater carrying the captured view and action 13 is dispatched.
        if (result.success) {
          ViewUpdateAction action2 = new ViewUpdateAction(2, result);
          presenter2.dispatchListener(action2);
        } else {
          int subCode = ((DomainError) result.error).subCode;
          switch (subCode) {
            case 204:
            case 404:
              ViewUpdater updater2 = new ViewUpdater(indemnityView, 13);
              presenter2.dispatchListener(updater2);
              break;
            default:
              break;
          }
        }
        break;
      }
      case 18: {
        BenefitSearchPresenter presenter3 = (BenefitSearchPresenter) this.arg$1;
        ActionRow row = (ActionRow) this.arg$2;
        BaseApiResult result1 = (ApiResult) param;
        presenter3.getClass();
        // On failure a positive conflict code is shown through view action 19 as a banner. For
        // example, code 409 becomes the localized prefix, a space, then "409". A zero or negative
        // code queues a retry instead. On success the captured row gets ActionRowAction 1.
        if (!result1.success) {
          ConflictError conflictError = (ConflictError) result1.error;
          // The string form is built before the sign check but is only used in the positive
          // branch.
          String code = Integer.toString(conflictError.code);
          if (conflictError.code > 0) {
            ResultHandler action3 = new ResultHandler(19, presenter3, code);
            presenter3.dispatch(action3);
          } else {
            RetrySearchAction localRetrySearchAction = new RetrySearchAction(presenter3, 2);
            presenter3.dispatch(localRetrySearchAction);
          }
        } else {
          ActionRowAction action4 = new ActionRowAction(row, 1);
          presenter3.dispatch(action4);
        }
        break;
      }
      case 23: {
        BalancePreferenceBinder binder = (BalancePreferenceBinder) this.arg$1;
        MemberPreference pref = (MemberPreference) this.arg$2;
        ApiResult result2 = (ApiResult) param;

        binder.getClass();
        // The whole result is passed on, whether it succeeded or failed, together with the binder
        // and the preference; the updater decides what each outcome means.
        BalanceSettingUpdater updater3 = new BalanceSettingUpdater(result2, binder, pref);
        binder.dispatch(updater3);
        break;
      }
      case 25: {
        ClaimantHolder holder = (ClaimantHolder) this.arg$1;
        Claimant localClaimant = (Claimant) this.arg$2;
        BaseApiResult result3 = (ApiResult) param;
        holder.getClass();
        if (result3.success) {
          // Only HTTP code 200 updates the stored claimant. A success with any other code, such as
          // 204, leaves the roster as it was.
          int i = result3.code;
          switch (i) {
            case 200:
              ClaimsDataHolder claimsDataHolder = (ClaimsDataHolder) holder.benefitRepository;
              ClaimantRoster claimantRoster = claimsDataHolder.getRoster();
              claimantRoster.updateClaimant(localClaimant);
              break;
            default:
              break;
          }
        }
        break;
      }
      case 26: {
        LoginState state = (LoginState) this.arg$1;
        Claimant localClaimant = (Claimant) this.arg$2;
        BaseApiResult result4 = (ApiResult) param;

        state.getClass();
        // Any successful result updates the claimant, unlike action 25, which also requires code
        // 200.
        if (result4.success) {
          ClaimantRoster claimantRoster = state.dataHolder.getRoster();
          claimantRoster.updateClaimant(localClaimant);
        }
        break;
      }
      case 27: {
        LoginState state2 = (LoginState) this.arg$1;
        AccountUpdateUsernameRequest localAccountUpdateUsernameRequest = (AccountUpdateUsernameRequest) this.arg$2;
        BaseApiResult result5 = (ApiResult) param;
        state2.getClass();
        // After a username change, every stored copy of the identity is rewritten in order. The
        // refresh token goes into the fingerprint credentials, the access token into the request
        // interceptor, the new username and token into the roster, the username into the
        // terms-of-use key, and finally the last-logged-in label is built from the roster.
        if (result5.success) {
          Object data = result5.data;
          // A null payload or a blank access token skips every update, so the stored identity
          // stays on the old username.
          if (data != null) {
            UpdateUsernameResponse localUpdateUsernameResponse = (UpdateUsernameResponse) data;
            boolean bool = StringUtils.isNotBlank(localUpdateUsernameResponse.getAccessToken());
            if (bool) {
              LoginCredentials creds = state2.dataHolder.database.getFingerprintSetting();
              // The fingerprint record is updated only when one is already stored; no new record
              // is created here.
              if (creds != null) {
                creds.value = localUpdateUsernameResponse.getRefreshToken();
                state2.dataHolder.setFingerprintSetting(creds);
              }
              String token2 = localUpdateUsernameResponse.getAccessToken();
              ((ApiRequestFactory) state2.apiFactory).interceptor.authToken = token2;

              ClaimantRoster roster = state2.dataHolder.getRoster();
              // The roster is updated in memory, then assigned back to the holder and saved, so
              // the in-memory copy and the database stay in step.
              roster.memberId = localAccountUpdateUsernameRequest.getNewUsername();
              roster.accessToken = localUpdateUsernameResponse.getAccessToken();

              ClaimsDataHolder holder = state2.dataHolder;
              holder.roster = roster;
              holder.database.saveUser(roster);

              KeyValue value = state2.dataHolder.database.getTermsOfUseSetting();
              value.key = localAccountUpdateUsernameRequest.getNewUsername();
              state2.dataHolder.database.saveTermsOfUseSetting(value);

              // The label is read back through getRoster after the roster was replaced, so it
              // should carry the new username written just above; this step must stay after that
              // assignment.
              String memberId = state2.dataHolder.getRoster().memberId;
              Label lab = new Label(memberId);
              ClaimsDataHolder holder2 = state2.dataHolder;
              holder2.lastLoggedInUser = lab;
              holder2.database.saveLastLoggedInUser(lab);
            }
          }
        }
        break;
      }
      default: {
        // Login response handler, used for every action not listed above. The captured string is
        // written to the Crashlytics log before the response is read.
        LoginPresenter presenter6 = (LoginPresenter) this.arg$1;
        String str = (String) this.arg$2;
        BaseApiResult result6 = (ApiResult) param;
        presenter6.getClass();
        if (result6.success) {
          FirebaseCrashlytics.getInstance().log(str);
          AuthenticationSuccess localAuthenticationSuccess = (AuthenticationSuccess) result6.data;
          // The authentication result is stored on the presenter before any branching, so the MFA
          // steps dispatched below can read it back later.
          presenter6.authSuccess = localAuthenticationSuccess;
          // Without an allowed-methods list, login completes directly. With one, an MfaContext is
          // built and a step is chosen from the default method.
          if (localAuthenticationSuccess.getAllowedMFAMethods() != null) {
            AuthenticationSuccess authenticationSuccess = presenter6.authSuccess;
            ArrayList<Integer> allowed = (ArrayList) authenticationSuccess.getAllowedMFAMethods();
            String email = authenticationSuccess.getMfaEmail();
            ArrayList<Integer> enabled = (ArrayList) authenticationSuccess.getConfiguredMFAMethods();
            Integer defaultMfa = authenticationSuccess.getDefaultMFAMethod();
            // The context takes the allowed list, the MFA email, the configured list and the
            // default method. The push flag starts false and the verification code starts null.
            MfaContext context = new MfaContext();
            context.availableMethods = allowed;
            context.sessionId = email;
            context.enabledMethods = enabled;
            context.pushRequestId = defaultMfa;
            context.pushNotificationEnabled = false;
            context.verificationCode = null;
            // With default 0, the choice depends on the allowed methods. Several methods lead to
            // step 0, and a single method 1, 2 or 4 leads to step 3, 4 or 5. Any other single
            // method dispatches nothing.
            if (authenticationSuccess.getDefaultMFAMethod().intValue() == 0) {
              if (context.hasMultipleMethods()) {
                presenter6.dispatch(new MfaStepNavigator(context, 0));
              } else if (context.isOnlyMethod(1)) {
                presenter6.dispatch(new MfaStepNavigator(context, 3));
              } else if (context.isOnlyMethod(2)) {
                presenter6.dispatch(new MfaStepNavigator(context, 4));
              } else if (context.isOnlyMethod(4)) {
                presenter6.dispatch(new MfaStepNavigator(context, 5));
              }
            } else if (authenticationSuccess.getDefaultMFAMethod().intValue() == 1) {
              presenter6.dispatch(new MfaStepNavigator(context, 1));
            } else if (authenticationSuccess.getDefaultMFAMethod().intValue() == 2) {
              presenter6.dispatch(new MfaStepNavigator(context, 2));
            } else if (authenticationSuccess.getDefaultMFAMethod().intValue() == 4) {
              MfaStepHandler handler = new MfaStepHandler(1, context, authenticationSuccess);
              presenter6.dispatch(handler);
            }
          } else {
            presenter6.onAuthenticationSuccess(localAuthenticationSuccess);
          }
        } else {
          // The failure error is cast to NetworkError and handed to the presenter to show the
          // login error.
          NetworkError localNetworkError = (NetworkError) result6.error;
          presenter6.handleLoginResult(localNetworkError);
        }
        break;
      }
    }
  }

  /**
   * Runs inside a Realm write transaction. Each branch passes the database, the captured value and
   * the transaction's Realm instance to a static save helper.
   */
  @Override
  public final void execute(Realm param) {
    int i = this.action;
    switch (i) {
      // Action 4 saves the fingerprint credentials, action 5 the last-logged-in label, action 6
      // the benefit information card list, and any other number the terms-of-use key/value.
      case 4: {
        RealmDatabase localRealmDatabase = (RealmDatabase) this.arg$1;
        LoginCredentials localLoginCredentials = (LoginCredentials) this.arg$2;
        RealmDatabase.doSaveFingerprintSetting(localRealmDatabase, localLoginCredentials, param);
        break;
      }
      case 5: {
        RealmDatabase localRealmDatabase = (RealmDatabase) this.arg$1;
        Label localLabel = (Label) this.arg$2;
        RealmDatabase.doSaveLastLoggedInUser(localRealmDatabase, localLabel, param);
        break;
      }
      case 6: {
        RealmDatabase localRealmDatabase = (RealmDatabase) this.arg$1;
        List localList = (List) this.arg$2;
        RealmDatabase.doSaveBenefitInformationCards(localRealmDatabase, localList, param);
        break;
      }
      default: {
        RealmDatabase localRealmDatabase = (RealmDatabase) this.arg$1;
        KeyValue localKeyValue = (KeyValue) this.arg$2;
        RealmDatabase.doSaveTermsOfUseSetting(localRealmDatabase, localKeyValue, param);
        break;
      }
    }
  }

  /**
   * Applies a change to an MVP view. The captured values are fixed when the action is created, but
   * the view is supplied only when perform is called.
   */
  @Override
  public final void perform(MvpView paramObject) {
    // Fixed list type, used by the subcategory list screens that actions 9 and 10 open.
    ListType listType = ListType.SUBCATEGORIES;
    switch (this.action) {
      case 1: {
        ClaimFormPresenter presenter = (ClaimFormPresenter) this.arg$1;
        Object[] procedureArgs = new Object[1];
        BenefitProcedureItem localBenefitProcedureItem = (BenefitProcedureItem) this.arg$2;
        RefreshableView localRefreshableView = (RefreshableView) paramObject;
        presenter.getClass();
        String proc = localBenefitProcedureItem.getProcedureName();
        String code = localBenefitProcedureItem.getProcedureCode();
        Integer id = localBenefitProcedureItem.getSubcategoryId();
        // Procedure name, code and subcategory id from the selected item become the presenter's
        // current procedure. The field then shows the credential's title rather than the raw name.
        Credentials credentials = new Credentials(id, proc, code);
        procedureArgs[0] = credentials;
        w_2.o(procedureArgs);
        presenter.setProcedure(credentials);
        RefreshablePresenter localRefreshablePresenter = (RefreshablePresenter) localRefreshableView;
        String title = credentials.title;
        localRefreshablePresenter.getProcedureField().setText(title);

        Boolean allow = localBenefitProcedureItem.isAllowSubmission();
        String msg = localBenefitProcedureItem.getSubmissionMessage();
        String submitText = localBenefitProcedureItem.getSubmissionMessageCallToActionText();
        String submitLink = localBenefitProcedureItem.getSubmissionMessageCallToActionLink();
        // The submission flag, message, call-to-action text and link are stored together on the
        // view for use when the form is submitted.
        AppContext appCtx = new AppContext(allow, msg, submitText, submitLink, 5);
        localRefreshablePresenter.appContext = appCtx;

        String description = credentials.description;
        // Details are requested only after setProcedure, so the load runs with the new procedure
        // already in place.
        presenter.loadProcedureDetails(description);
        break;
      }
      case 3: {
        ApiResult result = (ApiResult) this.arg$1;
        Provider localProvider = (Provider) this.arg$2;
        AddProviderView localProviderView = (AddProviderView) paramObject;
        // Reached from consumer action 2 when the presenter was not pending. The result data is
        // treated as a list of similar providers to offer next to the entered one.
        List data = (List) result.data;
        ((AddProviderFragment) localProviderView).openSimilarProviders(data, localProvider);
        break;
      }
      case 9: {
        ArrayList localObject = (ArrayList) this.arg$1;
        BenefitSubcategory localBenefitSubcategory = (BenefitSubcategory) this.arg$2;
        BenefitDetailView view = (BenefitDetailView) paramObject;

        // The captured list is copied before being put in the intent, so later changes to the
        // source list do not reach the new screen.
        ArrayList localList = new ArrayList<>(localObject);
        BenefitType localBenefitType = BenefitType.fromValue(localBenefitSubcategory.getBenefitType());

        BenefitDetailActivity activity = (BenefitDetailActivity) view;
        Intent intent = MyBenefitSubCategoryListActivity.createIntent(AppContext.getContext(), localList, listType,
            localBenefitType, AppContext.getString(2131755116));
        // Request code 10, the same code used by actions 10 and 15, so their results come back
        // through the same activity result code.
        activity.startActivityForResult(intent, 10);
        break;
      }
      case 10: {
        // Same screen as action 9, except the benefit type is read from the presenter's current
        // subcategory when the action runs, not from a captured one.
        BenefitDetailPresenter d4Presenter = (BenefitDetailPresenter) this.arg$1;
        ArrayList localObject4 = (ArrayList) this.arg$2;
        BenefitDetailView d4View = (BenefitDetailView) paramObject;
        d4Presenter.getClass();

        ArrayList d4List = new ArrayList<>(localObject4);
        BenefitType d4BenefitType = BenefitType.fromValue(d4Presenter.benefitSubcategory.getBenefitType());

        BenefitDetailActivity localBenefitDetailActivity2 = (BenefitDetailActivity) d4View;
        Intent localObject6 = MyBenefitSubCategoryListActivity.createIntent(AppContext.getContext(), d4List, listType,
            d4BenefitType, AppContext.getString(2131755116));
        localBenefitDetailActivity2.startActivityForResult(localObject6, 10);
        break;
      }
      case 11: {
        AnnouncementsPresenter annoPresenter = (AnnouncementsPresenter) this.arg$1;
        RecentProviderItem localObject2 = (RecentProviderItem) this.arg$2;
        DashboardView dashView = (DashboardView) paramObject;
        // The claimant is read from the presenter when perform runs, so a change made after
        // queueing is still picked up.
        Claimant c = annoPresenter.selectedClaimant;
        DashboardFragment localDashboardFragment = (DashboardFragment) dashView;
        localDashboardFragment.startRalneRo(localObject2, c);
        break;
      }
      case 14: {
        ArrayList arr = (ArrayList) this.arg$1;
        SubcategoryGroup localSubcategoryGroup = (SubcategoryGroup) this.arg$2;
        MyBenefitDetailsContract c2 = (MyBenefitDetailsContract) paramObject;

        int count = localSubcategoryGroup.count;

        MyBenefitDetailsActivity localDetailsActivity = (MyBenefitDetailsActivity) c2;
        Context c3 = AppContext.getContext();
        String s5 = c3.getString(2131755116);
        int size2 = arr.size();
        // The dialog notes how many items are not listed. For example, a group count of 12 with 5
        // items shown gives 7, and "{number}" is replaced with "7". A result of zero or less
        // leaves the message empty.
        int rem = count - size2;
        String msg2 = "";
        if (rem > 0) {
          msg2 = c3.getString(2131755936);
          String snr = String.valueOf(rem);
          msg2 = msg2.replace("{number}", snr);
        }
        SubCategoryGroupDialogFragment groupFrag = SubCategoryGroupDialogFragment.newInstance(s5, msg2, arr);
        MyBenefitDetailsSectionListener listener = new MyBenefitDetailsSectionListener(localDetailsActivity);
        // The listener is set on the fragment before show, so selections made in the dialog reach
        // the details activity.
        groupFrag.listener = listener;
        groupFrag.show(localDetailsActivity.getSupportFragmentManager(), "");
        break;
      }
      case 15: {
        MyBenefitPagePresenter page = (MyBenefitPagePresenter) this.arg$1;
        DatedItem localObject5 = (DatedItem) this.arg$2;
        MyBenefitView benefitView = (MyBenefitView) paramObject;
        page.getClass();
        String arg1 = localObject5.code;

        MyBenefitPageFragment frag = (MyBenefitPageFragment) benefitView;
        Context context6 = frag.getContext();
        // Opens the details screen for the selected item's code and name under the presenter's
        // benefit type, with request code 10.
        Intent intent4 = MyBenefitDetailsActivity.createProcedureIntent(context6, arg1, page.benefitType,
            localObject5.name, true, false);
        frag.startActivityForResult(intent4, 10);
        break;
      }
      case 16: {
        MyBenefitPageFragment benefitFrag = (MyBenefitPageFragment) (MyBenefitView) paramObject;
        // Rebuilds the visible rows from the full source list. Nothing happens unless the adapter
        // is a SelectableAdapter.
        if (benefitFrag.recyclerView.getAdapter() instanceof SelectableAdapter) {
          SelectableAdapter itemAdapter = (SelectableAdapter) benefitFrag.recyclerView.getAdapter();
          List items = itemAdapter.itemSources;
          HashMap map = itemAdapter.expandedState;
          ArrayList selItems = new ArrayList<>();
          int size = items.size();
          int index = 0;
          while (index < size) {
            ItemSource listItem = (ItemSource) items.get(index);
            Boolean bool = (Boolean) map.get(listItem);
            // An item missing from the expanded map counts as collapsed; only a stored true keeps
            // it expanded.
            boolean sel = (bool != null) ? bool : false;
            SelectableAdapter.addItem(selItems, listItem, sel);
            index++;
          }
          // The item list is replaced as a whole and then a full refresh is triggered, because
          // item positions may have shifted.
          itemAdapter.items = selItems;
          itemAdapter.notifyDataSetChanged();
        }
        break;
      }
      case 17: {
        ProcedureListPresenter presenter12 = (ProcedureListPresenter) this.arg$1;
        DatedItem localObject8 = (DatedItem) this.arg$2;
        AppCallback procView = (AppCallback) paramObject;
        presenter12.getClass();
        String s11 = localObject8.code;
        Context localMyBenefitProcedureListActivity6 = (MyBenefitProcedureListActivity) procView;
        // Unlike action 15, this branch uses startActivity, so no result comes back to this
        // screen.
        Context appContext10 = localMyBenefitProcedureListActivity6.getApplicationContext();
        Intent localIntent19 = MyBenefitDetailsActivity.createProcedureIntent(appContext10, s11,
            presenter12.benefitType, localObject8.name, true, false);
        localMyBenefitProcedureListActivity6.startActivity(localIntent19);
        break;
      }
      case 19: {
        BenefitSearchPresenter searchPresenter = (BenefitSearchPresenter) this.arg$1;
        String paramString2 = (String) this.arg$2;
        SearchView searchView5 = (SearchView) paramObject;
        String localString = searchPresenter.context.getString(2131755975);
        // Banner text is the localized prefix, a space, then the conflict code passed from
        // consumer action 18.
        paramString2 = localString + ' ' + paramString2;
        MyBenefitSearchActivity localMyBenefitSearchActivity5 = (MyBenefitSearchActivity) searchView5;
        localMyBenefitSearchActivity5.showBanner(paramString2);
        break;
      }
      case 20: {
        // Two views are in play: the one passed to perform sets up the upload area, while the
        // captured one receives the file and runs its presenter.
        BankUpdateView b5View = (BankUpdateView) this.arg$1;
        File localFile3 = (File) this.arg$2;
        BankUpdateView updateView = (BankUpdateView) paramObject;

        BankUpdateActivity localBankUpdateActivity7 = (BankUpdateActivity) updateView;
        localBankUpdateActivity7.setupDocumentUpload();

        String s22 = localFile3.getName();

        BankUpdateActivity localBankUpdateActivity6 = (BankUpdateActivity) b5View;
        AddDocumentView addDocumentView5 = localBankUpdateActivity6.addDocumentView;

        addDocumentView5.getClass();

        // Any name containing ".pdf", anywhere in it, is added with its name; every other file
        // goes through addFile.
        if (s22.contains(".pdf")) {
          addDocumentView5.addFileWithName(localFile3, s22, false);
        } else {
          addDocumentView5.addFile(localFile3, false);
        }
        addDocumentView5.notifyDocumentsChanged();

        BankUpdatePresenter localBankUpdatePresenter3 =
            (BankUpdatePresenter) localBankUpdateActivity6.presenterHolder.presenter;

        // The loading flag is set before the document callback is dispatched, and the view is then
        // switched to DISPLAYING_DATA.
        localBankUpdatePresenter3.uiState.loading = true;
        BankDocumentCallback localBankDocumentCallback2 = new BankDocumentCallback(localBankUpdatePresenter3, 2);
        localBankUpdatePresenter3.dispatch(localBankDocumentCallback2);

        localBankUpdateActivity6.getView2().setState(LoadState.DISPLAYING_DATA);
        break;
      }
      case 21: {
        BankUpdatePresenter bankUpdatePresenter = (BankUpdatePresenter) this.arg$1;
        EftError localEftError1 = (EftError) this.arg$2;
        BankUpdateView view1 = (BankUpdateView) paramObject;
        bankUpdatePresenter.getClass();
        String tbrCode = localEftError1.getOcrBranchTransitNumber();
        String bankCode = localEftError1.getOcrBankCode();
        String accountNr = localEftError1.getOcrAccountNumber();
        // The transit, bank and account numbers read from the uploaded document are formatted into
        // one styled text and shown as an alert.
        SpannableStringBuilder details =
            textutil.StringUtils.formatOcrDetails(bankUpdatePresenter.context, tbrCode, bankCode, accountNr);
        BankUpdateActivity localBankUpdateActivity5 = (BankUpdateActivity) view1;
        localBankUpdateActivity5.showAlertMessage(details);
        break;
      }
      case 22: {
        DirectDepositPresenter depositPresenter = (DirectDepositPresenter) this.arg$1;
        File localFile2 = (File) this.arg$2;
        DirectDepositView depositView = (DirectDepositView) paramObject;
        Eft localEft1 = depositPresenter.eft;
        DirectDepositActivity directDepositActivity = (DirectDepositActivity) depositView;

        // 0 and 8 are View.VISIBLE and View.GONE: the image view and spinner are shown and the PDF
        // view is hidden before loading starts.
        directDepositActivity.imageView.setVisibility(0);
        directDepositActivity.pdfView.setVisibility(8);
        directDepositActivity.loadingSpinner.setVisibility(0);

        DisplayMetrics metrics34 = new DisplayMetrics();
        directDepositActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics34);

        float height = 0.4F;
        // The target height is 40% of the display height. For example, a 2000 pixel tall screen
        // gives 800.
        int imageHeight = (int) (metrics34.heightPixels * height);

        String path = localFile2.getAbsolutePath();
        Bitmap bitmap = BitmapFactory.decodeFile(path);

        // landscape images are scaled to the screen width, others to 40% of the screen height
        boolean swap = bitmap.getWidth() > bitmap.getHeight();

        String url = localEft1.getDocumentUrl();
        // The image is loaded only when the deposit record has a non-blank document URL, but the
        // click listener below is set either way.
        if (StringUtils.isNotBlank(url)) {
          if (swap) {
            RequestCreator request = ((AppComponent) AppContext.getComponent()).getImageLoader().load(localFile2);
            int width21 = directDepositActivity.imageView.getResources().getDisplayMetrics().widthPixels;
            // A zero dimension in Picasso's resize keeps the aspect ratio, so wide images fill the
            // screen width and the others are scaled to the target height.
            request.resize(width21, 0);
            request.into(directDepositActivity.imageView, new DirectDepositCallback(directDepositActivity, 1));
          } else {
            RequestCreator request = ((AppComponent) AppContext.getComponent()).getImageLoader().load(localFile2);
            request.resize(0, imageHeight);
            request.into(directDepositActivity.imageView, new DirectDepositCallback(directDepositActivity, 2));
          }
        }

        directDepositActivity.imageView.setOnClickListener(new DocumentClickListener(directDepositActivity, 1));
        break;
      }
      case 24: {
        SupportingDocumentPresenter supportingDocumentPresenter = (SupportingDocumentPresenter) this.arg$1;
        File localFile5 = (File) this.arg$2;
        SupportingDocumentView documentsView6 = (SupportingDocumentView) paramObject;

        ArrayList arrayList = supportingDocumentPresenter.documents;
        supportingDocumentPresenter.claimRepository.getClass();

        // The new entry is appended to the presenter's list, and its index is passed on. For
        // example, three existing documents make the new one index 3.
        FileEntry fileEntry = new FileEntry(localFile5, 2);
        arrayList.add(fileEntry);

        int size = arrayList.size() - 1;
        SupportingDocumentActivity localSupportingDocumentActivity = (SupportingDocumentActivity) documentsView6;

        localSupportingDocumentActivity.refreshItemList(size);
        // Submission state is refreshed after the list, so it reflects the document that was just
        // added.
        localSupportingDocumentActivity.refreshEntrySubmissionState();
        break;
      }
      default: {
        // Used by every action not listed above: login has finished, and the bank update screen is
        // opened with request code 100.
        LoginPresenter loginPresenter2 = (LoginPresenter) this.arg$1;
        BaseApiResult result4 = (ApiResult) this.arg$2;
        BaseLoginActivity baseLoginActivity8 = (BaseLoginActivity) paramObject;
        loginPresenter2.getClass();
        LoginActivity activity4 = (LoginActivity) baseLoginActivity8;

        activity4.setLoadingState(false);
        boolean temp = loginPresenter2.temporaryAccount;
        // A temporary account opens the screen without deposit data. Otherwise the Eft from the
        // result is passed under INTENT_KEY_EFT.
        if (temp) {
          int index = BankUpdateActivity.DEFAULT_INDEX;
          Intent intent8 = new Intent(activity4, BankUpdateActivity.class);
          int n22 = 100;
          activity4.startActivityForResult(intent8, n22);
        } else {
          Object[] tmpArray = new Object[1];
          Eft eft = (Eft) result4.data;
          tmpArray[0] = eft;
          int index = BankUpdateActivity.DEFAULT_INDEX;
          w_2.o(tmpArray);

          Intent intent8 = new Intent(activity4, BankUpdateActivity.class);
          intent8.putExtra("INTENT_KEY_EFT", eft);
          int n22 = 100;
          activity4.startActivityForResult(intent8, n22);
        }
        break;
      }
    }
  }
}
