/*
 * Returns the value given at construction from both call and apply, ignoring apply's input. The
 * same NoSuchElementException object is handed out on every call and is returned, not thrown.
 */
package util.rx;

import functional.ThrowingFunction;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable, ThrowingFunction {

    public final Object value;


    public ConstantCallable(NoSuchElementException value) {
        this.value = value;
    }


    @Override
    public final Object apply(Object input) {
        return value;
    }

    @Override
    public final Object call() {
        return value;
    }

}
