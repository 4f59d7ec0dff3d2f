/*
 * Activity that shows a submission message passed in its intent, with an action button wired up
 * only when button text is supplied. It serves as the SubmissionView, exposing its
 * SnackLoadFrameLayout as the LoadView and itself as the Enableable that toggles the toolbar. The
 * menu item is bound through a MenuItemBinder whose enabler is a ServiceCodeDialogListener, and
 * the item is enabled once the menu exists.
 */
package ca.galravik.mobileclaims.ralnero.view;

import app.base.NotificationBaseActivity;
import app.actions.BackgroundTaskHandler;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.ui.events.MultiClickListener;
import ralnero.MenuItemBinder;
import util.StringUtils;
import androidx.appcompat.app.ActionBar;
import app.base.BasePresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

/**
 * Shows the service code submission message and an optional action button.
 */

public class RalneRoServiceCodeConfirmationActivity extends NotificationBaseActivity
    implements SubmissionView, Enableable {

  public static final int NONE = 0;
  public SnackLoadFrameLayout loadView;
  public TextView messageText;
  public TextView actionButton;
  public final MenuItemBinder menuItemBinder = new MenuItemBinder();

  @Override
  public final void initViews() {
    loadView = findViewById(2131296404);
    messageText = findViewById(2131296403);
    actionButton = findViewById(2131296402);
  }

  @Override
  public final void setupToolbar() {
    super.setupToolbar();
    ActionBar actionBar = this.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(2131230824);
  }

  @Override
  public final BasePresenter createPresenter() {
    return new BackgroundTaskHandler(0);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492908);

    Intent intent = getIntent();
    // messageText and actionButton are used right after setContentView, so initViews must have
    // assigned them by this point. This class never calls it itself.
    messageText.setText(intent.getStringExtra("INTENT_KEY_SUBMISSION_MESSAGE"));
    String actionButtonText =
        intent.getStringExtra("INTENT_KEY_ACTION_BUTTON_TEXT");

    // With null or empty button text, the button keeps its layout text and gets no click listener.
    // The URL extra is read only when text exists, and it may itself be null.
    if (!StringUtils.isNullOrEmpty(actionButtonText)) {
      actionButton.setText(actionButtonText);

      String actionUrl = intent.getStringExtra("INTENT_KEY_URL_LINK");
      actionButton.setOnClickListener(new MultiClickListener(2, this, actionUrl));
    }

    ServiceCodeDialogListener listener =
            new ServiceCodeDialogListener(this);

    // Only the enabler is set here. The item is bound and enabled in onCreateOptionsMenu.
    menuItemBinder.enabler = listener;


  }

  @Override
  public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
    getMenuInflater().inflate(2131558420, menu);
    MenuItem item = menu.findItem(2131297303);
    menuItemBinder.bind(item);

    // Enabled straight after binding, unlike the prescreen screen, which starts its item disabled.
    menuItemBinder.applyEnabled(true);

    return true;
  }

  @Override
  public final LoadView getView2() {
    // The loading frame layout serves as the LoadView.
    return this.loadView;
  }

  @Override
  public final void setEnabled(boolean isEnabled) {
    // Enabling or disabling this screen affects only the toolbar.
    getToolbar().setEnabled(isEnabled);
  }

  @Override
  public final Enableable getEnabler() {
    return this;
  }



}
