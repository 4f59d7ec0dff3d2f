/*
 * Shows weekly indemnity payments in a divided vertical list, backed by a WeeklyIndemnityPresenter
 * built from the application's presenter component. On initialization it sets the toolbar title
 * and enables an options menu whose handled item asks the presenter to perform a card navigation
 * action. onContentReady finds the list, load view and placeholder, and onViewCreated then wires
 * the adapter, layout manager, divider and click router, so the lookup has to happen first.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import di.AppComponent;

import core.AppContext;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import app.callback.CallbackRouter;

import app.mvp.Enableable;
import app.mvp.LoadView;

import components.PresenterComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;

import app.belsanix.CardNavigationAction;

public class WeeklyIndemnityFragment extends BaseMvpFragment<WeeklyIndemnityPresenter> implements WeeklyIndemnityView {
    public static final int INITIAL_PAGE = 0;

    public View placeholderView;
    public LoadView contentView;
    public RecyclerView recyclerView;

    public MultiRecyclerViewAdapter adapter;

    @Override public final BasePresenter createPresenter() {
        // The presenter gets its dependencies from the PresenterComponent supplied by the global
        // app component's provider, so AppContext must be initialized before the fragment creates
        // its presenter.
        return new WeeklyIndemnityPresenter((PresenterComponent) ((AppComponent) AppContext.getAppComponent()).presenterComponentProvider.get());
    }

    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131558407, menu);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493045, container, false);
    }

    @Override public final void onInitialized() {
        getToolbar().setTitle(2131755246);
        // setHasOptionsMenu is what makes the host call onCreateOptionsMenu, which inflates this
        // screen's menu.
        setHasOptionsMenu(true);
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131297298) {
            currentPresenter().performOnView(new CardNavigationAction(20));
        }
        // The superclass is still consulted for every item, including the one handled above, so
        // its result decides whether the selection counts as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // adapter is assigned within the same expression, replacing any adapter left from an
        // earlier view.
        recyclerView.setAdapter(adapter = new MultiRecyclerViewAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // DividerItemDecoration orientation 1 is VERTICAL, matching the default vertical
        // LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        adapter.setOnItemClickListener(new CallbackRouter(this, 3));
    }

    @Override public final void onContentReady() {
        recyclerView = (RecyclerView) getView().findViewById(2131297658);
        contentView = (LoadView) getView().findViewById(2131297656);
        placeholderView = getView().findViewById(2131297655);
    }

    @Override public final LoadView getView2() {
        return contentView;
    }

    @Override public final Enableable getEnabler() {
        return null;
    }
}
