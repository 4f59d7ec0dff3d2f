package statement;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.loading.LoadState;

import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementActivity;

/**
 * Follows the HCSA statement's viewer page: the screen leaves its loading state once the page has
 * loaded, and offers a retry (showError) when the page can't be loaded.
 */
public final class ViewerWebClient extends WebViewClient {
    public final HCSAStatementActivity activity;
    public final int kind;

    public ViewerWebClient(HCSAStatementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loadFrame.setLoadState(LoadState.DISPLAYING_DATA);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the page itself failing counts; a missing image or script inside it does not.
        if (request.isForMainFrame()) {
            activity.loadFrame.setLoadState(LoadState.DISPLAYING_DATA);
            activity.showError();
        }
    }
}
