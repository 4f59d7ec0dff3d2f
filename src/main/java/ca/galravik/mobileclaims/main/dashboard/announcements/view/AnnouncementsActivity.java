/*
 * Lists announcements and keeps their read markers current. createPresenter hands an
 * AnnouncementsUpdater the announcement list from the intent, the claims API and a notification
 * flag. showAnnouncements builds the adapter for a given list and wires up item clicks.
 * onActivityResult records a position in selectedPosition, and onStart uses it to flag that entry
 * read locally and refresh the list. The activity is its own Enableable and enables or disables
 * the toolbar.
 */
package ca.galravik.mobileclaims.main.dashboard.announcements.view;

import androidx.appcompat.app.ActionBar;

import app.announcements.view.AnnouncementsView;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.announcements.AnnouncementsUpdater;

import app.model.ArgumentHolder;

import core.AppContext;
import di.AppComponent;

import compat.ColorResolver;

import app.support.delegate.AnnouncementAdapter;

import events.AnnouncementItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnnouncementsActivity extends NotificationBaseActivity implements AnnouncementsView, Enableable {
    public static final int DEFAULT_INDEX = 0;


    public ListView listView;
    public TextView emptyView;
    public SectionLoadFrameLayout loadFrame;
    public AnnouncementAdapter adapter;
    /**
     * Index of the entry that onStart marks read; it starts at 0 and is overwritten with the
     * request code in onActivityResult.
     */
    public int selectedPosition = DEFAULT_INDEX;
    public List<Announcement> announcements;

    @Override
    public final BasePresenter createPresenter() {
        // The extra key is used exactly as spelled; a missing extra puts a null list into the
        // ArgumentHolder.
        final List<Announcement> announcement =
                (List<Announcement>) getIntent().getSerializableExtra("DATA_NNOUNCEMENTS");

        // Defaults to false when the extra is absent and is stored as the presenter's loadMore
        // flag.
        final boolean notificationPresented = getIntent().getBooleanExtra("TAG_IS_NOTIFICATION_PRESENTED", false);

        final ArgumentHolder dependencies =
                new ArgumentHolder(announcement,
                        ((AppComponent) AppContext.getComponent()).getClaimsApi(),
                        7);
        final AnnouncementsUpdater presenter = new AnnouncementsUpdater();
        presenter.state = dependencies;
        presenter.loadMore = notificationPresented;
        return presenter;
    }

    @Override
    public final void initViews() {
        listView = (ListView) findViewById(R.id.announcements_listView);
        emptyView = (TextView) findViewById(R.id.no_user_info);
        loadFrame = (SectionLoadFrameLayout) findViewById(R.id.announcement_load_frame);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        final ActionBar ab = getAppActionBar();
        ab.setTitle(R.string.title_announcements);
        ab.setDisplayHomeAsUpEnabled(true);

        getToolbar().setBackgroundColor(ColorResolver.resolveColor(this, R.color.custom_historical_toolbar_background));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcements);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is taken as a list index, so whatever starts the detail screen has to
        // pass the item's position as its request code.
        selectedPosition = requestCode;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Skips when no list has been shown yet or it is empty; the flag is set only when not
        // already read, so the adapter is refreshed only on an actual change.
        if (announcements != null && announcements.size() > 0) {
            Announcement item = announcements.get(selectedPosition);
            if (!item.isIsRead()) {
                item.isRead(Boolean.TRUE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void showAnnouncements(final List<Announcement> announcements) {
        // A null list is replaced by an empty one, so the adapter always receives a list.
        this.announcements = announcements == null ? new ArrayList<>() : announcements;

        // A new adapter is made on every call, replacing the previous one.
        adapter = new AnnouncementAdapter(this, this.announcements);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AnnouncementItemClickListener(this, 1));

        // The empty-state text is hidden only for a non-empty list; an empty list leaves it as the
        // layout has it.
        if (this.announcements != null && this.announcements.size() > 0)
            emptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final LoadView getLoadView() {
        return loadFrame;
    }

    @Override
    public final Enableable getEnableable() {
        return this;
    }

    @Override
    public final void setEnabled(final boolean enable) {
        // requireNonNull throws if there is no toolbar rather than silently skipping the change.
        Objects.requireNonNull(getToolbar()).setEnabled(enable);
    }
}
