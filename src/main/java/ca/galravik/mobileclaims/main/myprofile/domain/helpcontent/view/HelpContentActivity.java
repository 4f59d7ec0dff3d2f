/*
 * Shows one help page in a web view. createIntent puts the page kind into the launching intent,
 * and createPresenter reads it back and hands it, with the app service, to DetailsPresenter.
 * statusView is given to the base screen as the load view while the page is fetched.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.helpcontent.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.mvp.Enableable;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import core.AppContext;

import details.DetailsPresenter;

import help.HelpContentView;

/**
 * A help page (HTML from GET help?contentType=...) in a web view. contentType says which page:
 * 1 contact/profile help, 2 direct deposit help.
 */
public class HelpContentActivity extends NotificationBaseActivity implements HelpContentView {
    public static final String EXTRA_CONTENT_TYPE = "HELP_CONTENT_TYPE";

    public SectionLoadFrameLayout statusView;
    public WebView contentWebView;

    /**
     * Callers should start the screen through this so the page kind is stored as an int under
     * EXTRA_CONTENT_TYPE, the key and type that getIntExtra reads back.
     */
    public static Intent createIntent(Context context, int contentType) {
        Intent intent = new Intent(context, HelpContentActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, contentType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_content);
    }

    @Override
    public void initViews() {
        statusView = findViewById(R.id.help_content_status_view);
        contentWebView = findViewById(R.id.contentWebView);
    }

    @Override
    public BasePresenter createPresenter() {
        // Without the extra, for instance when the screen is opened by a plain intent, the page
        // kind falls back to 1.
        return new DetailsPresenter(AppContext.getInstance().getService(), getIntent().getIntExtra(EXTRA_CONTENT_TYPE, 1));
    }

    @Override
    public LoadView getView2() {
        return statusView;
    }

    @Override
    public Enableable getEnabler() {
        // The page has no control to switch off while it loads.
        return enabled -> { };
    }
}
