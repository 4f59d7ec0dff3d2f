/*
 * Callback whose behaviour depends on stepIndex and on how target and response are cast. As a
 * result consumer it finishes a stored-token login (0), fills in a suggested registration email
 * (2) or submits registration to the terms-of-use screen (other indexes). As a view action it
 * opens push-notification MFA verification. As an executor callback it deletes stored events (4)
 * or records dropped events per backend (other indexes). The constructor arguments must match the
 * types each branch casts to; LoginStepHandler, for example, creates step 0 with its presenter and
 * the stored fingerprint setting.
 */
package app.navigation;

import app.base.ViewAction;
import app.base.MvpView;
import app.base.BaseActivity;

import metrics.DroppedEventRecord;
import scheduling.EventStoreTask;

import persistence.LogEventStore;

import metrics.DropReason;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.support.v4.media.RegistrationForm;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;

import app.benefits3.LoginCredentials;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import api.error.NetworkError;
import api.error.DomainError;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.joda.time.LocalDate;

import app.ui.helpers.ClaimTypeStyles;

import account.AccountDraft;

import app.registerpresenter.RegisterPresenter;
import app.registerview.RegisterView;

import util.StringUtils;

import synchronization.ExecutorCallback;

import reactive.ResultConsumer;

public final class MfaStepHandler implements ResultConsumer, ViewAction, ExecutorCallback {

    public final int stepIndex;
    /**
     * Cast per branch: LoginPresenter with LoginCredentials for accept 0, RegisterPresenter with a
     * String for accept 2, RegisterPresenter with a RegisterView for other accept indexes,
     * MfaContext with AuthenticationSuccess for perform, and EventStoreTask with an Iterable or
     * Map for execute.
     */
    public final Object target;
    public final Object response;

    public MfaStepHandler(int stepIndex, Object target, Object response) {
        this.stepIndex = stepIndex;
        this.target = target;
        this.response = response;
    }


