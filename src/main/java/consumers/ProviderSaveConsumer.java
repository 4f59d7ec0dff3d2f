package consumers;

import app.network2.ApiResult;
import app.result.ResultHandler;

import claims.actions.AddProviderPresenter;
import claims.actions.ProviderActionHandler;

import com.dalrirex.health.api.swagger.models.Provider;

import reactive.ResultConsumer;

/**
 * The add-provider screen's save result, by kind. Kind 2: the similar-provider search (or, when
 * none was found, the provider added in its place): an added provider becomes the claim's
 * provider (ProviderActionHandler 0); similar providers are offered first (ResultHandler 3). A
 * failure is already shown by the screen's load view.
 */
public final class ProviderSaveConsumer implements ResultConsumer {
    public final int kind;
    public final AddProviderPresenter presenter;
    public final Provider provider;

    public ProviderSaveConsumer(int kind, AddProviderPresenter presenter, Provider provider) {
        this.kind = kind;
        this.presenter = presenter;
        this.provider = provider;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2: {
                ApiResult result = (ApiResult) value;
                if (!result.success) {
                    return;
                }
                if (presenter.providerFound) {
                    presenter.performOnView(new ProviderActionHandler(0, result));
                } else {
                    presenter.performOnView(new ResultHandler(3, result, provider));
                }
                return;
            }
            default:
                throw new IllegalStateException("ProviderSaveConsumer kind " + kind + " is not known");
        }
    }
}
