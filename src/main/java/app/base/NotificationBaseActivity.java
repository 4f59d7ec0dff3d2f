package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import actionbar.ActionBarView;

/**
 * Base of the app's screens: each makes its presenter once, binds its views after setContentView,
 * and has the presenter attached only while it is resumed.
 */
public abstract class NotificationBaseActivity extends BaseActivity implements MvpView {

    public final PresenterHolder presenterHolder = new PresenterHolder();
    /** The same holder under the other names the screens use. */
    public final PresenterHolder presenterDelegate = presenterHolder;
    public final PresenterHolder mvpDelegate = presenterHolder;
    public final PresenterHolder delegate = presenterHolder;
    public final PresenterHolder component = presenterHolder;

    public abstract BasePresenter createPresenter();

    /** Finds and wires the screen's views; runs after the subclass sets its content view. */
    public void initViews() {
    }

    public BasePresenter getPresenter() {
        return presenterHolder.presenter;
    }

    /** The presenter under the name the screens' listeners use. */
    public BasePresenter currentPresenter() {
        return presenterHolder.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterHolder.presenter = createPresenter();
    }

    /** The screen's toolbar (the view with id toolbar), or null when the layout has none. */
    public Toolbar getToolbar() {
        View view = findViewById(ca.galravik.mobileclaims.R.id.toolbar);
        return view instanceof Toolbar ? (Toolbar) view : null;
    }

    /** Makes the toolbar the action bar; screens override this to set its title and buttons. */
    public void setupToolbar() {
        Toolbar toolbar = getToolbar();
        // A theme with its own action bar (the app's DarkActionBar) keeps it: setting a toolbar
        // as the action bar then is refused by AppCompat.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
    }

    /** The root of the screen's own content (what setContentView placed). */
    public View getContentLayout() {
        return findViewById(android.R.id.content);
    }

    /** The action bar, or null when the screen has none. */
    public ActionBarView getActionBarView() {
        return getSupportActionBar() == null ? null : new ActionBarView(getSupportActionBar());
    }

    /** The support action bar (null when the screen has none); screens set its home button. */
    public androidx.appcompat.app.ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    /** The screen's content area (the parent of the layout set with setContentView). */
    public android.view.View getRootView() {
        return findViewById(android.R.id.content);
    }

    /** The same support action bar, under the name the profile screens use. */
    public androidx.appcompat.app.ActionBar getAppBar() {
        return getSupportActionBar();
    }

    /** The same support action bar, under the name the dashboard screens use. */
    public androidx.appcompat.app.ActionBar getAppActionBar() {
        return getSupportActionBar();
    }

    /** The same support action bar, under the name the history filter uses. */
    public androidx.appcompat.app.ActionBar getActionBarHelper() {
        return getSupportActionBar();
    }

    // onContentChanged (toolbar first, then the views) comes from BaseActivity.

    /** The view wires itself once onCreate has built its widgets (a form: its fields' listeners and save item). */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenterHolder.presenter != null) {
            presenterHolder.presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {
        if (presenterHolder.presenter != null) {
            presenterHolder.presenter.detachView();
        }
        super.onPause();
    }
}
