/*
 * Abstract base for pages that show claim results in a vertical RecyclerView inside a load view,
 * with a placeholder view alongside. onContentReady looks up the three views from the inflated
 * layout, and onViewCreated then attaches a layout manager, a new multi-type adapter and an item
 * click router to the list. Subclasses supply the presenter type and the data type D, and ArgData
 * carries the page's sort key.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import app.base.BaseMvpFragment;

import app.callback.CallbackRouter;

import app.claims.request.ClaimRequestTask;
import app.claims.request.ClaimRequestView;

import app.claims.sort.ClaimSortKey;

import app.mvp.Enableable;
import app.mvp.LoadView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;

import org.parceler.Parcel;

public abstract class BaseFilteredPageFragment<D, P extends ClaimRequestTask> extends BaseMvpFragment<P> implements ClaimRequestView {
    public static final int INITIAL_PAGE = 0;

    public View placeholderView;
    public LoadView contentView;
    public RecyclerView recyclerView;

    public MultiRecyclerViewAdapter adapter;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493016, container, false);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView must already have been found by onContentReady when this runs, or this line
        // fails with a NullPointerException.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        // Item clicks are forwarded to this fragment through a CallbackRouter.
        adapter.setOnItemClickListener(new CallbackRouter(this, 1));
    }

    @Override public final void onContentReady() {
        recyclerView = (RecyclerView) getView().findViewById(2131296977);
        contentView = (LoadView) getView().findViewById(2131296975);
        placeholderView = getView().findViewById(2131296974);
    }

    @Override public final LoadView getView2() {
        return contentView;
    }

    @Override public final Enableable getEnabler() {
        // Returning null means this page supplies no enabler.
        return null;
    }

    /**
     * Immutable argument holder; the Parceler annotation pairs it with the ArgData$$Parcelable
     * wrapper in this package, which stores the sort key by name.
     */
    @Parcel
    public static class ArgData {
        private final ClaimSortKey mPageSortType;

        public ArgData(ClaimSortKey pageSortType) {
            mPageSortType = pageSortType;
        }

        public ClaimSortKey getPageSortType() {
            return mPageSortType;
        }
    }
}
