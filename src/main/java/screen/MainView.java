package screen;

import app.base.MvpView;

/**
 * The main screen (MainActivity) as its presenter and callbacks see it.
 */
public interface MainView extends MvpView {
}
