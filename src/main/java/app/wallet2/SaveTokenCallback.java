/*
 * Handles the outcome of the asynchronous wallet save request started by WalletPassSaver. On a
 * successful response it passes the final request URL to the owner's presenter as an action with
 * code 24, which runs on the view. A transport failure is rethrown as an unchecked exception.
 */
package app.wallet2;

import app.base.BasePresenter;
import app.belsanix.BenefitInformationCardsPresenter;
import app.wallet.ActionRunnable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveTokenCallback implements Callback {

    public final WalletPassSaver owner;

    public SaveTokenCallback(WalletPassSaver owner) {
        this.owner = owner;
    }

    @Override public final void onFailure(Call call, Throwable t) {
        throw new RuntimeException("Failed on saving google wallet.");
    }

    @Override public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // raw().request() is the last request OkHttp made, so this URL reflects any redirects
            // that were followed.
            String saveJwtUrl = response.raw().request().url().toString();
            if (saveJwtUrl != null && !saveJwtUrl.isEmpty()) {
                // The cast requires eventSink to be a BenefitInformationCardsPresenter, or a
                // ClassCastException is thrown.
                BasePresenter presenter = (BenefitInformationCardsPresenter) owner.eventSink;
                presenter.performOnView(new ActionRunnable(saveJwtUrl, 24));
            }
        }
    }
}
