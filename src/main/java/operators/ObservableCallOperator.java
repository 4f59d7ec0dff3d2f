/*
 * Delays a call onto a scheduler in one of two ways. Kind 1 schedules the source's whole execute,
 * while any other kind subscribes at once and schedules each success or error delivery separately.
 * The emitter is shared: on the kind-1 path the source drives it directly, and on the other path
 * the operator forwards to it.
 */
package operators;

import reactive.CallEmitter;
import reactive.CallResult;
import reactive.CallScheduler;
import reactive.ResultConsumer;

/**
 * Moves a call onto a scheduler: kind 0 delivers the outcome there (observeOn), kind 1 runs the
 * source's work there (subscribeOn).
 */
public final class ObservableCallOperator extends CallResult {
    public final CallResult source;
    public final CallScheduler scheduler;
    public final int kind;

    public ObservableCallOperator(CallResult source, CallScheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void execute(final CallEmitter emitter) {
        if (kind == 1) {
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    // A cancellation that arrives before the scheduler runs this task means the
                    // source is never executed.
                    if (emitter.isCancelled()) {
                        return;
                    }
                    try {
                        source.execute(emitter);
                    } catch (Throwable th) {
                        emitter.onError(th);
                    }
                }
            });
            return;
        }
        // Any kind other than 1 lands here, not just 0. The subscription becomes the emitter's
        // canceller, so cancelling stops the source even though deliveries are already queued.
        emitter.setCanceller(source.subscribe(new ResultConsumer() {
            @Override
            public void accept(final Object value) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        emitter.onSuccess(value);
                    }
                });
            }
        }, new ResultConsumer() {
            @Override
            public void accept(final Object error) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        emitter.onError((Throwable) error);
                    }
                });
            }
        }));
    }
}
