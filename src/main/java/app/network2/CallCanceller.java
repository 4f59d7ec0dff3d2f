/*
 * Adapts a Retrofit Call to Cancelable, so cancelling the emitter cancels that call.
 */
package app.network2;

import retrofit2.Call;

import cancellation.Cancelable;

public final class CallCanceller implements Cancelable {
    public final Call call;

    public CallCanceller(Call call) {
        this.call = call;
    }

    @Override
    public final void cancel() {
        call.cancel();
    }
}
