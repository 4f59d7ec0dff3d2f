/*
 * Drives sign-in end to end under Robolectric against a back end started once for the class.
 * typeIn fills and submits the login form. enterTheEmailedCode reads the security code from the
 * back end's last mail, submits it on the MFA screen and hands that screen's result back to the
 * login screen. The first test walks the first-sign-in steps, checks the stored session and
 * fingerprint token, then signs in again. The second test checks a wrong password and then a wrong
 * code.
 */
package ca.galravik.mobileclaims.onboarding.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.*;

import android.content.Intent;

import app.auth.LoginState;
import app.benefits3.LoginCredentials;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.fingerprint.view.FingerPrintActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import core.AppContext;
import di.AppComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in: password, the e-mailed security code, the first-sign-in steps, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startTheBackEnd() throws Exception {
        // Must run before any activity is built, because the app reads the endpoint this sets when
        // it is made.
        startBackend();
    }

    /**
     * Each call builds a fresh LoginActivity. A second sign-in in the same test therefore starts
     * on a new screen, while anything the first one stored stays in place.
     */
    private static LoginActivity typeIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameField.setText(USER);
        login.passwordInput.setText(password);
        login.loginButton.performClick();
        return login;
    }

    /** The member's second factor: the code the back end e-mailed, typed into the MFA step. */
    private static void enterTheEmailedCode(LoginActivity login) {
        Intent mfaStep = nextStarted(login);
        MfaCheckYourEmailsActivity mfa = open(mfaStep);
        mfa.emailInput.setText(emailedCode());
        tapMenuItem(mfa.toolbarHelper.menuItem);
        // The MFA screen finishing is how acceptance of the code shows. deliverResult has to
        // follow this, because it reads the result code from the finished activity.
        assertTrue(waitFor(mfa::isFinishing));
        deliverResult(login, mfaStep, mfa);
    }

    @Test
    public void theMemberSignsInWithTheEmailedCodeAndReachesTheMainScreen() {
        LoginActivity login = typeIn(PASSWORD);
        enterTheEmailedCode(login);

        // First sign-in on this device: the terms, then the fingerprint offer, taken up.
        Intent termsStep = nextStarted(login);
        TermsOfUseActivity terms = open(termsStep);
        terms.acceptButton.performClick();
        deliverResult(login, termsStep, terms);
        FingerPrintActivity offer = open(nextStarted(login));
        offer.findViewById(R.id.finger_print_enable).performClick();
        // Choosing enable makes the offer screen, not the login screen, start MainActivity, so the
        // intent is taken from the offer.
        assertEquals(MainActivity.class.getName(), nextStarted(offer).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Signed in: the session MainActivity looks for (without it, it sends the member back here).
        LoginState state = ((AppComponent) AppContext.getComponent()).getLoginState();
        assertEquals(USER, state.claimsData.getRoster().memberId);

        // Fingerprint sign-in now holds the refresh token the code earned (kept encrypted).
        LoginCredentials kept = state.storage.database.getFingerprintSetting();
        assertTrue(kept.enabled);
        // The kept value must equal the refresh token the back end holds for its first member.
        assertEquals(backend.members.get(0).refreshToken, kept.value);

        // The next sign-in on this device asks only for the code: terms and offer are remembered.
        LoginActivity again = typeIn(PASSWORD);
        enterTheEmailedCode(again);
        // No terms or fingerprint intent comes this time: MainActivity is the very next screen the
        // login starts after the MFA result.
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndAWrongCodeIsRefused() {
        LoginActivity login = typeIn("Claims2024!");
        // The error dialog is looked up by its tag once the looper has run the failed call's
        // answer.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("OkCancelDialogFragment") != null);
        OkCancelDialogFragment dialog = (OkCancelDialogFragment) login.getSupportFragmentManager().findFragmentByTag("OkCancelDialogFragment");
        assertEquals(login.getString(R.string.login_failed_message), dialog.messageView.getText().toString());
        // The button is enabled again and no screen was started, so the member can retry on the
        // same login screen.
        assertTrue(login.loginButton.isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.passwordInput.setText(PASSWORD);
        login.loginButton.performClick();
        MfaCheckYourEmailsActivity mfa = open(nextStarted(login));
        String code = emailedCode();
        // Picks a six-digit code that always differs from the mailed one, so the submission is
        // wrong whatever code was sent.
        mfa.emailInput.setText(code.equals("123456") ? "654321" : "123456");
        tapMenuItem(mfa.toolbarHelper.menuItem);
        // waitFor returns false only after its 10 s deadline, so a screen that never finishes
        // shows the code was refused.
        assertFalse(waitFor(mfa::isFinishing));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
