package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.benefits3.BenefitType;
import app.parcel.ParcelWrapper;
import app.ralnero.drug.ViewClickListener;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Provider;

import core.AppContext;
import di.AppComponent;
import errors.RalneRoException;
import repository.DataRepository;

import org.parceler.Parcel;

/**
 * The claim's provider step: the recent providers first, a search box whose results replace them,
 * and a way to add a provider. Opened from the dashboard with the benefit type and claimant (a new
 * claim starts here; a picked provider opens the claim screen), or from the claim screen without
 * them (a picked provider replaces the claim's provider and the screen closes).
 */
public class SearchProviderActivity extends BaseActivity {

    /** The benefit type and claimant of a claim started on this screen. */
    @Parcel
    public static class ArgumentData {
        private final BenefitType mClaimType;
        private final Claimant mClaimant;

        public ArgumentData(BenefitType claimType, Claimant claimant) {
            mClaimType = claimType;
            mClaimant = claimant;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }

        public Claimant getClaimant() {
            return mClaimant;
        }
    }

    /** Null when opened from the claim screen. */
    public ArgumentData argumentData;
    /** The claim's benefit type as the provider search sends it. */
    public Integer claimTypeCode;
    /** Set when a provider was just added: the next search looks it up by id. */
    public boolean hasPendingProvider;
    public SearchView searchView;

    /** From the claim screen: the claim already has its benefit type and claimant. */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchProviderActivity.class);
    }

    /** From the dashboard: a new claim for this benefit type and claimant starts here. */
    public static Intent createIntent(Context context, BenefitType claimType, Claimant claimant) {
        Intent intent = new Intent(context, SearchProviderActivity.class);
        intent.putExtra("INTENT_KEY_INTENT_ARGUMENT_DATA", ParcelWrapper.wrap(new ArgumentData(claimType, claimant)));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = (AppComponent) AppContext.getComponent();
        if (getIntent().hasExtra("INTENT_KEY_INTENT_ARGUMENT_DATA")) {
            argumentData = (ArgumentData) ParcelWrapper.unwrap(getIntent().getParcelableExtra("INTENT_KEY_INTENT_ARGUMENT_DATA"));
            // A recreated screen keeps the claim it started.
            if (savedInstanceState == null) {
                try {
                    component.getClaimSession().initialize(argumentData.getClaimType(), argumentData.getClaimant(),
                            component.claimsData().getRoster().carrierConfig);
                } catch (RalneRoException e) {
                    finish();
                    return;
                }
            }
        }
        BenefitType claimType = component.getClaimSession().claimType;
        claimTypeCode = claimType == null ? null : claimType.value;
        setContentView(R.layout.activity_search_provider);
        if (savedInstanceState == null) {
            ExistingProvidersStateFragment fragment = new ExistingProvidersStateFragment();
            Bundle args = new Bundle();
            args.putParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA", ParcelWrapper.wrap(new ExistingProvidersStateFragment.ArgumentData(claimType)));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.stateContainer, fragment, "ExistingProvidersStateFragment")
                    .commit();
        }
    }

    @Override
    public void initViews() {
        searchView = findViewById(R.id.providerSearchView);
        searchView.setOnQueryTextListener(new SearchQueryTextListener(this));
        // Starting to search leaves the recent providers for the empty search state.
        searchView.setOnSearchClickListener(new ViewClickListener(this, 4));
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                new ViewClickListener(this, 4).onClick(view);
            }
        });
    }

    /** Shows the given state in place of the current one; Back returns to the one tagged previousTag. */
    public final void replaceStateFragment(Fragment fragment, String tag, String previousTag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.stateContainer, fragment, tag)
                .addToBackStack(previousTag)
                .commit();
        // At once, so the new state's presenter is listening before the caller posts its search.
        getSupportFragmentManager().executePendingTransactions();
    }

    /** The provider picked from the recent providers or the results becomes the claim's provider. */
    public final void selectProvider(Provider provider) {
        DataRepository claim = ((AppComponent) AppContext.getComponent()).getClaimSession();
        claim.provider = provider;
        if (argumentData != null) {
            startActivity(RalneRoActivity.createIntent(this, argumentData.getClaimType(), getClass().getName()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105: AddProviderActivity put the new provider into the claim; search for it by id.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            Provider added = ((AppComponent) AppContext.getComponent()).getClaimSession().provider;
            if (added != null) {
                hasPendingProvider = true;
                // Posted: the results state can only listen once this screen is resumed again.
                searchView.post(() -> searchView.setQuery(added.getProviderName() == null ? " " : added.getProviderName(), true));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // The dashboard goes back to the prescreen or the claimant choice on this extra.
        Intent data = new Intent();
        data.putExtra("INTENT_KEY_SEARCH_PROVIDER_PREVIOUS", true);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
