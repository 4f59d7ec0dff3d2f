package reactive;

import functional.ThrowingFunction;

/**
 * Turns a call's value into the next one in a chain (ObservableMapOperator); a ThrowingFunction
 * that throws nothing checked.
 */
public interface MapFunction extends ThrowingFunction {
    @Override
    Object apply(Object value);
}
