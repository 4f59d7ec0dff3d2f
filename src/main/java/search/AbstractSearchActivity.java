package search;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.NotificationBaseActivity;
import app.callbacks.DispatchingCallback;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.AppSearchView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

/**
 * Base of the search screens (procedure search, tooth codes, my-benefit search; also imported as
 * app.search.AbstractSearchActivity, app.search.base.AbstractSearchActivity and
 * R1.AbstractSearchActivity): a search field under the toolbar, the result list and its load
 * state. Typed and submitted queries reach the subclass through the field's listener
 * (DispatchingCallback kind 11: handleQueryChange / handleQuerySubmit).
 */
public abstract class AbstractSearchActivity extends NotificationBaseActivity {

    public Toolbar toolbar;
    public AppSearchView searchView;
    public RecyclerView recyclerView;
    /** The list's load state; the same view under the names the screens and their handlers use. */
    public SectionLoadFrameLayout loadView;
    public SectionLoadFrameLayout stateView;
    public SectionLoadFrameLayout statusView;
    public SectionLoadFrameLayout loadingStateView;

    /** The search field's hint. */
    public abstract int getTitleRes();

    /** 2 = results follow the typing after a short pause (the field's delayed behaviour); else at once. */
    public int getSearchMode() {
        return 0;
    }

    /** A typed query; by default the presenter takes it when it handles queries itself. */
    public void onSearchTextChanged(String text) {
        if (getPresenter() instanceof SearchQueryReceiver) {
            ((SearchQueryReceiver) getPresenter()).search(text);
        }
    }

    /** A submitted query; handled like a typed one by default. */
    public void onSearchSubmitted(String text) {
        onSearchTextChanged(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onContentChanged() {
        // The toolbar must be found before the base sets it up as the action bar.
        toolbar = findViewById(R.id.toolbar);
        super.onContentChanged();
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.search_results);
        loadView = findViewById(R.id.search_load_view);
        stateView = loadView;
        statusView = loadView;
        loadingStateView = loadView;

        searchView = new AppSearchView(this);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(getTitleRes()));
        searchView.setDelayedOnQueryTextChangeBehavior(getSearchMode() == 2);
        searchView.setOnQueryTextListener(new DispatchingCallback(this, 11));
        ((FrameLayout) findViewById(R.id.search_container)).addView(searchView);
    }

    /** The list's load state, for the screens that are a LoadContract (their presenter's load helpers). */
    public app.mvp.LoadView getView2() {
        return loadView;
    }

    /** A search screen has no submit control to turn off while loading. */
    public app.mvp.Enableable getEnabler() {
        return null;
    }

    /** Empties the field; the listener then reports the empty query like any other change. */
    public void clearSearch() {
        searchView.setQuery("", false);
    }

    public void handleQueryChange(String query) {
        onSearchTextChanged(query);
    }

    public void handleQuerySubmit(String query) {
        onSearchSubmitted(query);
    }
}
