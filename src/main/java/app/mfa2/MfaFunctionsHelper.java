/*
 * Bundles several small callbacks in one class. format and perform pick their behaviour by kind,
 * while apply and combine, which work on API results, ignore it. format turns a value into display
 * text as a plain string, a bullet list, a joined list, a percent or a currency. perform either
 * sends the user back to login or opens the resource cards screen. apply unwraps a benefit
 * procedure, and combine merges a subcategory result and a list result into one.
 */
package app.mfa2;

import android.content.Intent;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits.TextFormatter;
import app.benefits3.ResourceCategory;
import app.network2.ApiResult;
import app.network2.BaseApiResult;

import app.text.StringUtilsKt;

import app.util.ValuePair;

import api.error.DomainError;

import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;

import core.AppContext;

import app.ui.helpers.ClaimTypeStyles;

import mfaview.MfaVerifyView;

import reactive.ResultCombiner;
import reactive.MapFunction;

import java.util.List;

public final class MfaFunctionsHelper implements ViewAction, MapFunction, ResultCombiner, TextFormatter {
    /**
     * Selects the branch in format and perform; apply and combine do not read it.
     */
    public final int kind;

    public MfaFunctionsHelper(int i) {
        this.kind = i;
    }

    @Override
    public final CharSequence format(Object obj) {
        // The value's type must match the kind. Kinds 5, 13, 15–17, 20, 21 and 23–25 expect a
        // String; 6 and 19 a List shown as bullets; 12 and 18 a List passed to joinNonEmpty; 11
        // and 22 an Integer percent. The rest, including every kind not listed, expect a Float
        // currency, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 5:
                return (String) obj;
            case 6:
                return StringUtilsKt.toBulletList((List) obj);
            case 7:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 8:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 9:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 10:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 11:
                return ClaimTypeStyles.formatPercent(((Integer) obj).intValue());
            case 12:
                return StringUtilsKt.joinNonEmpty((List) obj);
            case 13:
                return (String) obj;
            case 14:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 15:
                return (String) obj;
            case 16:
                return (String) obj;
            case 17:
                return (String) obj;
            case 18:
                return StringUtilsKt.joinNonEmpty((List) obj);
            case 19:
                return StringUtilsKt.toBulletList((List) obj);
            case 20:
                return (String) obj;
            case 21:
                return (String) obj;
            case 22:
                return ClaimTypeStyles.formatPercent(((Integer) obj).intValue());
            case 23:
                return (String) obj;
            case 24:
                return (String) obj;
            case 25:
                return (String) obj;
            case 26:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 27:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 28:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            default:
                return ClaimTypeStyles.formatCurrency((Float) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the ApiResult's data cast to BenefitProcedure, without checking success.
        return (BenefitProcedure) ((ApiResult) obj).data;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Both results must succeed with non-null data to be paired. If the first fails or has no
        // data, its error is returned; if only the second does, the second's error is. For
        // example, a successful subcategory with a failed list yields a result carrying the list's
        // error.
        ApiResult apiResult = (ApiResult) obj;
        ApiResult apiResult2 = (ApiResult) obj2;
        if (apiResult.success) {
            Object obj3 = apiResult.data;
            if (obj3 != null) {
                if (apiResult2.success) {
                    Object obj4 = apiResult2.data;
                    if (obj4 != null) {
                        return new BaseApiResult(new ValuePair((BenefitSubcategory) obj3, (List) obj4));
                    }
                }
                return new BaseApiResult((DomainError) apiResult2.error);
            }
        }
        return new BaseApiResult((DomainError) apiResult.error);
    }

    @Override
    public final void perform(MvpView mvpView) {
        switch (this.kind) {
            case 0:
                MfaVerifyView mfaVerifyView = (MfaVerifyView) mvpView;
                return;
            case 1:
                MfaVerifyPushNotificationActivity mfaVerifyPushNotificationActivity = (MfaVerifyPushNotificationActivity) ((MfaVerifyView) mvpView);
                // Kind 1 starts the login screen with LOGIN_RESULT_KEY 128 and the given flags,
                // then finishes the verify screen.
                Intent intent = new Intent(mfaVerifyPushNotificationActivity, (Class<?>) LoginActivity.class);
                intent.putExtra("LOGIN_RESULT_KEY", 128);
                intent.setFlags(67108864);
                mfaVerifyPushNotificationActivity.startActivity(intent);
                mfaVerifyPushNotificationActivity.finish();
                return;
            default:
                // Every other kind expects the benefit details view and opens the resource cards
                // screen for ResourceCategory.Resources, using the application context.
                MyBenefitDetailsActivity myBenefitDetailsActivity = (MyBenefitDetailsActivity) ((MyBenefitDetailsContract) mvpView);
                myBenefitDetailsActivity.startActivity(ResourceCardsActivity.createIntent(AppContext.getContext(), ResourceCategory.Resources));
                return;
        }
    }
}
