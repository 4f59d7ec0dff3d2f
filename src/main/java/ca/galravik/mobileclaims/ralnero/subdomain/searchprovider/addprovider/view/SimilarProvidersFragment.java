/*
 * Shows the providers that matched a provider being added, along with a select button. The data
 * arrives as an ArgumentData in the arguments Bundle. createPresenter unwraps it and builds a
 * SimilarProvidersPresenter from the list, the new provider and an API wrapper. showProviders
 * fills the RecyclerView through a SearchProviderListAdapter styled with the stored claim type.
 * onContentReady binds the list, the button and the load view, and setEnabled switches the button.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import app.wallet.ActionRunnable;

import api.ApiContainer;

import core.AppContext;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import app.benefits3.BenefitType;

import di.AppComponent;

import app.support.delegate.ButtonClickListener;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.parcel.ParcelWrapper;

import claims.actions.SimilarProvidersPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import org.parceler.Parcel;

/**
 * Fragment for displaying a set of providers that are similar to a provider being added.
 */

public class SimilarProvidersFragment
        extends BaseMvpFragment<SimilarProvidersPresenter>
        implements SimilarProvidersView,
                   Enableable
{
    //
    // Arguments ///////////////////////////////////////////////////////////////////////////////////
    //

    /**
     * Data needed to present the Similar Providers fragment.  Holds a list of similar providers,
     * the provider to be added, and the associated {@link BenefitType}.
     */
    @Parcel
    public static class ArgumentData
    {
        //
        // Private Fields
        //

        private final List<Provider> mSimilarProviders;
        private final Provider       mProvider;
        private final BenefitType mClaimType;

        //
        // Constructors
        //

        public ArgumentData(List<Provider> similarProviders,
                            Provider provider,
                            BenefitType claimType)
        {
            // The references are stored as given. The list may be null, and the parcel wrapper
            // carries null through unchanged.
            mSimilarProviders = similarProviders;
            mProvider = provider;
            mClaimType = claimType;
        }

        //
        // Public Methods
        //

        public BenefitType getClaimType()
        {
            return mClaimType;
        }

        public Provider getProvider()
        {
            return mProvider;
        }

        public List<Provider> getSimilarProviders()
        {
            return mSimilarProviders;
        }
    }

    //
    // Public Fields ///////////////////////////////////////////////////////////////////////////////
    //

    public ArgumentData argumentData;

    public boolean           enabled = true;
    // UI fields
    public RecyclerView      recyclerView;
    public Button            selectButton;
    public SnackLoadFrameLayout loadView;

    //
    // Public Methods //////////////////////////////////////////////////////////////////////////////
    //

    public final void showProviders(List sameProviders)
    {
        // This needs argumentData, which createPresenter sets, and recyclerView, which
        // onContentReady binds. Every call replaces the adapter with a new one built from the
        // given list.
        BaseRecyclerViewAdapter providerListAdapter = new SearchProviderListAdapter(sameProviders,
                                                                                    this.argumentData.getClaimType());
        providerListAdapter.setOnItemClickListener(new ActionRunnable(this, 16));
        recyclerView.setAdapter(providerListAdapter);
    }

    //
    // Presenter Methods ///////////////////////////////////////////////////////////////////////////
    //

    @Override
    public final BasePresenter createPresenter()
    {
        // The key matches the one AddProviderFragment writes. getArguments() must be non-null.
        // Assigning argumentData here is what later lets showProviders read the claim type.
        this.argumentData = (ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA"));
        return new SimilarProvidersPresenter(this.argumentData.getSimilarProviders(),
                                             this.argumentData.getProvider(),
                                             new ApiContainer(((AppComponent) AppContext.getComponent()).getApi()));
    }

    //
    // Lifecycle Methods
    //

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s)
    {
        // The view is inflated without attaching it. Child views are looked up later, in
        // onContentReady.
        View v = i.inflate(R.layout.fragment_similar_providers, c, false);
        return v;
    }

    @Override
    public final void onViewCreated(View v, Bundle s)
    {
        // Only the base class work runs here; views are bound in onContentReady.
        super.onViewCreated(v, s);
    }

    //
    // BaseMvpView Implementation
    //

    @Override
    public final void onContentReady()
    {
        // getView() must be non-null here. The select button's listener is attached as soon as the
        // button is found.
        loadView = (SnackLoadFrameLayout) getView().findViewById(R.id.loadFrameLayout);
        recyclerView = (RecyclerView) getView().findViewById(R.id.searchProviderRecyclerView);
        selectButton = (Button) getView().findViewById(R.id.selectButton);
        selectButton.setOnClickListener(new ButtonClickListener(this, 5));
    }

    @Override
    public final LoadView getView2()
    {
        return loadView;
    }

    //
    // Enableable Implementation
    //

    @Override
    public final void setEnabled(boolean enable)
    {
        this.enabled = enable;
        // selectButton must already be bound by onContentReady, or this call throws
        // NullPointerException.
        selectButton.setEnabled(enable);
    }

    @Override
    public final Enableable getEnabler()
    {
        return this;
    }
}
