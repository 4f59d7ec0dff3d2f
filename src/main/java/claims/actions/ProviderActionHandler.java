/*
 * Turns a successful API result into a screen update, with an integer kind fixed at construction
 * choosing the screen. perform casts the given view and the stored result to the types that kind
 * expects and unwraps result.data. Depending on the kind, it stores a provider in the claim
 * session and closes the add-provider activity with a result, shows search results, or moves the
 * MFA flow to its next activity. Other kinds fill in contact details, load help HTML, or return
 * account-creation data from email verification. Kind and view must match, or a cast fails with
 * ClassCastException.
 */
package claims.actions;

import app.base.MvpView;
import app.base.ViewAction;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import util.StringUtils;
import app.mfa.MfaStepView;
import app.ui.events.MultiClickListener;
import app.verify.VerifyEmailListener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderView;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersView;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ClaimStepFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ResultsSearchStateFragment;
import ca.galravik.mobileclaims.main.mfa.mfaAssociateAccount.view.MfaAssociateAccountActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view.MfaPushNotificationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.helpcontent.view.HelpContentActivity;
import ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity;

import com.dalrirex.health.api.swagger.models.AccountCreationSuccess;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.MfaSetupResponse;
import com.dalrirex.health.api.swagger.models.Provider;

import help.HelpContentView;
import checkemails.MfaCheckYourEmailsView;
import mfaview.MfaVerifyView;

import core.AppContext;
import di.AppComponent;

import java.util.List;

/**
 * Applies a successful API result to a view; the kind selects which screen is handled.
 */
public final class ProviderActionHandler implements ViewAction {

    /**
     * Selects the branch in perform: 0 add provider, 1 similar providers, 2 search results, 3 and
     * 4 email MFA steps, 5 and 6 contact display, 7 help content; any other value takes the
     * email-verification branch.
     */
    public final int kind;
    /**
     * Must be a BaseApiResult in every branch; its data field holds the payload, whose type
     * depends on kind.
     */
    public final ApiResult data;

