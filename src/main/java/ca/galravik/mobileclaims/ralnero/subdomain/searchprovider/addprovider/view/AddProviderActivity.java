/*
 * Hosts the add-provider flow in one container. onCreate puts AddProviderFragment in without a
 * back-stack entry. Later screens, such as the similar-providers list, are swapped in through
 * replaceFragment. setupToolbar turns the up button into a close icon and colors the toolbar for
 * the claim type held in the data repository.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.s0_2;

import core.AppContext;

import app.base.BaseActivity;
import app.base.BaseMvpFragment;

import app.benefits3.BenefitType;

import ca.galravik.mobileclaims.R;

import di.AppComponent;

import app.ui.helpers.ClaimTypeStyles;

import androidx.appcompat.app.ActionBar;

/**
 * Activity for adding a Provider.
 */

public class AddProviderActivity
        extends BaseActivity
{
    //
    // Public Methods //////////////////////////////////////////////////////////////////////////////
    //

    @Override
    public final void setupToolbar()
    {
        super.setupToolbar();

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_material_clear_24dp);
        // The claim type is read from the app component's data repository. The toolbar then takes
        // the b color from the same styling helper the list rows use.
        BenefitType claimType = ((AppComponent) AppContext.getComponent()).getDataRepository()
                                             .claimType;
        s0_2 claimTypeColors = ClaimTypeStyles.buildItemStyle(this, claimType);
        getToolbar().setBackgroundColor(claimTypeColors.b);
    }

    public final void replaceFragment(BaseMvpFragment fragment, boolean addToBackStack)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every fragment goes into mainContent under the same tag, and replace removes whatever
        // that container held before.
        fragmentTransaction.replace(R.id.mainContent, fragment, "FRAGMENT_TAG");
        if (addToBackStack)
        {
            // Adds the transaction to the back stack without a name
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    //
    // Lifecycle Methods ///////////////////////////////////////////////////////////////////////////
    //

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view must be set before replaceFragment, because the transaction needs the
        // mainContent container from this layout.
        setContentView(R.layout.single_fragment_activity);
        AddProviderFragment fragment = new AddProviderFragment();
        replaceFragment(fragment, false);
    }
}
