/*
 * Applies a loaded result once a view-attach callback fires, doing one of two jobs picked by type.
 * Type 0 finishes a LoadPresenter load. A failed result, or a view that is no longer there, goes
 * back through dispatch with the result's error. Otherwise the view is set to show data, and in
 * both cases the enabler is then switched back on. Any other type fills a benefit-cards list from
 * the second element of a Pair held in the result.
 */
package app.mvp;

import android.util.Pair;

import app.base.MvpView;

import app.base.ViewAttachListener;

import app.belsanix.BenefitInformationCardsPresenter;

import app.belsanix.view.BelsaNixView;

import app.callbacks.DispatchingCallback;

import app.loading.LoadState;

import app.network2.ApiResult;

import app.network2.BaseApiResult;

import app.ui.events.LoadPresenter;

import util.StringUtils;

import app.wallet.ActionRunnable;

import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.BenefitInformationCardsAdapter;

import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;

import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import java.lang.ref.WeakReference;

import java.util.List;

public final class ItemConsumer implements ViewAttachListener {

    public final int type;

    public final Object target;

    public final BaseApiResult result;

    public final boolean fresh;

    public ItemConsumer(Object target, BaseApiResult result, boolean fresh, int type) {
        this.type = type;
        this.target = target;
        this.result = result;
        this.fresh = fresh;
    }

    @Override // app.base.ViewAttachListener
    public final void onAttached(MvpView mvpView, boolean attached, boolean recreated) {
        int type = this.type;
        boolean fresh = this.fresh;
        BaseApiResult baseApiResult = this.result;
        Object target = this.target;
        switch (type) {
            case 0:
                LoadPresenter loadPresenter = (LoadPresenter) target;
                boolean success = baseApiResult.success;
                // A null view sends the result to dispatch even when success is true, instead of
                // setting a load state.
                WeakReference weakReference = new WeakReference(loadPresenter.view);
                if (!success || weakReference.get() == null) {
                    loadPresenter.dispatch(baseApiResult.error, fresh);
                } else {
                    ((LoadView) weakReference.get()).setLoadState(LoadState.DISPLAYING_DATA);
                }
                // Runs after either branch, so the control is re-enabled after a success and after
                // a failure alike.
                Enableable enableable = loadPresenter.enabler;
                if (enableable != null) {
                    enableable.setEnabled(true);
                    return;
                }
                return;
            default:
                BenefitInformationCardsPresenter benefitInformationCardsPresenter = (BenefitInformationCardsPresenter) target;
                // This branch needs result to be an ApiResult whose data is a Pair, and mvpView to
                // be a BenefitInformationCardsActivity; otherwise a cast throws.
                BaseApiResult apiResult = (ApiResult) baseApiResult;
                BelsaNixView belsaNixView = (BelsaNixView) mvpView;
                Object value = ((Pair) apiResult.data).second;
                // A null or empty list leaves whatever adapter is already set; nothing is cleared.
                if (value != null && ((List) value).size() > 0) {
                    List belsaNix = (List) ((Pair) apiResult.data).second;
                    // the wallet button is only offered for fresh data with wallet credentials
                    boolean showWallet = true;
                    GoogleWalletSetting googleWalletSetting;
                    // Example: fresh is true and a setting exists, but its credentials are empty
                    // per StringUtils.isEmpty, so showWallet ends up false.
                    if (!fresh || (googleWalletSetting = benefitInformationCardsPresenter.walletSetting) == null || StringUtils.isEmpty(googleWalletSetting.getCredentials())) {
                        showWallet = false;
                    }
                    BenefitInformationCardsActivity benefitInformationCardsActivity = (BenefitInformationCardsActivity) belsaNixView;
                    BenefitInformationCardsAdapter benefitInformationCardsAdapter = new BenefitInformationCardsAdapter(belsaNix, showWallet);
                    // Item clicks and add-to-wallet taps are both routed back to the activity.
                    benefitInformationCardsAdapter.setOnItemClickListener(new ActionRunnable(benefitInformationCardsActivity, 25));
                    benefitInformationCardsActivity.cardsList.setAdapter(benefitInformationCardsAdapter);
                    benefitInformationCardsAdapter.setOnAddWalletListener(new DispatchingCallback(benefitInformationCardsActivity, 17));
                }
                return;
        }
    }
}
