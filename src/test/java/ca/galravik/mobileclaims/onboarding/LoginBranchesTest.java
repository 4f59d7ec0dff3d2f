/*
 * Walks the login screen's other branches under Robolectric against the shared test back end:
 * registration through the terms and e-mail check, a refused registration, a password reset by
 * mail, and setting up or answering each MFA method. Steps are chained by hand: each started
 * intent is opened, its form is filled and submitted, and deliverResult or onNewIntent hands the
 * outcome back to the screen that started it, innermost first. Codes the app sends are read back
 * from the back end's outbox. A TOTP code is computed here from the secret shown for pairing, and
 * a push is delivered through the messaging service and approved through its notification's
 * action. A test that changes the first member's default method puts it back.
 */
package ca.galravik.mobileclaims.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.*;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Member;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.notification.service.MfaPushNotificationActionService;
import ca.galravik.mobileclaims.app.notification.service.MyHealthBenefitFirebaseMessagingService;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.mfa.mfaAssociateAccount.view.MfaAssociateAccountActivity;
import ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view.MfaAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaOptions.view.MfaMultiFactorAuthenticationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view.MfaPushNotificationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;
import ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;
import ca.galravik.mobileclaims.onboarding.registrationassistance.view.RegistrationAssistanceActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's other ways in: registering, a forgotten password, and choosing the MFA method. */
@RunWith(RobolectricTestRunner.class)
public class LoginBranchesTest {

    /**
     * Starts the shared back end once before the class's tests.
     */
    @BeforeClass
    public static void startTheBackEnd() throws Exception {
        startBackend();
    }

    /**
     * Types the credentials and taps login; the login is returned so a call can chain nextStarted
     * onto it.
     */
    private static LoginActivity signInAs(LoginActivity login, String user, String password) {
        login.usernameField.setText(user);
        login.passwordInput.setText(password);
        login.loginButton.performClick();
        return login;
    }

    /** The e-mailed code typed into the e-mail step; the step is handed back to the caller. */
    private static void enterTheEmailedCode(android.app.Activity caller, Intent step) {
        // Opens the e-mail step, types the code the back end mailed, submits, and once the step
        // finishes passes its result to the caller.
        MfaCheckYourEmailsActivity mfa = open(step);
        mfa.emailInput.setText(emailedCode());
        tapMenuItem(mfa.toolbarHelper.menuItem);
        assertTrue("the security code was not accepted", waitFor(mfa::isFinishing));
        deliverResult(caller, step, mfa);
    }

