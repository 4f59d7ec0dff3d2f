package ca.galravik.mobileclaims.main.myprofile.domain.helpcontent.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.base.BasePresenter;
import app.base.MvpView;
import app.base.NotificationBaseActivity;
import app.mvp.Enableable;
import app.mvp.LoadContract;
import app.mvp.LoadView;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;
import app.ui.events.LoadRequest;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import core.AppContext;

/**
 * A help page (HTML from GET help?contentType=...) in a web view. contentType says which page:
 * 1 contact/profile help, 2 direct deposit help.
 */
public class HelpContentActivity extends NotificationBaseActivity implements LoadContract {
    public static final String EXTRA_CONTENT_TYPE = "HELP_CONTENT_TYPE";

    public SectionLoadFrameLayout statusView;
    public WebView contentWebView;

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
        return new Presenter(AppContext.getInstance().getService(), getIntent().getIntExtra(EXTRA_CONTENT_TYPE, 1));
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

    /** Shows the page's HTML (its scripts may run: the content comes from the app's own server). */
    public final void showHtml(String html) {
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.loadData(html == null ? "" : html, "text/html", "UTF-8");
    }

    /** Loads the page once the screen is shown. */
    public static final class Presenter extends BasePresenter {
        public final Object api;
        public final int contentType;
        public boolean loaded;

        public Presenter(Object api, int contentType) {
            this.api = api;
            this.contentType = contentType;
        }

        @Override
        public void onViewAttached(MvpView view, boolean first, boolean recreated) {
            super.onViewAttached(view, first, recreated);
            if (loaded || !(view instanceof HelpContentActivity) || !(api instanceof ApiRequestFactory)) {
                return;
            }
            loaded = true;
            ApiRequestFactory factory = (ApiRequestFactory) api;
            new LoadRequest(this, ((HelpContentActivity) view).getView2())
                    .load(factory.execute(factory.tokenApi.getHelpContent(contentType, null, null, null, null, null)), false)
                    .subscribe(result -> {
                        BaseApiResult apiResult = (BaseApiResult) result;
                        MvpView current = getView();
                        if (apiResult.success && current instanceof HelpContentActivity) {
                            ((HelpContentActivity) current).showHtml((String) apiResult.data);
                        }
                    }, util.rx.AppSchedulers.noOpHandler);
        }
    }
}