    @Override
    public void accept(Object item) {
        switch (this.stepIndex) {
            case 0: {
                LoginPresenter presenter = (LoginPresenter)this.target;
                LoginCredentials credentials = (LoginCredentials)this.response;
                final BaseApiResult result = (ApiResult)item;
                if (result.success) {
                    presenter.onAuthenticationSuccess((AuthenticationSuccess)result.data);
                }
                else {
                    // On failure the credentials' value is cleared and the setting passed to
                    // saveFingerprintSetting before the error is handled as a NetworkError.
                    credentials.value = null;
                    presenter.loginState.store.saveFingerprintSetting(credentials);
                    presenter.handleLoginResult((NetworkError)result.error);
                }
                return;
            }
            case 2: {
                RegisterPresenter presenter = (RegisterPresenter)this.target;
                String email = (String)this.response;
                final BaseApiResult result = (ApiResult)item;
                // data is a Boolean here, and only an explicit false leads to a suggestion; the
                // null check runs before the value is unboxed.
                if (result.success && result.data != null && !(Boolean)result.data) {
                    final RegisterActivity activity = (RegisterActivity)presenter.getView();
                    final String enteredEmail = activity.emailInput.getInputText();
                    // The suggestion replaces the field only when it is blank or still holds the
                    // previous suggestion, so an address the user typed is kept. For example, with
                    // lastSuggestedEmail "a" and the field showing "a", the field takes the new
                    // email.
                    if (StringUtils.isBlank(enteredEmail) || Objects.equals(enteredEmail, presenter.lastSuggestedEmail)) {
                        final RegisterActivity registerActivity = (RegisterActivity)presenter.getView();
                        registerActivity.emailInput.getEditText().setText(email);
                        presenter.lastSuggestedEmail = email;
                    }
                }
                return;
            }
            default: {
                RegisterPresenter presenter = (RegisterPresenter)this.target;
                RegisterView registerView = (RegisterView)this.response;
                final BaseApiResult result = (ApiResult)item;
                // A success and a failure with subCode 204 both proceed to the form; the error is
                // cast only when success is false.
                if (result.success || ((DomainError)result.error).subCode == 204) {
                    RegisterActivity activity = (RegisterActivity)registerView;
                    RegistrationForm form = activity.buildFormData();
                    LocalDate localDate = (LocalDate)form.dateOfBirth;
                    // The date of birth is formatted as yyyy-MM-dd, the postal code is
                    // upper-cased, and the language is 1 under an English locale and 2 otherwise.
                    AccountCreationRequest request = new AccountCreationRequest()
                            .groupNumber((String)form.groupNumber)
                            .certificateNumber((String)form.certificateNumber)
                            .email((String)form.email)
                            .username((String)form.username)
                            .password((String)form.password)
                            .dateOfBirth(StringUtils.formatDate(localDate, "yyyy-MM-dd"))
                            .postalCode(((String)form.postalCode).toUpperCase())
                            .language(ClaimTypeStyles.isEnglishLocale() ? 1 : 2)
                            .lastName((String)form.lastName);
                    AccountDraft draft = new AccountDraft(1, request, null);

                    final Intent intent = new Intent(activity, TermsOfUseActivity.class);
                    intent.putExtra("EMAIL_VERIFICATION_CONTEXT", draft);
                    // The draft travels as the EMAIL_VERIFICATION_CONTEXT extra, and the screen's
                    // result returns under request code 111.
                    activity.startActivityForResult(intent, 111);
                    return;
                }

                presenter.onRegistrationError((DomainError)result.error);
                return;
            }
        }
    }
    @Override
    public void perform(MvpView view) {
        // perform ignores stepIndex and always treats target and response as the MFA context and
        // the authentication result.
        MfaContext mfaContext = (MfaContext)this.target;
        AuthenticationSuccess success = (AuthenticationSuccess)this.response;

        // Both skip flags are reset, and the push-notification reference number becomes the
        // verification code before the context is sent to the screen.
        mfaContext.skipAuthenticatorApp = false;
        mfaContext.verificationCode = success.getMfaPushNotificationReferenceNumber();
        final BaseActivity activity = (LoginActivity)view;
        mfaContext.skipEmailCheck = false;

        final Intent intent = new Intent(activity, MfaVerifyPushNotificationActivity.class);
        intent.putExtra("MFA_CONTEXT", mfaContext);
        // The verification result returns under request code 128.
        activity.startActivityForResult(intent, 128);
    }

    @Override
    public final Object execute() {
        EventStoreTask task = (EventStoreTask)this.target;
        switch (this.stepIndex) {
            case 4: {
                Iterable eventIds = (Iterable)this.response;
                LogEventStore eventStore = (LogEventStore) task.eventStore;
                Iterator it = eventIds.iterator();
                // The delete runs only when there is at least one id, so no statement is built for
                // an empty list; both paths return null.
                if (it.hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + LogEventStore.inClause(eventIds);
                    SQLiteDatabase db = eventStore.getDatabase();
                    SQLiteStatement statement = db.compileStatement(str);
                    statement.execute();
                }
                return null;
            }
            default: {
                Map invalidPayloadCounts = (Map)this.response;
                // Each map entry is one backend. The key is the backend name, and the Integer
                // value is widened to long as the record's second argument, with reason
                // INVALID_PAYLOD. For example, an entry "x"→3 records ("x", 3, INVALID_PAYLOD).
                for (Map.Entry entry : ((Set<Map.Entry>)invalidPayloadCounts.entrySet())) {
                    long encodedByteSize = ((Integer) entry.getValue()).intValue();
                    DropReason eventReason = DropReason.INVALID_PAYLOD;
                    String backendName = (String) entry.getKey();
                    LogEventStore store = (LogEventStore) task.metricsStore;
                    store.recordDropped(new DroppedEventRecord(backendName, encodedByteSize, eventReason));
                }
                return null;
            }
        }
    }
}
