package reactive;

import cancellation.Cancelable;
import functional.ThrowingConsumer;
import functional.ThrowingFunction;

/**
 * The app's copy of a single-value call (an Rx Single): execute emits one value or one error to its
 * emitter. Network calls, mapped calls and plain values all take this shape, so presenters chain
 * them the same way.
 */
public abstract class CallResult {

    /** Runs the work and reports its one outcome to the emitter. */
    public abstract void execute(CallEmitter emitter);

    /** A call that emits the given value at once. */
    public static CallResult of(final Object value) {
        return new CallResult() {
            @Override
            public void execute(CallEmitter emitter) {
                emitter.onSuccess(value);
            }
        };
    }

    public static CallResult just(Object value) {
        return of(value);
    }

    /**
     * Runs both calls and hands their values to the combiner; the first error of either ends the
     * zipped call with that error.
     */
    public static CallResult zip(final CallResult first, final CallResult second, final ResultCombiner combiner) {
        return new CallResult() {
            @Override
            public void execute(final CallEmitter emitter) {
                final Object[] values = new Object[2];
                final int[] left = {2};
                ResultConsumer onError = new ResultConsumer() {
                    @Override
                    public void accept(Object error) {
                        emitter.onError((Throwable) error);
                    }
                };
                for (int i = 0; i < 2; i++) {
                    final int index = i;
                    Cancelable part = (i == 0 ? first : second).subscribe(new ResultConsumer() {
                        @Override
                        public void accept(Object value) {
                            Object combined = null;
                            synchronized (values) {
                                values[index] = value;
                                if (--left[0] != 0) {
                                    return;
                                }
                            }
                            try {
                                combined = combiner.combine(values[0], values[1]);
                            } catch (Throwable th) {
                                emitter.onError(th);
                                return;
                            }
                            emitter.onSuccess(combined);
                        }
                    }, onError);
                    emitter.addCanceller(part);
                }
            }
        };
    }

    /**
     * Runs every call and hands their values, in order, to the zipper as one Object[]; the first
     * error of any ends the zipped call with that error.
     */
    public static CallResult zip(final ThrowingFunction zipper, final CallResult... sources) {
        return new CallResult() {
            @Override
            public void execute(final CallEmitter emitter) {
                final Object[] values = new Object[sources.length];
                final int[] left = {sources.length};
                ResultConsumer onError = new ResultConsumer() {
                    @Override
                    public void accept(Object error) {
                        emitter.onError((Throwable) error);
                    }
                };
                for (int i = 0; i < sources.length; i++) {
                    final int index = i;
                    Cancelable part = sources[i].subscribe(new ResultConsumer() {
                        @Override
                        public void accept(Object value) {
                            Object combined = null;
                            synchronized (values) {
                                values[index] = value;
                                if (--left[0] != 0) {
                                    return;
                                }
                            }
                            try {
                                combined = zipper.apply(values);
                            } catch (Throwable th) {
                                emitter.onError(th);
                                return;
                            }
                            emitter.onSuccess(combined);
                        }
                    }, onError);
                    emitter.addCanceller(part);
                }
            }
        };
    }

    /** Runs this call's work on the scheduler (subscribeOn). */
    public final CallResult runOn(CallScheduler scheduler) {
        return new operators.ObservableCallOperator(this, scheduler, 1);
    }

    public final CallResult subscribeOn(CallScheduler scheduler) {
        return runOn(scheduler);
    }

    /** Delivers this call's outcome on the scheduler (observeOn). */
    public final CallResult observeOn(CallScheduler scheduler) {
        return new operators.ObservableCallOperator(this, scheduler, 0);
    }

    public final CallResult map(ThrowingFunction function) {
        return new operators.ObservableMapOperator(this, function, 0);
    }

    /** Starts the call; errors nobody listens for are thrown on. */
    public final Cancelable subscribe(ThrowingConsumer onSuccess) {
        return subscribe(onSuccess, null);
    }

    /** Starts the call; the returned handle cancels it and drops its outcome. */
    public final Cancelable subscribe(ThrowingConsumer onSuccess, ThrowingConsumer onError) {
        CallEmitter emitter = new CallEmitter(onSuccess, onError);
        try {
            execute(emitter);
        } catch (Throwable th) {
            emitter.onError(th);
        }
        return emitter;
    }

    public final Cancelable observe(ThrowingConsumer onSuccess, ThrowingConsumer onError) {
        return subscribe(onSuccess, onError);
    }
}
