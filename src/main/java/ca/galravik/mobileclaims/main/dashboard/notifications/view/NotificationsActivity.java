/*
 * Shows the notifications list inside a section loading view. It inflates activity_notifications,
 * gives the toolbar an up button, paints the root view white, and creates a MessageListPresenter
 * over an ApiContainer built from the app component's API factory.
 */
package ca.galravik.mobileclaims.main.dashboard.notifications.view;

import compat.AppConfigHolder;
import compat.ColorResolver;

import core.AppContext;

import app.notifications.MessageItem;

import di.AppComponent;

import api.ApiContainer;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.messages.MessageListPresenter;

import app.mvp.Enableable;
import app.mvp.LoadView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

public class NotificationsActivity extends NotificationBaseActivity implements MessageItem {

    public static final int DEFAULT_INDEX = 0;

    public SectionLoadFrameLayout sectionLoadView;

    public RecyclerView notificationsList;

    @Override
    public final void initViews() {
        notificationsList = findViewById(R.id.notifications_list);
        sectionLoadView = findViewById(R.id.notifications_load_view);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        View rootView = getRootView();
        Object lock = AppConfigHolder.lock;
        // The white colour is resolved against this activity's context through ColorResolver
        // before it is applied to the root view.
        rootView.setBackgroundColor(ColorResolver.resolveColor(this, R.color.white));
    }

    @Override
    public final BasePresenter createPresenter() {
        ApiContainer apiContainer = new ApiContainer(((AppComponent) AppContext.get()).getApiFactory());
        // Each call builds a new ApiContainer and a new presenter.
        return new MessageListPresenter(apiContainer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
    }

    @Override
    public final LoadView getLoadView() {
        // The section loading view serves as this screen's load view.
        return sectionLoadView;
    }

    @Override
    public final Enableable getEnabler() {
        // Returns null, so this screen supplies no Enableable.
        return null;
    }

}
