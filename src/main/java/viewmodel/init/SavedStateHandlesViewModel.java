package viewmodel.init;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lives in a screen's view-model store and keeps its saved-state handles by key, so they survive
 * a configuration change with the store.
 */
public final class SavedStateHandlesViewModel extends ViewModel {
    public final Map handles = new LinkedHashMap();
}
