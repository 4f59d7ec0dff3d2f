/*
 * Sets up a legal text screen when its view attaches. The acknowledgement screen gets the legal
 * agreement from the roster's carrier configuration, rendered as HTML in a WebView. The terms of
 * use screen gets a string resource with a privacy link inserted, shown in a clickable TextView,
 * and a scroll callback on the activity's scroll view.
 */
package app.legal;

import app.base.BasePresenter;
import app.base.MvpView;
import app.navigation.TaskCallback;
import app.ui.claim.AcknowledgementView;
import app.ui.helpers.ClaimTypeStyles;

import android.app.Application;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import ca.galravik.mobileclaims.ralnero.acknowledgment.view.AcknowledgementActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import core.AppContext;
import di.AppComponent;
import util.StringFormatter;
import termsofuse.TermsOfUseView;

import java.util.Locale;

public final class AcknowledgementPresenter extends BasePresenter {
    public final int kind;
    public final Context context;

    public AcknowledgementPresenter(Application context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean state, boolean z) {
        // kind 0 fills the acknowledgement screen, any other kind the terms of use screen
        switch (kind) {
            case 0:
                AcknowledgementView acknowledgementView = (AcknowledgementView) view;
                String termsAndConditions = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.configuration.getLegalAgreement();
                // A null agreement is treated as empty, and an empty one returns before anything
                // is loaded.
                String termsAndCondition = termsAndConditions == null ? "" : termsAndConditions;
                if (termsAndCondition.isEmpty())
                    return;

                AcknowledgementActivity view2 = (AcknowledgementActivity) acknowledgementView;
                Locale locale = Locale.US;
                // Wraps the agreement in html and body tags that left-align it with 5px side
                // margins.
                termsAndCondition = StringFormatter.concat("<html><body style='text-align:left; margin-left:5px; margin-right:5px'>", termsAndCondition, "</body></html>");
                // The markup is passed with a null base URL, the text/html type and UTF-8
                // encoding.
                view2.webView.loadDataWithBaseURL(null, termsAndCondition, "text/html", "UTF-8", null);
                return;
            default:
                TermsOfUseView termsOfUseView = (TermsOfUseView) view;
                String text = this.context.getString(2131755772);
                TermsOfUseActivity activity = (TermsOfUseActivity) termsOfUseView;

                // LinkMovementMethod lets taps on the anchor spans open their links.
                activity.termsText.setMovementMethod(LinkMovementMethod.getInstance());
                activity.termsText.setClickable(true);
                // Picks the English-path or the French-path privacy link by locale. If the string
                // lacks the placeholder, replace leaves it unchanged.
                if (ClaimTypeStyles.isEnglishLocale()) {
                    text = text.replace("=placeHolderForPrivacyLink=", "<a href='https://www.provider.example/en/privacy/corporate'>https://www.provider.example/en/privacy/corporate</a>");
                } else {
                    text = text.replace("=placeHolderForPrivacyLink=", "<a href='https://www.provider.example/fr/privacy/corporate'>https://www.provider.example/fr/privacy/corporate</a>");
                }
                // Html.fromHtml turns the inserted anchor tag into a link span.
                activity.termsText.setText(Html.fromHtml(text));
                // A TaskCallback with selector 2 is notified of scroll changes on the activity's
                // scroll view.
                activity.scrollView.setOnScrollChangedCallback(new TaskCallback(activity, 2));
        }
    }
}
