/*
 * Shows an example void cheque. onCreate reads the bundled voidcheque.svg asset, decodes it as
 * UTF-8 and loads it into a WebView whose built-in zoom controls initViews turns on. The presenter
 * is a BackgroundTaskHandler with code 2, and getView2 returns null, so there is no load view.
 * Like the bank update screen, the window is flagged secure.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import app.actions.BackgroundTaskHandler;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.mvp.ToolbarEnabler;

import app.banking.ImageViewContract;

import ca.galravik.mobileclaims.R;

import androidx.appcompat.app.ActionBar;

import java.io.IOException;
import java.io.InputStream;

public class DisplayVoidChequeExampleActivity extends NotificationBaseActivity
        implements ImageViewContract {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created lazily on the first getEnabler call and reused after that.
     */
    public ToolbarEnabler presenterHelper;

    public WebView webView;

    @Override
    public final void initViews() {
        webView = (WebView) findViewById(R.id.img_voidcheque);
        // Built-in zoom lets the user enlarge the cheque image.
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.void_cheque_example));
        }
    }

    @Override
    public final LoadView getView2() {
        return null;
    }

    @Override
    public final Enableable getEnabler() {
        if (presenterHelper == null) {
            presenterHelper = new ToolbarEnabler(getToolbar());
        }

        return presenterHelper;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BackgroundTaskHandler(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_voidcheque);

        String svg = "";

        try {
            InputStream inputStream = this.getAssets().open("voidcheque.svg");
            // The buffer is sized from available() and filled by one read call before the stream
            // is closed.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            svg = new String(buffer, "UTF-8");
            // With a null base URL and the image/svg+xml MIME type, the WebView renders the SVG
            // markup directly.
            webView.loadDataWithBaseURL(null, svg, "image/svg+xml", "UTF-8", null);

        } catch (IOException exception1) {
            throw null;
        }

    }
}
