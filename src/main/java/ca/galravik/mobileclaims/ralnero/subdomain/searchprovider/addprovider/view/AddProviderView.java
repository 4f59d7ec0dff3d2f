package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import app.mvp.LoadContract;

/**
 * Interface for {@link AddProviderFragment} as it relates to the provider being added.
 */

public interface AddProviderView
        extends LoadContract
{
}
