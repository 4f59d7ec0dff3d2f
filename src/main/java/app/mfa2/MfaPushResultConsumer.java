/*
 * Handles API results for MfaVerifyPresenter. Kind 0 passes a successful result to the view as
 * ApiResultAction 6. Any other kind stores the returned claimants in the login session and then
 * navigates back to login through MfaFunctionsHelper(1). Failed results are ignored in both cases.
 */
package app.mfa2;

import app.network2.ApiResult;

import actions.ApiResultAction;

import reactive.ResultConsumer;

import java.util.List;

public final class MfaPushResultConsumer implements ResultConsumer {
    public final int kind;
    public final MfaVerifyPresenter owner;

    public MfaPushResultConsumer(MfaVerifyPresenter mfaVerifyPresenter, int i) {
        this.kind = i;
        this.owner = mfaVerifyPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MfaVerifyPresenter mfaVerifyPresenter = this.owner;
        ApiResult apiResult = (ApiResult) obj;
        // This getClass() call makes a null owner fail here with NullPointerException.
        mfaVerifyPresenter.getClass();
        switch (i) {
            case 0:
                if (apiResult.success) {
                    mfaVerifyPresenter.performOnView(new ApiResultAction(6, apiResult));
                    return;
                }
                return;
            default:
                if (apiResult.success) {
                    List list = (List) apiResult.data;
                    mfaVerifyPresenter.authSession.store.get().setClaimants(list);
                    mfaVerifyPresenter.performOnView(new MfaFunctionsHelper(1));
                    return;
                }
                return;
        }
    }
}
