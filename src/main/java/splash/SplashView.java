package splash;

import app.base.MvpView;

/**
 * The splash screen as its presenter sees it; the presenter reads the activity itself, so this
 * adds nothing to MvpView.
 */
public interface SplashView extends MvpView {
}
