/*
 * Holds a LoaderArray of pending loaders inside a ViewModel, so the array lives as long as the
 * ViewModelStore it is fetched from. When the model is cleared, a non-empty array is handled as an
 * error, and an empty one has its size reset to zero.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import app.benefits3.CodeMapper;
import collection.LoaderArray;

public final class DentalLoaderViewModel extends ViewModel {

    /**
     * Factory that LoaderManagerImpl hands to ViewModelProvider when fetching this model.
     */
    public static final androidx.fragment.app.X_2 EMPTY_FACTORY = new androidx.fragment.app.X_2(1);

    public final LoaderArray pendingLoaders = new LoaderArray();

    @Override
    public final void onCleared() {
        LoaderArray sparseArray = this.pendingLoaders;
        int size = sparseArray.size;
        if (size > 0) {
            // a pending loader at this point is treated as an error
            CodeMapper.assertNullObject(sparseArray.values[0]);
            throw null;
        }
        Object[] values = sparseArray.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        sparseArray.size = 0;
    }
}
