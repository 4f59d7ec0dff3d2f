package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.parcel.ParcelWrapper;
import app.benefits3.BenefitType;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dalrirex.health.api.swagger.models.Provider;

import search.SearchRequest;
import core.AppContext;
import di.AppComponent;

/**
 * Reacts to the SearchView queries: shows the results state and triggers the provider search.
 */

public final class SearchQueryTextListener implements OnQueryTextListener {

  public final SearchProviderActivity activity;

  public SearchQueryTextListener(SearchProviderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onQueryTextSubmit(final String query) {
    // An empty submit counts as clearing the search, not as a query.
    final boolean queryFound = !query.isEmpty();

    FragmentManager fragmentManager = activity.getSupportFragmentManager();

    ResultsSearchStateFragment resultsFrag =
        (ResultsSearchStateFragment) fragmentManager.findFragmentByTag("ResultsSearchStateFragment");

    if (queryFound) {
      //ONLY add results if one does not already exist.
      if (resultsFrag == null) {
        // Claim type comes from the current claim session, not from the activity intent.
        BenefitType claimType = ((AppComponent) AppContext.getComponent()).getClaimSession().claimType;
        resultsFrag = new ResultsSearchStateFragment();
        Bundle args = new Bundle();
        args.putParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA",
            ParcelWrapper.wrap(new ResultsSearchStateFragment.ArgumentData(claimType)));
        resultsFrag.setArguments(args);

        // Swaps the zero-results state for the results state, both identified by fragment tag.
        activity.replaceStateFragment(resultsFrag, "ResultsSearchStateFragment", "ZeroSearchStateFragment");
      }
    }
    else {
      //ONLY remove the results if one exists.
      if (resultsFrag != null) {
        // Pops the back stack to return to the previous state fragment.
        fragmentManager.popBackStack();
      }
    }

    //Trigger search whenever there is a value in the search box, regardless
    //whether there is an existing results frag.
    if (queryFound) {
      SearchRequest searchRequest;
      // A pending provider is used once: the flag is cleared and the search runs by provider id
      // with an empty query.
      if(activity.hasPendingProvider) {
          activity.hasPendingProvider = false;
          Provider provider = ((AppComponent) AppContext.getComponent()).getClaimSession().provider;
          // selectedProvider must be set whenever hasPendingProvider is true, or this throws.
          searchRequest = new SearchRequest("",provider.getProviderId(),activity.claimTypeCode);
      } else  {
          searchRequest = new SearchRequest(query,null,activity.claimTypeCode);
      }
      ((AppComponent) AppContext.getComponent()).getEventBus().post(searchRequest);
    }

    // Returning true marks the submit as handled here.
    return true;
  }

  @Override
  public final boolean onQueryTextChange(final String query) {
    // Typing alone triggers nothing; searches run only on submit.
    return true;
  }
}
