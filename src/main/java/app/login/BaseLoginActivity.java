package app.login;

import app.base.MvpView;

/**
 * The login screen as its presenter's view actions see it (LoginActivity implements it).
 */
public interface BaseLoginActivity extends MvpView {
}
