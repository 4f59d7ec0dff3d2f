/*
 * Shows a list screen whose data comes from a ListingPresenter built from a FilterBaseScreen
 * passed in the fragment's arguments. onContentReady finds the empty-state and list views, and
 * onViewCreated attaches a MultiRecyclerViewAdapter and routes item clicks through CallbackRouter.
 * The filter menu item sends CardNavigationAction mode 21 to the view through the presenter.
 */
package app.listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;

import app.belsanix.CardNavigationAction;

import core.AppContext;

import app.filter.FilterBaseScreen;

import di.AppComponent;

import caldevio.CaldeVioProvider;

import listlogic.ListingPresenter;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.parcel.ParcelWrapper;

import app.callback.CallbackRouter;

public class RecyclerListFragment extends BaseMvpFragment<ListingPresenter> implements RecyclerListContract {

    public static final int DEFAULT_FLAG = 0;

    public LoadView emptyStateView;
    public RecyclerView recyclerView;
    public MultiRecyclerViewAdapter adapter;

    @Override
    public final BasePresenter createPresenter() {
        Bundle bundle = getArguments();
        // The arguments must hold a wrapped FilterBaseScreen under BUNDLE_KEY_ARG_DATA; a fragment
        // created without arguments fails here on a null bundle.
        FilterBaseScreen baseScreen = (FilterBaseScreen) ParcelWrapper.unwrap(bundle.getParcelable("BUNDLE_KEY_ARG_DATA"));
        return new ListingPresenter(baseScreen, (CaldeVioProvider) ((AppComponent) AppContext.component()).caldeVioDataSourceProvider.get());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(2131558407, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(2131493040, viewGroup, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items other than the filter action get the default handling.
        if (menuItem.getItemId() != R.id.action_filter) {
            return super.onOptionsItemSelected(menuItem);
        }

        currentPresenter().performOnView(new CardNavigationAction(21));
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        adapter = new MultiRecyclerViewAdapter();
        // recyclerView must already have been found by onContentReady, or this call fails on null.
        recyclerView.setAdapter(adapter);

        // Item clicks go to CallbackRouter in mode 5 together with this fragment.
        adapter.setOnItemClickListener(new CallbackRouter(this, 5));
    }

    @Override
    public final void onContentReady() {
        emptyStateView = (LoadView) getView().findViewById(R.id.emptystateview);
        recyclerView = (RecyclerView) getView().findViewById(R.id.list_items);
    }

    @Override
    public final LoadView getView2() {
        // Returns null until onContentReady has run.
        return emptyStateView;
    }

    @Override
    public final Enableable getEnabler() {
        // Callers get null, so this screen has no enabler to toggle.
        return null;
    }

    @Override
    public final void onInitialized() {
        // Without this call, onCreateOptionsMenu is not invoked and the filter item never appears.
        setHasOptionsMenu(true);
    }
}
