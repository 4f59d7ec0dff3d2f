/*
 * Shows the terms-of-use screen with accept and decline buttons, and can be opened read-only
 * through an intent extra. onCreate reads the extras before setting the layout, so readOnly is
 * already known when the footer is hidden. setupToolbar also uses readOnly to decide on the up
 * arrow. onActivityResult closes the screen when the request with code 130 returns, and passes its
 * outcome back to the caller.
 */
package ca.galravik.mobileclaims.onboarding.termsofuse.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import termsofuse.TermsOfUseView;

import termsofuse.TermsOfUseClickListener;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ObservableScrollView;

import account.AccountDraft;

import core.AppContext;

import app.legal.AcknowledgementPresenter;

public class TermsOfUseActivity extends NotificationBaseActivity implements TermsOfUseView {

    public static final int DEFAULT_INDEX = 0;

    public TextView termsText;
    public Button acceptButton;
    public TextView headingView;
    public LinearLayout footerLayout;
    public TextView footerText;
    public ObservableScrollView scrollView;
    public AccountDraft emailVerificationContext;

    /**
     * Stays false unless the launching intent carries extras with a true readOnly value, because
     * getBoolean yields false when the key is missing.
     */
    public boolean readOnly = false;
    public Button declineButton;

    @Override
    public final void initViews() {
        scrollView = findViewById(R.id.scrollview);
        termsText = findViewById(R.id.terms_of_use_content);
        acceptButton = findViewById(R.id.accept_button);
        headingView = findViewById(R.id.heading_text);
        footerLayout = findViewById(R.id.footer_layout);
        footerText = findViewById(R.id.tx_additional_text);
        declineButton = findViewById(R.id.decline_button);
        // Both buttons use one listener class and differ only in the second argument: 0 for
        // accept, 1 for decline.
        acceptButton.setOnClickListener(new TermsOfUseClickListener(this, 0));
        declineButton.setOnClickListener(new TermsOfUseClickListener(this, 1));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        if (readOnly) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AcknowledgementPresenter(AppContext.getApplication(), 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 130 is handled here. RESULT_OK forwards the returned data unchanged, any other
        // result becomes RESULT_CANCELED with no data, and the activity finishes in both cases.
        if (requestCode == 130) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode, data);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            readOnly = extras.getBoolean("readOnly");
        }
        emailVerificationContext = getIntent().getParcelableExtra("EMAIL_VERIFICATION_CONTEXT");
        setContentView(R.layout.activity_terms_of_use);

        // headingView is dereferenced right after setContentView, so the views must be bound by
        // the time that call returns or this line throws NullPointerException.
        headingView.setTypeface(null, Typeface.BOLD);

        if (readOnly) {
            footerText.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);

        }
    }
}
