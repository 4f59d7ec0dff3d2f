/*
 * Acts both as a consumer of an HCSA balance result and as the view action that picks the next
 * screen after a claim form. accept wraps the incoming ApiResult in a kind-2 StateActionHandler
 * for the presenter. perform inspects the main fragment's AppContext to choose between opening
 * another claim, showing an alert, or opening a service code confirmation screen.
 */
package ui.actions;

import app.base.MvpView;
import app.base.ViewAction;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.network2.ApiResult;
import app.benefits3.BenefitType;
import app.claim.summary.RalneRoHost;
import core.AppContext;
import repository.DataRepository;
import reactive.ResultConsumer;
import util.StringUtils;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoServiceCodeConfirmationActivity;

public final class ClaimFormNavigator implements ViewAction, ResultConsumer {
    public final ClaimFormPresenter presenter;

    public ClaimFormNavigator(ClaimFormPresenter intentDataCreator) {
        this.presenter = intentDataCreator;
    }

    @Override
    public final void accept(Object obj) {
        // A non-ApiResult argument fails here with ClassCastException.
        ApiResult apiResult = (ApiResult) obj;
        ClaimFormPresenter intentDataCreator = this.presenter;
        intentDataCreator.getClass();
        intentDataCreator.dispatchListener(new StateActionHandler(intentDataCreator, apiResult, 2));
    }

    @Override
    public final void perform(MvpView mvpView) {
        RalneRoHost host = (RalneRoHost) mvpView;
        // The benefit type comes from the presenter's fragment repository and feeds both
        // add-another-claim intents, each started with request code 1.
        BenefitType benefitType = ((DataRepository) this.presenter.fragment.b).benefitType;
        Fragment mainFragment = host.getFragmentManager().findFragmentByTag("FRAG_TAG_MAIN");
        if (mainFragment instanceof BaseClaimFormFragment) {
            BaseClaimFormFragment baseClaimFormFragment = (BaseClaimFormFragment) mainFragment;
            if (baseClaimFormFragment != null) {
                AppContext appContext = baseClaimFormFragment.appContext;
                // No AppContext on the form: go straight to adding another claim.
                if (appContext == null) {
                    host.startActivityForResult(AddAnotherClaimActivity.createIntentForClaimType(host.getContext(), benefitType), 1);
                    return;
                }
                // An AppContext without an alert: the form shows its alert message and nothing is
                // started.
                if (!appContext.hasAlert()) {
                    baseClaimFormFragment.showAlertMessage(true);
                    return;
                }
                // An alert with a non-blank message: the message, button text and URL travel as
                // extras to the confirmation activity under request code 200.
                if (appContext.hasAlert() && !StringUtils.isBlank((String) appContext.message)) {
                    Context context = host.getContext();
                    String str = (String) appContext.message;
                    String str2 = (String) appContext.buttonText;
                    String str3 = (String) appContext.url;
                    int none = RalneRoServiceCodeConfirmationActivity.NONE;
                    Intent intent = new Intent(context, RalneRoServiceCodeConfirmationActivity.class);
                    intent.putExtra("INTENT_KEY_SUBMISSION_MESSAGE", str);
                    intent.putExtra("INTENT_KEY_ACTION_BUTTON_TEXT", str2);
                    intent.putExtra("INTENT_KEY_URL_LINK", str3);
                    host.startActivityForResult(intent, 200);
                    return;
                }
            }
        }
        // Reached when the main fragment is absent or not a BaseClaimFormFragment, or when an
        // alert's message is blank.
        host.startActivityForResult(AddAnotherClaimActivity.createIntentForClaimType(host.getContext(), benefitType), 1);
    }
}
