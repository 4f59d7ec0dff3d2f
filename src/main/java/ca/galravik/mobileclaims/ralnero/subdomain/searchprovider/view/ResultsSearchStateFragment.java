/*
 * Shows provider search results in a list, with an empty text when nothing matched and a button to
 * add a provider. createPresenter only stores the wrapped ArgumentData, because the presenter
 * takes no arguments. The presenter runs each posted search and passes the found providers back,
 * which ends in showResults. The benefit type in argumentData is used only to build each results
 * adapter.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.benefits3.BenefitType;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.parcel.ParcelWrapper;
import app.support.delegate.ButtonClickListener;
import app.wallet.ActionRunnable;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.presenter.ResultsSearchPresenter;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import org.parceler.Parcel;

/**
 * The provider step's search results; a tap picks a provider (ActionRunnable kind 18), and a
 * provider that isn't found can be added (ButtonClickListener kind 6).
 */
public class ResultsSearchStateFragment extends BaseMvpFragment<ResultsSearchPresenter> implements ClaimStepFragment {

    public static final int DEFAULT_VALUE = 0;

    @Parcel
    public static class ArgumentData {
        private final BenefitType mClaimType;

        public ArgumentData(BenefitType claimType) {
            mClaimType = claimType;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }
    }

    public ArgumentData argumentData;
    public SnackLoadFrameLayout loadView;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public View addProviderButton;

    @Override
    public final BasePresenter createPresenter() {
        // The arguments must carry the wrapped ArgumentData under this key; the presenter is built
        // without it, because the search request carries its own claim type code.
        argumentData = (ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA"));
        return new ResultsSearchPresenter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results_search_state, container, false);
    }

    @Override
    public final void onContentReady() {
        // The views are looked up only here, so showResults and the button listener rely on this
        // method having run first.
        loadView = getView().findViewById(R.id.loadFrameLayout);
        recyclerView = getView().findViewById(R.id.searchProviderRecyclerView);
        emptyView = getView().findViewById(R.id.emptyTextView);
        addProviderButton = getView().findViewById(R.id.addProviderButton);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // ButtonClickListener receives this fragment and kind 6; the same listener instance serves
        // every tap on the button.
        addProviderButton.setOnClickListener(new ButtonClickListener(this, 6));
    }

    /**
     * Replaces the adapter on each call, so a new search drops the previous results instead of
     * appending to them.
     */
    public final void showResults(List<Provider> providers) {
        SearchProviderListAdapter adapter = new SearchProviderListAdapter(providers, argumentData.getClaimType());
        adapter.setOnItemClickListener(new ActionRunnable(this, 18));
        recyclerView.setAdapter(adapter);
        // Unlike the recent list, a null list is allowed here and counts as empty: null or []
        // shows the empty text, and any provider hides it.
        emptyView.setVisibility(providers == null || providers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands over the load frame bound in onContentReady; it is null before that method runs.
     */
    @Override
    public final LoadView getView2() {
        return loadView;
    }

    /**
     * This state offers no enabler, so null is returned.
     */
    @Override
    public final Enableable getEnabler() {
        return null;
    }
}
