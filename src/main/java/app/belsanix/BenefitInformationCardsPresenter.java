/*
 * Drives the benefit-card screen. When the view attaches for an existing activity, it either shows
 * an empty list (if the carrier configuration suppresses cards) or asks the Pay API whether a
 * wallet can be used. PayAvailabilityListener turns that answer into a refreshCards call, which
 * joins the API wallet setting with the cards stored locally and hands both, with the wallet flag,
 * to EftResponseHandler. openCard saves one card through WalletPassSaver and shows its progress on
 * the view's load controller.
 */
package app.belsanix;

import operators.ObservableCallOperator;
import operators.ObservableMapOperator;
import reactive.CallScheduler;
import reactive.CallResult;
import mainthread.SchedulerProvider;
import app.base.MvpView;
import app.belsanix.view.BelsaNixView;
import app.auth.LoginState;
import app.auth.TaskStep;
import app.wallet2.BenefitCardRepository;
import app.wallet2.WalletEventTarget;
import app.wallet2.WalletPassSaver;
import app.network2.ApiRequestFactory;
import app.ui.events.LoadPresenter;
import app.benefits3.BenefitCard;
import app.benefits3.ClaimantRoster;
import app.loading.LoadState;
import app.adapters.EmptyAdapter;
import app.mvp.BaseMvpActivity;
import di.AppComponent;
import core.AppContext;
import reactive.AppSchedulers;

import android.app.Activity;
import android.content.Context;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;
import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import java.util.LinkedList;
import java.util.List;

public final class BenefitInformationCardsPresenter extends BaseMvpActivity implements WalletEventTarget   {

    public static final int INITIAL_STATE = 0;
    /**
     * Source of the API factory, the card repository and the claimant roster; refreshCards and
     * openCard read it without a null check, so it must be set first.
     */
    public LoginState repository;
    /**
     * Supplies the application context for the Pay client and for WalletPassSaver, and is read
     * without a null check.
     */
    public Activity activity;
    public GoogleWalletSetting walletSetting;
    public PayClient payClient;

    @Override
    public final void onViewAttached(MvpView view, boolean activityExist, boolean appStateExist) {

        final BelsaNixView mView = (BelsaNixView) view;

        // When activityExist is false nothing happens, so no availability check and no card load
        // take place on that attach.
        if (activityExist) {
            // Boolean.TRUE.equals treats a null isSuppressCards as false, so cards are hidden only
            // when the flag is explicitly true; when hidden, neither the wallet check nor
            // refreshCards runs.
            if(Boolean.TRUE.equals( ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.configuration.isSuppressCards())){
                ((BenefitInformationCardsActivity) mView).cardsList.setAdapter(new EmptyAdapter(2131755140));
            }else {
                payClient = Pay.getClient(activity.getApplicationContext());
                // One listener type serves both outcomes, so refreshCards runs once whether the
                // availability query succeeds or fails.
                payClient.getPayApiAvailabilityStatus(2)
                        .addOnSuccessListener(new PayAvailabilityListener(this))
                        .addOnFailureListener(new PayAvailabilityListener(this));
            }
        }
    }

    public final void refreshCards(boolean isWalletReadyToUse) {

        LoadPresenter requestInfo = new LoadPresenter(this, ((BenefitInformationCardsActivity)getView()).loadController);
        LoginState state = repository;
        ApiRequestFactory requestFactory = (ApiRequestFactory) state.api;
        CallResult walletSettingCall = requestFactory.execute(requestFactory.service.getGoogleWalletSetting(null, null, null, null, null));
        BenefitCardRepository cardRepository = state.mapper;
        Database database = cardRepository.database;
        List<BenefitCard> benefitInformationCards;
        // cards stored locally are used when present, otherwise an empty list
        if (database.getBenefitInformationCards() != null) {
            benefitInformationCards = database.getBenefitInformationCards();
            if (benefitInformationCards != null && !benefitInformationCards.isEmpty()) {
                // Only a non-empty stored list replaces cardRepository.cards, and it does so with
                // a new ArrayList copy; a null or empty result leaves the earlier repository cards
                // as they were.
                cardRepository.cards = new java.util.ArrayList<>(benefitInformationCards);
            }
        } else {
            benefitInformationCards = new LinkedList<>();
        }
        CallResult cardsSource = CallResult.just(benefitInformationCards);
        CallScheduler scheduler = SchedulerProvider.background;
        ObservableCallOperator scheduledCards = new ObservableCallOperator(cardsSource, scheduler, 1);
        TaskStep cardsMapper = new TaskStep(state, 0);

        // CardNavigationAction(0) joins the two results. Setting ok and cards ok gives
        // Pair(setting, cards). Setting failed with subCode 204 but cards ok gives Pair(null,
        // cards). Any other case gives one error. The joined result goes through requestInfo.wrap
        // before subscribing, and the handler also gets isWalletReadyToUse.
        requestInfo.wrap(CallResult.zip(walletSettingCall, new ObservableMapOperator(scheduledCards, cardsMapper, 1), new CardNavigationAction(0)), false)
                .subscribe(new EftResponseHandler(3,this,isWalletReadyToUse), AppSchedulers.onError);
    }

    public final void openCard(BenefitCard benefitCard) {
        ((BenefitInformationCardsActivity)getView()).loadController.setState(LoadState.LOADING);
        try {

            Context context = activity.getApplicationContext();

            ClaimantRoster repository = this.repository.getClaimantRoster();

            WalletPassSaver cardUtil = new WalletPassSaver();
            cardUtil.context = context;
            cardUtil.cardInfo = benefitCard;
            cardUtil.cardConfig = repository;
            cardUtil.setting = walletSetting;
            // This presenter is the saver's eventSink, so later wallet outcomes return through its
            // WalletEventTarget side; only an exception thrown here sets FAILED directly.
            cardUtil.eventSink = this;
            cardUtil.saveToWallet();
        } catch (Exception ex) {
            ((BenefitInformationCardsActivity)getView()).loadController
                    .setState(LoadState.FAILED);
        }
    }

}
