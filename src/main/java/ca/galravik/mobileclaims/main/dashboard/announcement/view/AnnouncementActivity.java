/*
 * Displays one announcement taken from the launching intent and reports it as read.
 * createPresenter builds an AnnouncementPresenter whose dependencies hold the claims API, and
 * onStart later pulls that API back out of the presenter to send the update. initViews binds the
 * views and gives the link button a default listener. onCreate fills the views from the
 * announcement and replaces that listener when a link is available. openLinkUrl turns the stored
 * link into a view intent.
 */
package ca.galravik.mobileclaims.main.dashboard.announcement.view;

import app.announcement.ui.AnnouncementClickListener;
import app.announcement.ui.AnnouncementTarget;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.network2.ApiRequestFactory;

import androidx.appcompat.app.ActionBar;

import app.model.ArgumentHolder;
import announcementpresenter.AnnouncementPresenter;

import di.AppComponent;
import core.AppContext;

import compat.ColorResolver;

import app.belsanix.CardNavigationAction;

import ca.galravik.mobileclaims.R;

import com.dalrirex.health.api.swagger.models.Announcement;

import reactive.AppSchedulers;

public class AnnouncementActivity extends NotificationBaseActivity implements AnnouncementTarget {
    public TextView dateView;
    public TextView titleView;
    public TextView contentView;
    public ImageView imageView;
    public Button linkButton;
    public View linkContainer;

    public Announcement announcement;

    @Override
    public final BasePresenter createPresenter() {
        // The claims API is wrapped in an ArgumentHolder and stored on the presenter, where
        // onStart reads it back as dependencies.target.
        final ArgumentHolder dependencies =
                new ArgumentHolder(((AppComponent) AppContext.getComponent()).getClaimsApi());
        final AnnouncementPresenter presenter = new AnnouncementPresenter();
        presenter.dependencies = dependencies;
        return presenter;
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        final ActionBar ab = getAppActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(2131755054);

        getToolbar().setBackgroundColor(ColorResolver.resolveColor(this, R.color.custom_historical_toolbar_background));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dashboard_announcement_activity);

        // The announcement arrives as a Serializable extra; when it is missing, none of the view
        // filling below runs and the views keep their layout defaults.
        announcement = (Announcement) getIntent().getSerializableExtra("ANNOUNCEMENTS");
        if (announcement != null) {
            if (announcement.getPostEffectiveDate() != null) {
                // The effective date is formatted with an abbreviated month name and the year
                // included; a null date leaves the date view untouched.
                dateView.setText(DateUtils.formatDateTime(this, announcement.getPostEffectiveDate().getMillis(), DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR));
            }
            titleView.setText(announcement.getTitle());
            // The movement method has to be set for links inside the HTML content to respond to
            // taps; without it they render but do nothing.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(Html.fromHtml(announcement.getContent()));

            // Type 2 hides the icon with INVISIBLE, which keeps its space in the layout rather
            // than collapsing it.
            if (announcement.getType() == 2) {
                imageView.setVisibility(View.INVISIBLE);
            }

            // The button needs both a label and a URL; if either is null, the container and button
            // are hidden and the listener attached in initViews stays in place.
            if (announcement.getLinkButtonText() == null || announcement.getLinkButtonUrl() == null) {
                linkContainer.setVisibility(View.INVISIBLE);
                linkButton.setVisibility(View.INVISIBLE);
            } else {
                linkButton.setText(announcement.getLinkButtonText());
                // Replaces the listener set in initViews with one built with argument 0.
                linkButton.setOnClickListener(new AnnouncementClickListener(this, 0));
            }
        }
    }

    /**
     * Opens the link through ACTION_VIEW, but only when both link fields are non-null, the same
     * test onCreate uses to show the button.
     */
    public final void openLinkUrl() {
        if (announcement.getLinkButtonText() != null && announcement.getLinkButtonUrl() != null) {
            String url = announcement.getLinkButtonUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;

            Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(linkIntent);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The presenter is the one built in createPresenter, so this cast and the dependencies
        // lookup depend on that method.
        final AnnouncementPresenter presenter = (AnnouncementPresenter) presenterHolder.presenter;
        // The local announcement is flagged read before it is sent, so the update carries the read
        // state.
        final Boolean read = Boolean.TRUE;
        announcement.isRead(read);
        final ArgumentHolder dependencies = presenter.dependencies;
        announcement.isRead(read);
        // Sends the announcement with its read state through the API
        final ApiRequestFactory api = (ApiRequestFactory) dependencies.target;
        api.execute(api.service.updateAnnouncement(announcement, null, null, null, null, null))
                .subscribe(new CardNavigationAction(5), AppSchedulers.ON_ERROR);
    }

    /**
     * onCreate writes to these fields, so they have to be assigned before its view-filling code
     * runs.
     */
    @Override
    public final void initViews() {
        dateView = (TextView) findViewById(R.id.announcement_date);
        titleView = (TextView) findViewById(R.id.announcement_title);
        contentView = (TextView) findViewById(R.id.announcement_text);
        imageView = (ImageView) findViewById(R.id.link_icon_image);

        linkButton = (Button) findViewById(R.id.link_button);

        linkContainer = findViewById(R.id.link_button_container);
        // Default listener, built with argument 1; onCreate overwrites it with argument 0 when the
        // announcement has a link.
        linkButton.setOnClickListener(new AnnouncementClickListener(this, 1));

    }
}
