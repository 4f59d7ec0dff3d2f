/*
 * ViewModel factory built from a fixed array of ViewModelInitializer entries. b finds the entries
 * whose class equals the requested one, invokes their initializer with the creation extras, and
 * throws IllegalArgumentException when no ViewModel results.
 */
package viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import checks.ErrorReporter;

public final class InitializerViewModelFactory implements a0_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        ErrorReporter.checkNotNull(viewModelInitializerArr, "initializers");
        // The array is stored as passed, not copied.
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final ViewModel b(Class cls, MutableCreationExtras mutableCreationExtras) {
        ViewModel viewModel = null;
        // Every matching initializer runs. The last match wins, and a result that is not a ViewModel
        // clears an earlier one.
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            if (ErrorReporter.areEqual(viewModelInitializer.clazz, cls)) {
                Object invoke = viewModelInitializer.initializer.invoke(mutableCreationExtras);
                if (invoke instanceof ViewModel) {
                    viewModel = (ViewModel) invoke;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached both when no entry matches and when the last matching initializer returned
        // something other than a ViewModel, such as null.
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }
}
