package util.rx;

import functional.ThrowingConsumer;
import functional.ThrowingFunction;
import functional.ThrowingPredicate;

import io.realm.O_2;
import io.realm.Q_2;

import io.realm.internal.i_2;
import io.realm.internal.j_2;
import io.realm.internal.l_2;

import serialization.LayoutDirectionUtils;

import exceptions.UnhandledException;

/**
 * Stateless default callbacks: a predicate that is always true, an identity function and a
 * reporter for unhandled errors.
 */
public final class RxDefaultHandlers implements ThrowingConsumer, ThrowingPredicate, ThrowingFunction, i_2 {

    @Override
    public final boolean test(Object value) {
        return true;
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final void accept(Object event) {
        // A null event is still reported, with a NullPointerException as the cause.
        Throwable error = (Throwable) event;
        LayoutDirectionUtils.reportUnhandled(new UnhandledException("The exception was not handled due" + " to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling" + " | " + error, error == null ? new NullPointerException() : error));
    }


    @Override
    public final void a(j_2 target, Object value) {
        j_2 pair = (l_2) target;
        O_2 model = (O_2) value;
        ((Q_2) pair.b).a(model, null);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
