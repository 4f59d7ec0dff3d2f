/*
 * Bundles many small behaviours behind one int mode: mapping API results in a reactive chain,
 * reacting to received results, and driving navigation or dialogs on a specific screen. Each of
 * the three methods switches on the same mode independently, so a mode handled in one method falls
 * into that method's default branch in the others. For example, mode 7 maps results in apply but
 * would open temporary account registration if passed to perform. perform casts the MvpView to the
 * concrete screen the mode expects, so each mode must be paired with the right view.
 */
package app.bankupdate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.k_2;

import api.error.DomainError;
import api.error.ValidationError;

import app.banking.ImageLoadFragment;
import banking.AlertViewHolder;
import app.banking.BankUpdateView;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.HealthApp;
import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.common.components.FirstTimeOverlayView;
import ca.galravik.mobileclaims.common.components.dialog.ClaimFlowDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.PromptDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.ImageFullViewActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;
import ca.galravik.mobileclaims.onboarding.changeusername.view.ChangeUsernameActivity;
import ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity;
import ca.galravik.mobileclaims.onboarding.fingerprint.view.FingerPrintActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.notificationpermission.view.NotificationPermissionActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.MfaVerifyPushResponse;

import core.AppContext;

import directdeposit.DirectDepositView;

import app.verify.VerifyEmailListener;
import emailverify.VerifyEmailView;

import fingerprintauth.FingerPrintView;

import reactive.MapFunction;
import functions.Receiver;

import di.AppComponent;

import java.util.List;

import app.login.BaseLoginActivity;

import benefit.listeners.ClaimsCallbacks;

import presenter.MainPresenter;

import flow.ClaimFlowListener;
import screen.MainView;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import passwordchange.ChangePasswordView;

import passwordreset.ForgotPasswordView;

import profile.ProfileFragment;
import profile.ProfileView;

import reactive.CallResult;

import usernamechange.ChangeUsernameView;

public final class NavigationActionHandler implements ViewAction, MapFunction, Receiver {
    /**
     * Fixed at construction; selects the branch in apply, receive and perform.
     */
    public final int mode;

