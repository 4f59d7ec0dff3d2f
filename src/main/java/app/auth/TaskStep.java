/*
 * A callback bound to a LoginState, whose mode picks its behaviour; apply uses it as a mapping
 * function and accept as a result consumer. In apply, mode 0 takes a card list and either passes
 * it on or fetches the cards, handing the response to a mode 1 instance. That instance rebuilds
 * the repository's display cards and runs BenefitCardFunction's steps over the qualifying cards.
 * In accept, the modes handle a carrier contact result, an account update that may carry a new
 * access token, and one that also clears the stored refresh token.
 */
package app.auth;

import operators.ObservableMapOperator;

import support.IndexedCallback;

import app.benefits3.LoginCredentials;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import util.StringUtils;
import app.wallet2.BenefitCardRepository;
import app.wallet2.BenefitCardFunction;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail;
import ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData;

import com.dalrirex.health.api.swagger.models.AccountUpdateSuccess;
import com.dalrirex.health.api.swagger.models.Card;
import com.dalrirex.health.api.swagger.models.CarrierContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mainthread.SchedulerProvider;

import reactive.CallResult;

import functional.ThrowingConsumer;
import functional.ThrowingFunction;

public final class TaskStep implements ThrowingFunction, ThrowingConsumer {
    // Selects which of the bundled callbacks this instance runs.
    public final int mode;
    public final LoginState loginState;

    public TaskStep(LoginState loginState, int i) {
        this.mode = i;
        this.loginState = loginState;
    }

