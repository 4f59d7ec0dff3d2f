package ca.galravik.mobileclaims.main.myprofile.domain.feedback.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import api.ApiContainer;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.feedback.FeedbackView;
import app.mvp.Enableable;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import core.AppContext;

import di.AppComponent;

import feedback.FeedbackCallback;

/**
 * The feedback form, a web page of the carrier's feedback service. The presenter asks the API for
 * a feedback token; the page is then loaded with it as the Authorization header
 * (ViewUpdateAction kind 4).
 */
public class FeedbackActivity extends NotificationBaseActivity implements FeedbackView {

    public static final int DEFAULT_INDEX = 0;

    public SectionLoadFrameLayout statusView;
    public WebView webView;

    @Override
    public BasePresenter createPresenter() {
        return new FeedbackCallback(new ApiContainer(((AppComponent) AppContext.getComponent()).getApiFactory()), 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initViews() {
        statusView = findViewById(R.id.feedback_status_view);
        webView = findViewById(R.id.feedback_web_view);
        // The form needs scripts; its links stay inside this screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public LoadView getView2() {
        return statusView;
    }

    @Override
    public Enableable getEnabler() {
        return null;
    }
}
