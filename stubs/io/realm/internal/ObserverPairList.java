package io.realm.internal;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Realm's ObserverPairList (native object store that can't run on a JVM): the
 * listeners registered on one object, each paired with the object it watches.
 */
public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    /** One listener and, weakly, the object it watches, so a forgotten object can be collected. */
    public abstract static class ObserverPair<T, S> {
        public final WeakReference<T> observerRef;
        public final S listener;

        public ObserverPair(T observer, S listener) {
            this.observerRef = new WeakReference<>(observer);
            this.listener = listener;
        }
    }

    /** Called once per registered pair when the list is told of a change. */
    public interface Callback<T extends ObserverPair> {
        void onCalled(T pair, Object observer);
    }
}