    /**
     * Every mode other than 0 takes the default branch, so any non-zero mode handles a card
     * response here.
     */
    @Override // x7.c_2
    public Object apply(Object obj) {
        CallResult call;
        ObservableMapOperator e_2Var;
        switch (this.mode) {
            // Mode 0: a non-empty list is wrapped and passed on. A null or empty list requests the
            // cards from the API, and mode 1 handles that result.
            case 0:
                List list = (List) obj;
                LoginState loginState = this.loginState;
                // Null and empty lists both fall through to the API request.
                if (list != null) {
                    if (!list.isEmpty()) {
                        IndexedCallback indexedCallback = new IndexedCallback(27);
                        e_2Var = new ObservableMapOperator(CallResult.just(list), indexedCallback, 1);
                        return e_2Var;
                    }
                }
                ApiRequestFactory apiRequestFactory = (ApiRequestFactory) loginState.api;
                call = apiRequestFactory.execute(apiRequestFactory.tokenApi.getCards(null, null, null, null, null));
                TaskStep taskStep = new TaskStep(loginState, 1);
                e_2Var = new ObservableMapOperator(call, taskStep, 0);
                return e_2Var;
            default:
                // obj must be an ApiResult here; the cast fails on anything else.
                BaseApiResult baseResult = (ApiResult) obj;
                LoginState loginState2 = this.loginState;
                if (baseResult.success) {
                    Object obj2 = baseResult.data;
                    if (obj2 != null) {
                        List list2 = (List) obj2;
                        BenefitCardRepository repository = loginState2.mapper;
                        // The list is replaced, not appended to, so cards from an earlier response
                        // are dropped. Example: a response of three Card objects leaves exactly
                        // three entries, in response order.
                        repository.cards = new ArrayList();
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            Card card = (Card) it.next();
                            // The detail holds card fields 1 to 13 as looked up by
                            // BenefitCardRepository.findFieldValue; the two middle constructor
                            // arguments are always empty strings.
                            repository.cards.add(new DefaultBenefitInformationCardData(card.getCardName(), "", "", new BenefitInformationCardDataDetail(BenefitCardRepository.findFieldValue(card, 1), BenefitCardRepository.findFieldValue(card, 2), BenefitCardRepository.findFieldValue(card, 3), BenefitCardRepository.findFieldValue(card, 4), BenefitCardRepository.findFieldValue(card, 5), BenefitCardRepository.findFieldValue(card, 6), BenefitCardRepository.findFieldValue(card, 7), BenefitCardRepository.findFieldValue(card, 8), BenefitCardRepository.findFieldValue(card, 9), BenefitCardRepository.findFieldValue(card, 10), BenefitCardRepository.findFieldValue(card, 11), BenefitCardRepository.findFieldValue(card, 12), BenefitCardRepository.findFieldValue(card, 13)), card.getCardType()));
                        }
                        // Each card that passes kind 26 has its images saved (step 2) in the
                        // background; the saved cards, in order, are then stored (step 3).
                        IndexedCallback withCallback = new IndexedCallback(26);
                        BenefitCardFunction cardCacheStep = new BenefitCardFunction(repository, 2);
                        ArrayList<CallResult> saves = new ArrayList<>();
                        for (Object card : list2) {
                            if (withCallback.test(card)) {
                                // Each qualifying card becomes its own single-value call,
                                // subscribed on the background scheduler before step 2 is mapped
                                // over it.
                                saves.add(CallResult.just(card).subscribeOn(SchedulerProvider.background).map(cardCacheStep));
                            }
                        }
                        // With no qualifying card, an empty list is used directly instead of
                        // zipping. Otherwise zip gathers the step 2 results in the order the calls
                        // were added. For cards A, B and C where only B fails the test, the list
                        // holds the results for A, then C.
                        CallResult mapped = saves.isEmpty() ? CallResult.just(new ArrayList()) : CallResult.zip(values -> new ArrayList(Arrays.asList((Object[]) values)), saves.toArray(new CallResult[0]));
                        // Step 3 of BenefitCardFunction receives the whole list, and
                        // IndexedCallback 28 then maps its output.
                        return new ObservableMapOperator(new ObservableMapOperator(mapped, new BenefitCardFunction(repository, 3), 1), new IndexedCallback(28), 1);
                    }
                }
                // A failure, and also a success with null data, yields a new ApiResult built from
                // the error alone.
                return CallResult.just(new ApiResult((api.error.DomainError) baseResult.error));
        }
    }

    /**
     * In every mode obj must be an ApiResult. Mode 0 mirrors the carrier contact into the holder's
     * field and its store; mode 1 and any other mode handle an account update.
     */
    @Override // x7.b_2
    public void accept(Object obj) {
        int i = this.mode;
        LoginState loginState = this.loginState;
        BaseApiResult baseResult = (ApiResult) obj;
        switch (i) {
            case 0:
                // On failure both the in-memory copy and the stored copy are cleared, so neither
                // keeps a contact from an earlier success.
                if (!baseResult.success) {
                    app.claims.ClaimsDataHolder claimsDataHolder = loginState.storage;
                    claimsDataHolder.carrierContact = null;
                    claimsDataHolder.store.deleteCarrierContact();
                    return;
                }
                app.claims.ClaimsDataHolder claimsDataHolder2 = loginState.storage;
                CarrierContact carrierContact = (CarrierContact) baseResult.data;
                claimsDataHolder2.carrierContact = carrierContact;
                claimsDataHolder2.store.saveCarrierContact(carrierContact);
                return;
            case 1:
                if (baseResult.success) {
                    Object data = baseResult.data;
                    if (data != null) {
                        AccountUpdateSuccess accountUpdateSuccess = (AccountUpdateSuccess) data;
                        // A missing or blank access token leaves the interceptor's current token
                        // in place.
                        if (StringUtils.hasText(accountUpdateSuccess.getAccessToken())) {
                            String accessToken = accountUpdateSuccess.getAccessToken();
                            ((ApiRequestFactory) loginState.api).interceptor.authToken = accessToken;
                        }
                    }
                }
                return;
            default:
                if (baseResult.success) {
                    Object data2 = baseResult.data;
                    if (data2 != null) {
                        AccountUpdateSuccess accountUpdateSuccess = (AccountUpdateSuccess) data2;
                        if (StringUtils.hasText(accountUpdateSuccess.getAccessToken())) {
                            // Before the new token is applied, the stored credential's value is
                            // set to null and saved back with its other fields kept; if no
                            // credential is stored, this step is skipped.
                            LoginCredentials fingerprintSetting = loginState.storage.store.getFingerprintSetting();
                            if (fingerprintSetting != null) {
                                fingerprintSetting.value = null;
                                loginState.storage.setFingerprintSetting(fingerprintSetting);
                            }
                            String accessToken = accountUpdateSuccess.getAccessToken();
                            ((ApiRequestFactory) loginState.api).interceptor.authToken = accessToken;
                        }
                    }
                }
                return;
        }
    }
}
