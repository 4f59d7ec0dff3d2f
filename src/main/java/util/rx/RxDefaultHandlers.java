/*
 * Bundles stateless default callbacks for reactive chains and Realm observer lists. One shared
 * instance can serve as predicate, function, error consumer and change callback.
 */
package util.rx;

import functional.ThrowingConsumer;
import functional.ThrowingFunction;
import functional.ThrowingPredicate;

import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

import io.realm.internal.ObserverPairList;
import io.realm.internal.OsObject;

import serialization.LayoutDirectionUtils;

import exceptions.UnhandledException;

public final class RxDefaultHandlers implements ThrowingConsumer, ThrowingPredicate, ThrowingFunction, ObserverPairList.Callback {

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
        Throwable error = (Throwable) event;
        // Wraps the error in an UnhandledException whose message includes the error's text. A null
        // error gets a new NullPointerException as the cause, so the report always carries a
        // Throwable.
        LayoutDirectionUtils.reportError(new UnhandledException("The exception was not handled due" + " to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling" + " | " + error, error == null ? new NullPointerException() : error));
    }


    @Override
    public final void onCalled(ObserverPairList.ObserverPair target, Object value) {
        ObserverPairList.ObserverPair pair = (OsObject.ObjectObserverPair) target;
        // The listener receives the model with a null change set.
        RealmModel model = (RealmModel) value;
        ((RealmObjectChangeListener) pair.listener).onChange(model, null);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
