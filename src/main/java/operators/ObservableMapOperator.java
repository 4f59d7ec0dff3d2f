package operators;

import reactive.CallEmitter;
import reactive.CallResult;
import functional.ThrowingConsumer;
import functional.ThrowingFunction;
import reactive.ResultConsumer;

/**
 * Maps the source call's value. The minified kinds are map (1) and flat map (0): a mapper that
 * answers with a CallResult has that call run and its value passed on, so every kind is served by
 * looking at what the mapper returns. Kind 2 peeks (doOnSuccess): the mapper, then a consumer,
 * takes the value and the value itself goes on.
 */
public final class ObservableMapOperator extends CallResult {
    public final CallResult source;
    public final ThrowingFunction mapper;
    public final int kind;

    public ObservableMapOperator(CallResult source, ThrowingFunction mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final void execute(final CallEmitter emitter) {
        final ResultConsumer onError = new ResultConsumer() {
            @Override
            public void accept(Object error) {
                emitter.onError((Throwable) error);
            }
        };
        emitter.setCanceller(source.subscribe(new ResultConsumer() {
            @Override
            public void accept(Object value) {
                Object mapped;
                try {
                    if (kind == 2) {
                        ((ThrowingConsumer) mapper).accept(value);
                        mapped = value;
                    } else {
                        mapped = mapper.apply(value);
                    }
                } catch (Throwable th) {
                    emitter.onError(th);
                    return;
                }
                if (mapped instanceof CallResult) {
                    emitter.setCanceller(((CallResult) mapped).subscribe(new ResultConsumer() {
                        @Override
                        public void accept(Object inner) {
                            emitter.onSuccess(inner);
                        }
                    }, onError));
                } else if (mapped == null) {
                    emitter.onError(new NullPointerException("The mapper returned a null value"));
                } else {
                    emitter.onSuccess(mapped);
                }
            }
        }, onError));
    }
}
