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

    /** The screen's toolbar (the view with id toolbar), or null when the layout has none. */
    public androidx.appcompat.widget.Toolbar getToolbar() {
        android.view.View view = findViewById(ca.galravik.mobileclaims.R.id.toolbar);
        return view instanceof androidx.appcompat.widget.Toolbar ? (androidx.appcompat.widget.Toolbar) view : null;
    }

    /** Makes the toolbar the action bar; screens override this to set its title and buttons. */
    public void setupToolbar() {
        androidx.appcompat.widget.Toolbar toolbar = getToolbar();
        // A theme with its own action bar (the app's DarkActionBar) keeps it: setting a toolbar
        // as the action bar then is refused by AppCompat.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        setupToolbar();
        initViews();
        // Posted, so it runs after onCreate has finished and the views are laid out.
        getWindow().getDecorView().post(this::onLayoutSettled);
    }

    /** Runs once the new content has been laid out (after onCreate); screens load images etc. here. */
    public void onLayoutSettled() {
    }
}