    private static RegisterActivity registerForm(String certificate, String user) {
        RegisterActivity register = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class));
        // The plan's white label asks registration process 1: the last name shows and is asked.
        assertTrue(waitFor(() -> register.optionalField.getVisibility() == android.view.View.VISIBLE && register.hasOptionalField));
        register.optionalField.setText("Lee");
        register.groupNumberInput.setText("G10042");
        register.certificateNumberInput.setText(certificate);
        register.birthDateInput.setText("1990-02-20");
        register.postalCodeInput.setText("K2P 1L7");
        register.emailInput.setText("jordan.lee@example.com");
        register.usernameInput.setText(user);
        register.passwordInput.setText("Welcome2025!");
        tapMenuItem(register.menuHelper.menuItem);
        return register;
    }

    @Test
    public void registeringMakesTheAccountThenItsFirstSignInSetsUpMfa() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register).performClick();
        Intent registerStep = nextStarted(login);
        // The register link must start the registration form; registerForm then opens a fresh form
        // rather than this intent.
        assertEquals(RegisterActivity.class.getName(), registerStep.getComponent().getClassName());
        RegisterActivity register = registerForm("C5500999", "jordan.lee");
        Intent termsStep = nextStarted(register);
        TermsOfUseActivity terms = open(termsStep);
        terms.acceptButton.performClick();
        Intent verifyStep = nextStarted(terms);
        VerifyEmailActivity verify = open(verifyStep);
        verify.emailField.setText("jordan.lee@example.com");
        verify.findViewById(R.id.verify_email_send).performClick();
        assertTrue("the account was not made", waitFor(verify::isFinishing));
        // The new account is the second member, after the one the back end starts with.
        Member jordan = backend.members.get(1);
        assertEquals("jordan.lee", jordan.username);
        assertEquals("Welcome2025!", jordan.password);
        assertEquals("jordan.lee@example.com", jordan.email);
        // Results go back up the chain innermost first: the e-mail check to the terms, the terms
        // to the form (which then finishes), and the form to the login.
        deliverResult(terms, verifyStep, verify);
        deliverResult(register, termsStep, terms);
        assertTrue(register.isFinishing());
        deliverResult(login, registerStep, register);

        // The first sign-in: no method is set up yet, so the app offers them; e-mail is chosen.
        signInAs(login, "jordan.lee", "Welcome2025!");
        Intent optionsStep = nextStarted(login);
        MfaMultiFactorAuthenticationActivity options = open(optionsStep);
        RecyclerView list = options.recyclerView;
        // Measuring and laying out the list creates its view holders; without them
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1 is the e-mail method, whose code step enterTheEmailedCode answers.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        enterTheEmailedCode(options, nextStarted(options));
        assertTrue(waitFor(options::isFinishing));
        deliverResult(login, optionsStep, options);
        // After the e-mail set-up only method 1 is configured, and the sign-in goes on to the
        // terms screen.
        assertEquals(Arrays.asList(1), jordan.configuredMFAMethods);
        assertEquals(TermsOfUseActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void registeringRefusesUnknownDetailsWithTheAppsMessage() {
        // A certificate the back end does not know is refused.
        RegisterActivity register = registerForm("C0000000", "someone.else");
        assertTrue(waitFor(() -> register.getSupportFragmentManager().findFragmentByTag("OkCancelDialogFragment") != null));
        OkCancelDialogFragment dialog = (OkCancelDialogFragment) register.getSupportFragmentManager().findFragmentByTag("OkCancelDialogFragment");
        assertEquals(register.getString(R.string.register_error_message), dialog.messageView.getText().toString());
        // The refusal starts no further screen.
        assertNull(org.robolectric.Shadows.shadowOf(register).getNextStartedActivity());
        // The help link shows once the instruction's card sample is stored, and opens it.
        assertTrue(waitFor(() -> register.findViewById(R.id.register_help).getVisibility() == android.view.View.VISIBLE));
        register.findViewById(R.id.register_help).performClick();
        Intent help = nextStarted(register);
        assertEquals(RegistrationAssistanceActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra("Register_Assistance_Hint").startsWith("Your group and certificate numbers"));
        // The card sample extra is a URI string whose file must exist with some content.
        assertTrue(new java.io.File(android.net.Uri.parse(help.getStringExtra("BenefitCardSampleImageFilePath")).getPath()).length() > 0);
    }

    @Test
    public void aForgottenPasswordIsResetByMailAndTheTemporaryOneLeadsToTheChange() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgot_password).performClick();
        Intent resetStep = nextStarted(login);
        ForgotPasswordActivity reset = open(resetStep);
        reset.firstNameField.setText("G10042");
        reset.lastNameField.setText("C5500781");
        reset.cardNumberField.setText("K1A 0B1");
        reset.birthDateInput.getEditText().performClick();
        // A one-element array lets the lambda keep the fragment it finds, since a lambda can only
        // assign to no local of its own scope.
        DatePickerDialogFragment[] dob = new DatePickerDialogFragment[1];
        assertTrue(waitFor(() -> (dob[0] = (DatePickerDialogFragment) reset.getSupportFragmentManager().findFragmentByTag("DOB")) != null && dob[0].datePicker != null));
        // DatePicker months count from zero, so 5 is June.
        dob[0].datePicker.updateDate(1984, 5, 15);
        dob[0].getView().findViewById(2131297033).performClick();
        tapMenuItem(reset.menuHelper.menuItem);
        assertTrue("the reset was not sent", waitFor(reset::isFinishing));
        // The temporary password is the run of non-space characters after "temporary password" in
        // the newest mail in the outbox.
        Matcher mail = Pattern.compile("temporary password (\\S+) and").matcher(backend.outbox.get(backend.outbox.size() - 1));
        assertTrue(mail.find());
        String temporary = mail.group(1);
        deliverResult(login, resetStep, reset);

        // Signing in with the temporary password still passes through the e-mail code, after which
        // the login starts the password change.
        signInAs(login, USER, temporary);
        enterTheEmailedCode(login, nextStarted(login));
        Intent changeStep = nextStarted(login);
        ChangePasswordActivity change = open(changeStep);
        change.currentPasswordField.setText(temporary);
        change.newPasswordField.setText("Renewed2025!");
        change.confirmPasswordField.setText("Renewed2025!");
        tapMenuItem(change.menuHelper.menuItem);
        assertTrue("the new password was not taken", waitFor(change::isFinishing));
        assertEquals("Renewed2025!", backend.members.get(0).password);
        // Saving the new password also clears the stored temporary one.
        assertNull(backend.members.get(0).temporaryPassword);
    }

    /** Signs in; the e-mail step's "another method" lists them: row 0 app, 2 push. */
    private static Activity pickAnotherMethod(LoginActivity login, int row) {
        // With e-mail as the member's default, the sign-in first starts the e-mail step; its skip
        // link opens the list of other methods.
        MfaCheckYourEmailsActivity mail = open(nextStarted(signInAs(login, USER, backend.members.get(0).password)));
        mail.skipView.performClick();
        MfaMultiFactorAuthenticationActivity options = open(nextStarted(mail));
        // Laid out so the row's view holder exists before it is clicked.
        options.recyclerView.measure(0, 0);
        options.recyclerView.layout(0, 0, 1000, 2000);
        options.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return options;
    }

    /** A set-up first proves the address with the code it mails. */
    private static Activity proveTheAddress(Activity caller) {
        // The outbox size is taken before the step opens, so the wait below passes only on a mail
        // sent after that point, whose code is then typed and submitted. The step is returned
        // unfinished, and the caller takes the next screen it starts.
        int mails = backend.outbox.size();
        MfaCheckYourEmailsActivity mail = open(nextStarted(caller));
        assertTrue(waitFor(() -> backend.outbox.size() > mails));
        mail.emailInput.setText(emailedCode());
        tapMenuItem(mail.toolbarHelper.menuItem);
        return mail;
    }

    /** The last step brings the login back with the method set up; the sign-in goes on. */
    private static void signedIn(LoginActivity login, Activity last, int method) {
        // The last step starts the login again, and that intent is handed to the existing login
        // through onNewIntent.
        login.onNewIntent(nextStarted(last));
        // The back end must now list the method, and the login's next step must be the terms
        // screen.
        assertTrue(backend.members.get(0).configuredMFAMethods.contains(method));
        assertEquals(TermsOfUseActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void anAuthenticatorAppSetUpAtSignInLetsTheMemberIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Row 0 is the authenticator app; its screen's menu item leads to the address check before
        // pairing.
        MfaAuthenticatorAppActivity apps = open(nextStarted(pickAnotherMethod(login, 0)));
        tapMenuItem(apps.menuItemBinder.menuItem);
        MfaAssociateAccountActivity pairing = open(nextStarted(proveTheAddress(apps)));
        // The manual entry code is the Base32 form of the shared secret, decoded here to key the
        // HMAC.
        byte[] secret = new Base32().decode(pairing.mManualEntryCodeTextView.getText().toString());
        tapMenuItem(pairing.mHelper.menuItem);
        MfaCheckSecurityCodeFromAuthenticatorAppActivity code = open(nextStarted(pairing));
        // The app's code now (RFC 6238).
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        // The counter is the number of whole 30-second steps since the epoch, written as eight
        // big-endian bytes.
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array());
        // The low four bits of the last of SHA-1's 20 bytes pick an offset from 0 to 15. The four
        // bytes there are read big-endian, the sign bit is cleared, and the value is taken modulo
        // 1,000,000 and zero-padded to six digits. For example, if h[19] is 0x3C the offset is 12,
        // and a masked value of 1234567890 gives 567890.
        code.codeInput.setText(String.format("%06d", (ByteBuffer.wrap(h, h[19] & 15, 4).getInt() & 0x7fffffff) % 1000000));
        tapMenuItem(code.toolbarHelper.menuItem);
        // The authenticator path must leave method 2 configured.
        signedIn(login, code, 2);
    }

    @Test
    public void approvingAPushOnThisDeviceLetsTheMemberIn() {
        // The messaging service is handed the token mfa2 as on a token refresh, which is the
        // address approveTheLastPush's pattern looks for in the outbox.
        Robolectric.buildService(MyHealthBenefitFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "mfa2")).create().startCommand(0, 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Row 2 is push; after the address check, the offer screen's primary button starts the
        // waiting screen.
        MfaPushNotificationActivity offer = open(nextStarted(proveTheAddress(pickAnotherMethod(login, 2))));
        offer.primaryButton.performClick();
        Activity waiting = open(nextStarted(offer));
        approveTheLastPush(waiting);
        // Approving the push must leave method 4 configured and carry the sign-in on.
        signedIn(login, waiting, 4);

        // With push as the member's default (kept by the back end; the app has no setting for
        // it), the login itself sends the push and the app waits for its approval.
        backend.members.get(0).defaultMFAMethod = 4;
        LoginActivity again = signInAs(Robolectric.buildActivity(LoginActivity.class).setup().get(), USER, backend.members.get(0).password);
        Intent pushStep = nextStarted(again);
        // The default goes back to e-mail as soon as the push step has started, so later sign-ins
        // meet the e-mail step that pickAnotherMethod expects.
        backend.members.get(0).defaultMFAMethod = 1;
        assertEquals(MfaVerifyPushNotificationActivity.class.getName(), pushStep.getComponent().getClassName());
        Activity verify = open(pushStep);
        approveTheLastPush(verify);
        signedIn(again, verify, 4);
    }

    /** The last push, delivered as Firebase would; its Approve action answers it. */
    private static void approveTheLastPush(Activity screen) {
        // The matcher starts on an empty string and is reset to the newest outbox message on each
        // poll; once it finds a match, its groups hold the push's security code and reference
        // number.
        Matcher push = Pattern.compile("to mfa2: .*Code=(\\d+), .*Number=([\\w-]+)").matcher("");
        assertTrue(waitFor(() -> push.reset(backend.outbox.get(backend.outbox.size() - 1)).find()));
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count before delivery is the index the new notification takes in the list read
        // afterwards.
        int before = shadowOf(notifications).getAllNotifications().size();
        // The push reaches the messaging service as a RECEIVE intent carrying category "3" and the
        // code and reference number read from the outbox.
        Robolectric.buildService(MyHealthBenefitFirebaseMessagingService.class, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("PushNotificationCategory",
                "3").putExtra("MfaSecurityCode", push.group(1)).putExtra("PushNotificationReferenceNumber", push.group(2))).create().startCommand(0, 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(before);
        // The notification's first action is taken as Approve: its pending intent's saved intent
        // is run through the action service, which answers the push.
        Robolectric.buildService(MfaPushNotificationActionService.class, shadowOf(shown.actions[0].actionIntent).getSavedIntent()).create().startCommand(0, 1);
    }
}
