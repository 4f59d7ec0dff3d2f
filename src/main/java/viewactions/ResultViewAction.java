package viewactions;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.MvpView;
import app.base.ViewAction;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.feedback.view.FeedbackActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters.ResourceCardsAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;

import com.dalrirex.health.api.swagger.models.AppContent;
import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;
import com.dalrirex.health.api.swagger.models.FeedbackTokenResponse;

import java.util.List;

/**
 * Hands an API result to the screen that asked for it (CallbackRouter's result kinds); kind picks
 * the screen: 3 the benefit tabs (drug summaries), 4 feedback (survey token), 5 resource cards
 * (their list), 6 forgot password (where the member card shows the numbers asked for).
 */
public final class ResultViewAction implements ViewAction {
    public final int kind;
    public final BaseApiResult result;

    public ResultViewAction(int kind, BaseApiResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void perform(MvpView view) {
        switch (kind) {
            case 3: {
                // The drug tab's filter shows only when the member has drug benefits to filter.
                MyBenefitFragment fragment = (MyBenefitFragment) view;
                fragment.drugTabEnabled = result.success && result.data instanceof List
                        && !((List) result.data).isEmpty();
                fragment.updateMenuItemVisibility();
                return;
            }
            case 4: {
                FeedbackActivity activity = (FeedbackActivity) view;
                FeedbackTokenResponse response = (FeedbackTokenResponse) result.data;
                if (result.success && response != null && response.getFeedbackUrl() != null) {
                    activity.webView.loadUrl(response.getFeedbackUrl());
                }
                return;
            }
            case 5: {
                ResourceCardsActivity activity = (ResourceCardsActivity) view;
                // The screen's layout gives its list no layout manager; without one nothing shows.
                if (activity.resourceCardList.getLayoutManager() == null) {
                    activity.resourceCardList.setLayoutManager(new LinearLayoutManager(activity));
                }
                activity.resourceCardList.setAdapter(new ResourceCardsAdapter((List<AppContent>) result.data));
                activity.resourceCardList.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) view;
                activity.showRegistrationInstruction((CarrierRegistrationInstruction) result.data);
            }
        }
    }
}