    public ProviderActionHandler(int kind, ApiResult data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void perform(MvpView _view) {
        // Each branch casts _view to its concrete activity or fragment, so a view that does not
        // fit the kind throws ClassCastException.
        switch(kind) {
            case 0: {
                AddProviderView view = (AddProviderView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                // Takes the first provider of the returned list; an empty list throws
                // IndexOutOfBoundsException, so the response must hold at least one provider.
                Provider provider = ((List<Provider>)result.data)
                        .get(0);
                Activity activity = (AddProviderActivity)((AddProviderFragment)view)
                        .requireActivity();
                // The provider goes into the app-wide claim session, not into the result intent,
                // which carries no data here.
                activity.getClass();
                ((AppComponent)AppContext.getComponent())
                        .getClaimSession().provider = provider;
                // -1 is Activity.RESULT_OK; finish() then returns control to the activity that
                // started this one.
                activity.setResult(-1);
                activity.finish();
                break;
            }
            case 1:{
                SimilarProvidersView view = (SimilarProvidersView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                // Unlike kind 0, the payload here is a single Provider, not a list.
                Provider provider =
                        (Provider) result.data;
                Activity activity = (AddProviderActivity)((SimilarProvidersFragment)view).requireActivity();
                activity.getClass();
                ((AppComponent)AppContext.getComponent())
                        .getClaimSession().provider = provider;
                activity.setResult(-1);
                activity.finish();
                break;
            }
            case 2:{
                ClaimStepFragment view = (ClaimStepFragment)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                // The view is typed as ClaimStepFragment but must actually be a
                // ResultsSearchStateFragment to receive the list.
                List<Provider> providers = (List<Provider>)result.data;
                ((ResultsSearchStateFragment) view).showResults(providers);
                break;
            }
            case 3:{
                MfaCheckYourEmailsView view = (MfaCheckYourEmailsView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                MfaSetupResponse setupResponse =
                        (MfaSetupResponse)result.data;
                MfaCheckYourEmailsActivity context = (MfaCheckYourEmailsActivity)view;
                // The setup request ID from the response is written into the MFA context's
                // emailAddress field before the context is forwarded, so the next activity
                // receives it inside MFA_CONTEXT.
                context.mfaContext.emailAddress = setupResponse.getMfaSetupRequestID();
                Intent intent = new Intent(
                        context, MfaPushNotificationActivity.class
                );
                intent.putExtra("MFA_CONTEXT", context.mfaContext);
                // The request code identifies this launch when the result comes back to this
                // activity's onActivityResult.
                context.startActivityForResult(intent, 127);
                break;
            }
            case 4:{
                MfaCheckYourEmailsView view = (MfaCheckYourEmailsView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                MfaSetupResponse setupResponse =
                        (MfaSetupResponse)result.data;
                MfaCheckYourEmailsActivity context = (MfaCheckYourEmailsActivity)view;
                Intent intent = new Intent(context, MfaAssociateAccountActivity.class);
                // Unlike kind 3, the whole setup response travels as its own extra next to the
                // unchanged MFA context.
                intent.putExtra("MFA_SETUP_RESPONSE", setupResponse );
                intent.putExtra("MFA_CONTEXT", context.mfaContext);
                context.startActivityForResult(intent, 122);
                break;
            }
            case 5:{
                MfaStepView view = (
                        MfaStepView
                )_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                CarrierContact contact =
                        (CarrierContact)result.data;
                MfaCheckSecurityCodeFromAuthenticatorAppActivity context =
                        (MfaCheckSecurityCodeFromAuthenticatorAppActivity)view;
                // These three views are shown even when the contact is missing; only the phone
                // text and its click listener depend on a non-null contact with a non-empty phone.
                context.altMethodView.setVisibility(View.VISIBLE);
                context.errorView.setVisibility(View.VISIBLE);
                context.timerView.setVisibility(View.VISIBLE);
                if (contact != null && !StringUtils.isNullOrEmptyText(contact.getPhone())) {
                    context.timerView.setText(StringUtils.formatPhoneNumber(contact.getPhone()));
                    // Kind 5 selects the MultiClickListener behaviour, and the contact is handed
                    // to the listener along with the activity.
                    context.timerView.setOnClickListener(new MultiClickListener(5, context, contact));
                }
                break;
            }
            case 6:{
                MfaVerifyView view = (MfaVerifyView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                CarrierContact contact =
                        (CarrierContact)result.data;
                MfaVerifyPushNotificationActivity context =
                        (MfaVerifyPushNotificationActivity)view;
                context.timerText.setVisibility(View.VISIBLE);
                context.helpText.setVisibility(View.VISIBLE);
                context.supportText.setVisibility(View.VISIBLE);
                // Same rule as kind 5 but on this activity's supportText; a null contact or blank
                // phone leaves that text and its listener unchanged.
                if (contact != null && !StringUtils.isNullOrEmptyText(contact.getPhone())) {
                    context.supportText.setText(StringUtils.formatPhoneNumber(contact.getPhone()));
                    context.supportText.setOnClickListener(new MultiClickListener(6, context, contact));
                }
                break;
            }
            case 7:{
                HelpContentView view = (HelpContentView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                String html = (String)result.data;
                HelpContentActivity context =
                        (HelpContentActivity)view;
                WebView contentWebView = context
                        .findViewById(R.id.contentWebView);
                // JavaScript is enabled before loading, so any scripts in the help HTML can run.
                contentWebView.getSettings().setJavaScriptEnabled(true);
                // The HTML string is loaded as inline content with the text/html type and UTF-8
                // encoding, not fetched from a URL.
                contentWebView.loadData(html, "text/html", "UTF-8");
                break;
            }
            // Any kind outside 0 to 7 lands here, so an unexpected kind is handled as email
            // verification.
            default:{
                emailverify.VerifyEmailView view = (emailverify.VerifyEmailView)_view;
                BaseApiResult result =
                        (BaseApiResult)data;
                AccountCreationSuccess accountSuccess =
                        (AccountCreationSuccess)result.data;
                VerifyEmailActivity context =
                        (VerifyEmailActivity)view;
                // An empty intent serves only to carry the account-creation payload back.
                Intent intent = new Intent();
                intent.putExtra("EMAIL_VERIFICATION_ACCOUNT_CREATION_SUCCESS", accountSuccess);
                // RESULT_OK (-1) with this intent delivers AccountCreationSuccess to the caller's
                // onActivityResult.
                context.setResult(-1, intent);
                context.finish();
                break;
            }
        }
    }
}
