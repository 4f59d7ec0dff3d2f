package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.loader.DentalLoaderViewModel;

/**
 * The view-model factories the minifier merged into one class in this package; kind says which
 * view model it makes. Kind 1: the loader manager's view model (app.loader.DentalLoaderViewModel,
 * its EMPTY_FACTORY), made with no arguments.
 */
public final class X_2 implements ViewModelProvider.Factory {
    public final int kind;

    public X_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (this.kind) {
            case 1:
                return (T) new DentalLoaderViewModel();
            default:
                throw new IllegalStateException("No view-model factory of kind " + this.kind);
        }
    }
}
