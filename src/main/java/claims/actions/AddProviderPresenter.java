package claims.actions;

import api.ApiContainer;

import app.mvp.BaseMvpActivity;

public final class AddProviderPresenter extends BaseMvpActivity {

    public static final int version = 0;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean pending = false;
    /** The searched provider was not on file and has been added (DispatchingCallback kind 9). */
    public boolean providerFound = false;
    public final ApiContainer callback;

    public AddProviderPresenter(ApiContainer callback) {
        this.callback = callback;
    }
}