    public NavigationActionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        BaseApiResult result = (ApiResult) obj;
        switch (mode) {
            // Mode 7 returns the ApiResult itself, while every other mode wraps its result with
            // CallResult.of, so the two kinds of caller get different result types.
            case 7:
                // A 204 failure is treated as an empty Eft
                if (!result.success && result.error != null && ((DomainError) result.error).subCode == 204) {
                    result = new ApiResult(new Eft());
                }
                return result;
            default:
                // In the other modes only a failure whose DomainError subCode is 404 is replaced,
                // by a failed result carrying ValidationError code 5; successes and other failures
                // pass through unchanged.
                if (!result.success && result.error != null && ((DomainError) result.error).subCode == 404) {
                    return CallResult.of(new ApiResult(new ValidationError(5, "Bad Account Registration Request!")));
                }
                return CallResult.of(result);
        }
    }

    @Override
    public final void receive(Object obj) {
        switch (this.mode) {
            case 10:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult.success) {
                    Object data = apiResult.data;
                    if (data != null) {
                        // The token is stored only when the call succeeded, carried data, the
                        // pending response type is 0 and a registration token ID is present; any
                        // other response is ignored.
                        MfaVerifyPushResponse mfaVerifyPushResponse = (MfaVerifyPushResponse) data;
                        if (mfaVerifyPushResponse.getPendingResponseType().intValue() == 0
                                && mfaVerifyPushResponse.getPushNotificationUserRegistrationTokenID() != null) {
                            NotificationManager.sharedInstance().setPushNotificationTokenIdFromApiApproval(mfaVerifyPushResponse.getPushNotificationUserRegistrationTokenID());
                        }
                    }
                }
                return;
            case 11:
                Throwable message = ((Throwable) obj);
                return;
            default:
                // The default branch marks the app initialized whether or not the result
                // succeeded.
                ApiResult apiResult2 = (ApiResult) obj;
                HealthApp.initialized = true;
                return;
        }
    }

    @Override
    public final void perform(MvpView mvpView) {
        switch (this.mode) {
            case 0:
                ((BankUpdateActivity) ((BankUpdateView) mvpView)).setHelpVisible(true);
                return;
            case 1:
                // Mode 1 toggles the image rotation: 0 becomes -90, and -90 or any other non-zero
                // value becomes 0.
                ImageLoadFragment addEftDocumentFragment = ((ImageFullViewActivity) ((AlertViewHolder) mvpView)).presenter;
                if (addEftDocumentFragment != null) {
                    if (addEftDocumentFragment.scale == 0.0f) {
                        addEftDocumentFragment.scale = -90.0f;
                    } else {
                        addEftDocumentFragment.scale = 0.0f;
                    }
                    // The image is reloaded only when there is a path and an image view and the
                    // fragment is still attached to an activity; otherwise only the stored angle
                    // changes.
                    if (addEftDocumentFragment.filePath != null && addEftDocumentFragment.imageView != null && addEftDocumentFragment.getActivity() != null) {
                        ImageLoadFragment.loadImage(addEftDocumentFragment.filePath, addEftDocumentFragment.imageView, addEftDocumentFragment.scale);
                    }
                }
                return;
            case 2:
                ((ImageFullViewActivity) ((AlertViewHolder) mvpView)).finish();
                return;
            case 3:
                DirectDepositActivity directDepositActivity = (DirectDepositActivity) ((DirectDepositView) mvpView);
                int i3 = BankUpdateActivity.DEFAULT_INDEX;
                // Request code 100 returns the bank update result to DirectDepositActivity.
                directDepositActivity.startActivityForResult(new Intent(directDepositActivity, BankUpdateActivity.class), 100);
                return;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) ((ProfileView) mvpView);
                Context hostContext = profileFragment.getContext();
                int i2 = OkCancelDialogFragment.DEFAULT_INDEX;
                OkCancelDialogFragment newInstance = OkCancelDialogFragment.newInstance(true, hostContext.getString(2131756121), hostContext.getString(2131756120), hostContext.getString(2131756025), hostContext.getString(2131755265));
                // The log-out dialog's result goes to ClaimsCallbacks in mode 11 with the profile
                // fragment.
                newInstance.listener = new ClaimsCallbacks(profileFragment, 11);
                newInstance.show(profileFragment.getFragmentManager(), "FRAG_TAG_LOG_OUT_DIALOG");
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) ((MainView) mvpView);
                ClaimFlowDialogFragment claimFlowDialog = ClaimFlowDialogFragment.create(mainActivity);
                claimFlowDialog.show(mainActivity.getSupportFragmentManager(), "a");
                // Choices made in the claim flow dialog are routed to ClaimFlowListener for the
                // main activity.
                claimFlowDialog.listener = new ClaimFlowListener(mainActivity);
                return;
            case 6:
                ((MainActivity) ((MainView) mvpView)).showCannotSubmitDialog();
                return;
            case 8:
                // Mode 8 derives three points from the submit-claim button's screen location and
                // the screen width. With a width of 1080 and the button at (900, 2000), the first
                // point is (540, 2000 plus one dimension offset), the second is (1080 minus a
                // second offset, 2000 plus a third), and the third is (540, 2000 plus the button
                // height plus a fourth offset).
                MainActivity mainActivity3 = (MainActivity) ((MainView) mvpView);
                DisplayMetrics metrics = mainActivity3.getResources().getDisplayMetrics();
                int[] location = new int[2];
                View anchor = mainActivity3.findViewById(R.id.action_submit_claim);
                anchor.getLocationOnScreen(location);
                Point point = new Point(location[0], location[1]);
                point.x = metrics.widthPixels / 2;
                point.y += mainActivity3.getResources().getDimensionPixelOffset(2131165383);
                Point point2 = new Point(location[0], location[1]);
                point2.x = metrics.widthPixels - mainActivity3.getResources().getDimensionPixelOffset(2131165381);
                point2.y += mainActivity3.getResources().getDimensionPixelOffset(2131165382);
                Point point3 = new Point(location[0], location[1]);
                point3.x = metrics.widthPixels / 2;
                point3.y += anchor.getHeight() + mainActivity3.getResources().getDimensionPixelOffset(2131165380);
                FirstTimeOverlayView firstTimeOverlayView = mainActivity3.firstTimeOverlay;
                ((MainPresenter) mainActivity3.presenterHolder.presenter).getClass();
                String firstName = ((AppComponent) AppContext.component()).claimsData().getRoster().primaryClaimant.getFirstName();
                // The overlay is shown only when its statePosition is non-zero; otherwise the
                // computed points are dropped.
                if (firstTimeOverlayView.statePosition != 0) {
                    firstTimeOverlayView.setVisibility(0);
                    firstTimeOverlayView.label = firstName;
                    int[] overlayLocation = new int[2];
                    firstTimeOverlayView.getLocationOnScreen(overlayLocation);
                    // Subtracting the overlay's own screen position turns screen coordinates into
                    // coordinates inside the overlay; with the overlay at (0, 66), a point at y
                    // 2000 moves to y 1934.
                    point.offset(-overlayLocation[0], -overlayLocation[1]);
                    point2.offset(-overlayLocation[0], -overlayLocation[1]);
                    point3.offset(-overlayLocation[0], -overlayLocation[1]);
                    // The overlay's points list must already hold at least three Point objects,
                    // which are updated in place.
                    List list = firstTimeOverlayView.points;
                    ((Point) list.get(0)).set(point.x, point.y);
                    ((Point) list.get(1)).set(point2.x, point2.y);
                    ((Point) list.get(2)).set(point3.x, point3.y);
                    // The runnable runs 300 ms later on the looper of the thread that created the
                    // Handler.
                    new Handler().postDelayed(new k_2(firstTimeOverlayView, 12), 300L);
                }
                return;
            case 9:
                ((MainActivity) ((MainView) mvpView)).showHome(false);
                return;
            // Modes 13, 15 and 22 re-enable the field group of the password change, username
            // change and forgot password screens.
            case 13:
                ((ChangePasswordActivity) ((ChangePasswordView) mvpView)).fieldGroup.setEnabled(true);
                return;
            case 15:
                ((ChangeUsernameActivity) ((ChangeUsernameView) mvpView)).fieldGroup.setEnabled(true);
                return;
            case 16:
                VerifyEmailView verifyEmailView = (VerifyEmailView) mvpView;
                return;
            case 17:
                ((VerifyEmailActivity) ((VerifyEmailView) mvpView)).proceed();
                return;
            // Modes 18 and 19 do the same thing: they show the prompt dialog and route its answer
            // to VerifyEmailListener.
            case 18:
                VerifyEmailActivity verifyEmailActivity3 = (VerifyEmailActivity) ((VerifyEmailView) mvpView);
                PromptDialogFragment create2 = PromptDialogFragment.create(verifyEmailActivity3.getBaseContext());
                create2.show(verifyEmailActivity3.getSupportFragmentManager(), "g");
                create2.listener = new VerifyEmailListener(verifyEmailActivity3);
                return;
            case 19:
                VerifyEmailActivity verifyEmailActivity4 = (VerifyEmailActivity) ((VerifyEmailView) mvpView);
                PromptDialogFragment create3 = PromptDialogFragment.create(verifyEmailActivity4.getBaseContext());
                create3.show(verifyEmailActivity4.getSupportFragmentManager(), "g");
                create3.listener = new VerifyEmailListener(verifyEmailActivity4);
                return;
            // Modes 20 and 21 do the same thing: if the notification permission screen should be
            // shown, they open it and tell it to go to the main screen when closed; otherwise they
            // start MainActivity directly.
            case 20:
                FingerPrintActivity fingerPrintActivity = (FingerPrintActivity) ((FingerPrintView) mvpView);
                if (NotificationManager.sharedInstance().shouldShowNotificationPermissionScreen()) {
                    fingerPrintActivity.startActivity(new Intent(fingerPrintActivity, NotificationPermissionActivity.class).putExtra("TAG_SHOULD_NAVIGATE_TO_MAIN_ON_CLOSE", true));
                } else {
                    Intent intent2 = new Intent(fingerPrintActivity, MainActivity.class);
                    // setFlags replaces any flags already on the intent instead of adding to them.
                    intent2.setFlags(268468224);
                    fingerPrintActivity.startActivity(intent2);
                }
                return;
            case 21:
                FingerPrintActivity fingerPrintActivity2 = (FingerPrintActivity) ((FingerPrintView) mvpView);
                if (NotificationManager.sharedInstance().shouldShowNotificationPermissionScreen()) {
                    fingerPrintActivity2.startActivity(new Intent(fingerPrintActivity2, NotificationPermissionActivity.class).putExtra("TAG_SHOULD_NAVIGATE_TO_MAIN_ON_CLOSE", true));
                } else {
                    Intent intent3 = new Intent(fingerPrintActivity2, MainActivity.class);
                    intent3.setFlags(268468224);
                    fingerPrintActivity2.startActivity(intent3);
                }
                return;
            case 22:
                ((ForgotPasswordActivity) ((ForgotPasswordView) mvpView)).fieldGroup.setEnabled(true);
                return;
            case 23:
                // The login screen's modes start activities for a result with distinct request
                // codes so that LoginActivity can tell the returns apart: 109 for registration
                // here, 111 for terms of use, 100 for forgot password, 101 for password change and
                // 110 for temporary account registration.
                LoginActivity loginActivity = (LoginActivity) ((BaseLoginActivity) mvpView);
                loginActivity.startActivityForResult(new Intent(loginActivity, RegisterActivity.class), 109);
                return;
            case 24:
                ((LoginActivity) ((BaseLoginActivity) mvpView)).navigateAfterLogin();
                return;
            case 25:
                LoginActivity loginActivity2 = (LoginActivity) ((BaseLoginActivity) mvpView);
                // Loading is turned off before leaving for terms of use, password change or
                // temporary registration; the registration and forgot password modes leave it
                // unchanged.
                loginActivity2.setLoadingState(false);
                int i7 = TermsOfUseActivity.DEFAULT_INDEX;
                Intent termsIntent = new Intent(loginActivity2, TermsOfUseActivity.class);
                // The verification context extra is put explicitly as null.
                termsIntent.putExtra("EMAIL_VERIFICATION_CONTEXT", (Parcelable) null);
                loginActivity2.startActivityForResult(termsIntent, 111);
                return;
            case 26:
                LoginActivity loginActivity3 = (LoginActivity) ((BaseLoginActivity) mvpView);
                int i8 = OkCancelDialogFragment.DEFAULT_INDEX;
                // This dialog is shown with no listener attached and with an empty fourth string.
                OkCancelDialogFragment.newInstance(true, loginActivity3.getString(2131755664), loginActivity3.getString(2131755662), loginActivity3.getString(2131756025), "").show(loginActivity3.getSupportFragmentManager(), "OkCancelDialogFragment");
                return;
            case 27:
                LoginActivity loginActivity4 = (LoginActivity) ((BaseLoginActivity) mvpView);
                loginActivity4.startActivityForResult(new Intent(loginActivity4, ForgotPasswordActivity.class), 100);
                return;
            case 28:
                LoginActivity loginActivity5 = (LoginActivity) ((BaseLoginActivity) mvpView);
                loginActivity5.setLoadingState(false);
                int i9 = ChangePasswordActivity.DEFAULT_VALUE;
                Intent passwordIntent = new Intent(loginActivity5, ChangePasswordActivity.class);
                // The password change screen is told to require the old password.
                passwordIntent.putExtra("REQUIRE_OLD_PASSWORD", true);
                loginActivity5.startActivityForResult(passwordIntent, 101);
                return;
            // Every mode without its own case ends here, including 7, 10, 11, 12 and 14, and the
            // view is then cast to a login screen.
            default:
                LoginActivity loginActivity6 = (LoginActivity) ((BaseLoginActivity) mvpView);
                loginActivity6.setLoadingState(false);
                loginActivity6.startActivityForResult(new Intent(loginActivity6, TempAccountRegisterActivity.class), 110);
                return;
        }
    }
}
