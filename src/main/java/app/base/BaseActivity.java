package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens without a presenter of their own: once the subclass sets its content view,
 * the toolbar is set up first, then the views are found.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Finds and wires the screen's views; runs after the subclass sets its content view. */
    public void initViews() {
    }

    /** Screens override this to set the action bar's title and buttons. */
    public void setupToolbar() {
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        setupToolbar();
        initViews();
    }
}
