package presenter;

import app.base.BasePresenter;

import core.AppContext;

import data.DataRepository;

import di.AppComponent;

import ui.PreferenceOptions;

/**
 * Presenter of the profile screen (ProfileFragment): which preferences the member can set, and
 * the session the logout clears (CallbackRouter kind 24).
 */
public final class ProfilePresenter extends BasePresenter {
    public final PreferenceOptions preferenceOptions;
    public final DataRepository helper;

    public ProfilePresenter(PreferenceOptions preferenceOptions) {
        this.preferenceOptions = preferenceOptions;
        this.helper = ((AppComponent) AppContext.getComponent()).getRepository();
    }
}
