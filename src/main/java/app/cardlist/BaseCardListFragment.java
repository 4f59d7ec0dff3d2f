/*
 * Abstract search screen that lists a title row followed by one row per card in a vertical
 * RecyclerView. onCreate creates the adapter and layout manager, showCards replaces the adapter's
 * whole data list, and each change to the search text is sent to the presenter as an action.
 * Submitted searches do nothing.
 */
package app.cardlist;

import app.wallet.ActionRunnable;

import toothcode.ToothCodePresenter;

import search.AbstractSearchActivity;

import app.history.row.StringResHistoryRow;

import app.history.row.StringHistoryRow;

import ui.actions.StateActionHandler;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Base screen that shows a header followed by a list of cards.
 * 
 * @see AbstractSearchActivity
 */
public abstract class BaseCardListFragment extends AbstractSearchActivity implements CardListView {

    public static final int NO_FLAGS = 0;
    public MultiRecyclerViewAdapter recyclerAdapter;

    @Override
    public final void onSearchSubmitted(String entityKey) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created here and nowhere else, so showCards must not run before onCreate.
        recyclerAdapter = new MultiRecyclerViewAdapter();
        recyclerView.setAdapter(recyclerAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerAdapter.setOnItemClickListener(new ActionRunnable(this, 9));
        statusView.setFailedViewBackground(R.color.background);
    }

    public final void showCards(ArrayList cardItems) {
        BaseRecyclerViewAdapter adapter = recyclerAdapter;

        ArrayList<Object> data = new ArrayList<>();
        // The title row always takes position 0, so card positions are shifted by one: three cards
        // give four rows.
        data.add(new StringResHistoryRow(R.string.card_list_activity_title));
        // The unchecked cast means an element that is not a CardSource throws ClassCastException
        // while the list is being built.
        for (CardSource element : (ArrayList<CardSource>) cardItems) {
            data.add(new StringHistoryRow(element));
        }

        adapter.setDataList(data);
        // Every row is rebound because the whole list was swapped rather than changed in place.
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public final int getSearchMode() {
        return 2;
    }

    @Override
    public final void onSearchTextChanged(String errorMessage) {
        // The cast expects the component's presenter to be a ToothCodePresenter, and any other
        // type throws ClassCastException; the changed text goes into the action.
        ToothCodePresenter presenter = (ToothCodePresenter) component.presenter;
        presenter.runAction(new StateActionHandler(presenter, errorMessage, 6));
    }
}
