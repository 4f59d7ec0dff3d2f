package searchview;

import androidx.appcompat.widget.SearchView;

/**
 * The search view's query listener (AppSearchView hands it to SearchView), under the name the
 * dispatching callback implements.
 */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {
}
