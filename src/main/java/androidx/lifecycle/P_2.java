package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

import viewmodel.init.SavedStateHandlesViewModel;

/**
 * View-model initializers (one-argument lambdas over the creation extras) that the minifier merged
 * into one class in this package; kind picks which view model invoke builds.
 */
public final class P_2 implements Function1 {
    /** Builds the view model that keeps a store's saved-state handles. */
    public static final P_2 b = new P_2(1);

    public final int kind;

    public P_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        switch (kind) {
            case 1:
                // Needs nothing from the extras: the handles are added later, by key.
                return new SavedStateHandlesViewModel();
            default:
                throw new IllegalStateException("P_2: no initializer for kind " + kind);
        }
    }
}
