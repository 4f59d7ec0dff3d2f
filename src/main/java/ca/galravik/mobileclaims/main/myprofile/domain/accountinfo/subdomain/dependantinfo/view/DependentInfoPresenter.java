/*
 * Presenter for one dependant row; it reuses the account-info presentation unchanged, is built
 * from the app services and is marked as a holder presenter.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view;

import accountinfo.AccountInfoPresenter;

import app.base.HolderPresenter;

import app.ui.events.AppServices;

public final class DependentInfoPresenter extends AccountInfoPresenter implements HolderPresenter {

    public DependentInfoPresenter(AppServices latestPresenterDependencies) {
        super(latestPresenterDependencies);
    }

}
