package presenter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.ClaimantRoster;

import core.AppContext;

import data.DataRepository;

import di.AppComponent;

import profile.ProfileFragment;

import ui.PreferenceOptions;

/**
 * Presenter of the profile screen (ProfileFragment): which preferences the member can set, the
 * member shown at its top, and the session the logout clears (CallbackRouter kind 24).
 */
public final class ProfilePresenter extends BasePresenter {
    public final PreferenceOptions preferenceOptions;
    public final DataRepository helper;

    public ProfilePresenter(PreferenceOptions preferenceOptions) {
        this.preferenceOptions = preferenceOptions;
        this.helper = ((AppComponent) AppContext.getComponent()).getRepository();
    }

    /** The screen's header: the member's name and certificate number, from the signed-in roster. */
    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        ClaimantRoster roster = ((AppComponent) AppContext.getComponent()).claimsData().getRoster();
        ProfileFragment fragment = (ProfileFragment) view;
        if (roster != null && fragment.nameText != null) {
            fragment.nameText.setText(roster.primaryClaimant.getFirstName() + " " + roster.primaryClaimant.getLastName());
            fragment.accountText.setText(roster.certificateNumber);
        }
    }
}
