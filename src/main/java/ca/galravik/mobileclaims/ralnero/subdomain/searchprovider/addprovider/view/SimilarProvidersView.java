package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import app.mvp.LoadContract;

/**
 * View for displaying a similar list of providers
 */

public interface SimilarProvidersView
        extends LoadContract
{
}
