/*
 * Activity that runs a claim as a sequence of tabs held by RalneRoPagerAdapter, styled by the
 * claim type read from its launch intent. onCreate reads the extras written by createIntent and
 * builds the adapter, passing any saved state; onSaveInstanceState stores every TabInfo as a
 * parcel array. onNextClicked validates the current tab's fragment and sends acknowledgement forms
 * to AcknowledgementActivity. Otherwise it moves the active and completed flags forward one tab.
 * Back presses open a confirmation dialog, and only callSuperOnBackPressed runs the default
 * navigation.
 */
package ca.galravik.mobileclaims.ralnero.view;

import app.parcel.ParcelWrapper;
import app.benefits3.BenefitType;
import app.claim.summary.RalneRoHost;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.events.EventPoster;
import app.actions.EventReceiver;
import ralnero.MenuItemBinder;
import app.acknowledgement.AcknowledgementTarget;
import core.AppContext;
import di.AppComponent;
import app.ui.helpers.ClaimTypeStyles;
import androidx.appcompat.app.ActionBar;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.s0_2;

import ca.galravik.mobileclaims.ralnero.acknowledgment.view.AcknowledgementActivity;
import ca.galravik.mobileclaims.common.components.dialog.InfoDialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Hosts the claim submission forms as tabs and handles the user interaction with them.
 */

public class RalneRoActivity extends NotificationBaseActivity
    implements RalneRoNavigation {

  /**
   * Used here only to label the Crashlytics log line in setupToolbar.
   */
  public String callingUi;

  /**
   * Passed to MenuItemClickListener when no MenuItemBinder has been set.
   */
  public static final int NONE = 0;

  /**
   * The claim type goes in as a Serializable extra and is read back with getSerializableExtra in
   * onCreate. Both keys must match the keys used there.
   */
  public static Intent createIntent(Context context,
                                    BenefitType claimType,
                                    String callingUi) {

    Intent intent = new Intent(context, RalneRoActivity.class);
    intent.putExtra("INTENT_CLAIM_TYPE", claimType);
    intent.putExtra("INTENT_CALLING_UI", callingUi);

    return intent;
  }

  /**
   * Runs the default back navigation, bypassing the confirmation dialog.
   */
  public static void callSuperOnBackPressed(RalneRoActivity activity) {
    activity.superOnBackPressed();
  }

  /**
   * Owns tabInfos, fragments, viewPager and tabLayout. A tab position indexes tabInfos and
   * fragments in parallel.
   */
  public RalneRoPagerAdapter tabManager;

  public BenefitType claimType;

  /**
   * Not assigned in this class. When it is set before the menu is created, it takes over the
   * submit item.
   */
  public MenuItemBinder menuActionHandler;
  public MenuItem submitMenuItem;

  @Override
  public final void setupToolbar() {
    super.setupToolbar();

    ActionBar actionBar = this.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(2131230825);

    // A null claim type is written as the text null, so the log line is still built.
    StringBuilder sb = new StringBuilder("RalneRoActivity: Claim type ");
    sb.append(claimType == null ? "null" : claimType.toString());
    sb.append(" from ");
    sb.append(callingUi);
    String claimTypeString = sb.toString();
    FirebaseCrashlytics.getInstance().log(claimTypeString);

    // style.b colours the app bar, and style.e is the string resource used as the title.
    s0_2 style =
        ClaimTypeStyles.buildItemStyle(this, claimType);

    AppBarLayout appBarLayout = this.findViewById(2131296667);
    appBarLayout.setBackgroundColor(style.b);

    actionBar.setTitle(getString(style.e));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Read after super.onCreate. claimType is null when the intent carries no INTENT_CLAIM_TYPE
    // extra.
    claimType =
        (BenefitType) getIntent().getSerializableExtra("INTENT_CLAIM_TYPE");

    callingUi = getIntent().getStringExtra("INTENT_CALLING_UI");

    setContentView(2131492906);

    // The saved bundle, which holds the tab array written by onSaveInstanceState, goes to the
    // adapter together with the current claim session.
    tabManager =
        new RalneRoPagerAdapter(this, savedInstanceState,
            ((AppComponent) AppContext.getComponent()).getClaimSession());
  }

  @Override
  public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
    getMenuInflater().inflate(2131558409,
            menu);

    submitMenuItem = menu.findItem(2131297297);
    MenuItemBinder handler = menuActionHandler;

    // If the inflated menu has no submit item, nothing is bound and submitMenuItem stays null.
    if (submitMenuItem != null) {
      if(handler != null) {
        handler.bind(submitMenuItem);
      }
      else {
        submitMenuItem.setOnMenuItemClickListener(new MenuItemClickListener(this, NONE));
      }
    }
    return true;
  }

  private static final int NEXT_REQUEST = 112;
  private static final int INVOICE_DETAILS_REQ_CODE = 103;

  @Override
  public final BasePresenter createPresenter() {

    // The presenter publishes through the application-wide EventPoster taken from the component.
    EventReceiver presenter = new EventReceiver();

    AppComponent appComponent = (AppComponent) AppContext.getComponent();
    EventPoster eventPoster = appComponent.getEventPoster();

    presenter.eventBusManager = eventPoster;

    return presenter;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // One wrapped TabInfo per tab, in tab order. An empty tab list stores an empty array.
    List states = this.tabManager.tabInfos;
    Parcelable[] parcels = new Parcelable[states.size()];
    for (int i = 0; i < states.size(); i++) {
      parcels[i] = ParcelWrapper.wrap((RalneRoStateManager$TabInfo) states.get(i));
    }
    outState.putParcelableArray("STATE_MANAGER_DATA", parcels);
  }

  public final void onNextClicked() {
    // get current tab
    final RalneRoPagerAdapter stateManager = this.tabManager;
    // The pager position is also the index into both fragments and tabInfos.
    final int currentTab = stateManager.viewPager.getCurrentItem();
    // get the fragment of the current tab and validate it
    // if the result of validation is true -> continue, otherwise return
    final Fragment currentForm =
        (Fragment) stateManager.fragments.get(currentTab);
    // A form that does not implement Validator skips every check and advances directly.
    if (currentForm instanceof Validator) {
      Validator validatable = (Validator)currentForm;
      // isValid is never called for an acknowledgement form. It opens AcknowledgementActivity from
      // the fragment and returns without touching tab state.
      if (currentForm instanceof AcknowledgementTarget) {
        Application appContext = AppContext.getApplication();
        Intent intent = new Intent(appContext, AcknowledgementActivity.class);

            // Only HEALTH, DENTAL, DRUG and WELLNESS add titleBackgroundColor; any other claim
            // type launches the screen without that extra. The type is taken from the claim
            // session, not from the claimType field.
            if(((AppComponent) AppContext.getComponent()).getClaimSession().claimType == BenefitType.HEALTH){
                int themeColor = currentForm.getActivity().getResources()
                        .getColor(2131099726);
                intent.putExtra("titleBackgroundColor", themeColor);
            }
            else if (((AppComponent) AppContext.getComponent()).getClaimSession().claimType == BenefitType.DENTAL){
                int themeColor = currentForm.getActivity().getResources()
                        .getColor(2131099723);
                intent.putExtra("titleBackgroundColor",
                        themeColor);
            }
            else if(((AppComponent) AppContext.getComponent()).getClaimSession().claimType == BenefitType.DRUG){
                int themeColor = currentForm.getActivity().getResources()
                        .getColor(2131099724);
                intent.putExtra("titleBackgroundColor",
                        themeColor);
            }
            else if (((AppComponent) AppContext.getComponent()).getClaimSession().claimType == BenefitType.WELLNESS){
                int themeColor = currentForm.getActivity().getResources()
                        .getColor(2131099727);
                intent.putExtra("titleBackgroundColor",
                        themeColor);
            }

        // Started from the fragment, so the result for NEXT_REQUEST is delivered to that fragment
        // by way of this activity's super.onActivityResult.
        currentForm.startActivityForResult(intent,
            RalneRoActivity.NEXT_REQUEST);
        ClaimTypeStyles.hideKeyboard(this);
        return;
      }
      else if (!validatable.isValid()) {
        // A failed validation leaves every tab state unchanged.
        ClaimTypeStyles.hideKeyboard(this);
        return;
      }
    }
    List tabStatuses =
        stateManager.tabInfos;
    // Nothing advances on the last tab. For example, with three tabs a currentTab of 2 only hides
    // the keyboard, while a currentTab of 1 completes tab 1 and activates tab 2.
    if (currentTab != tabStatuses.size() - 1) {
      RalneRoStateManager$TabInfo tabStatus = (RalneRoStateManager$TabInfo) tabStatuses.get(currentTab);
      tabStatus.setActive(false);
      tabStatus.setTabState(TabState.COMPLETE);
      RalneRoStateManager$TabInfo nextTabStatus = (RalneRoStateManager$TabInfo) tabStatuses.get(currentTab + 1);
      nextTabStatus.setActive(true);

      // A next tab that is already COMPLETE keeps that state; otherwise it becomes IN_PROGRESS.
      if (nextTabStatus.getTabState() != TabState.COMPLETE) {
        nextTabStatus.setTabState(TabState.IN_PROGRESS);
      }
      stateManager.updateTabs();
    }
    ClaimTypeStyles.hideKeyboard(this);
  }

  /**
   * Re-selects the current tab, such that its view is re-rendered.
   */
  public final void restartSelectedTab() {
    final RalneRoPagerAdapter presenter1 = this.tabManager;
    // A tab must be selected, because this position indexes tabInfos directly.
    final int tabPos = presenter1.tabLayout.getSelectedTabPosition();
    // Re-selects the same TabType, passing false where onActivityResult passes true.
    presenter1.selectTab(((RalneRoStateManager$TabInfo) presenter1.tabInfos.get(tabPos)).getTabType(), false);
    presenter1.updateTabs();
  }

  @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super.onActivityResult runs first so that requests started by fragments reach those
        // fragments. Here only an OK result for INVOICE_DETAILS_REQ_CODE is handled; every other
        // result is left alone.
        if(requestCode == INVOICE_DETAILS_REQ_CODE && resultCode == RESULT_OK) {
            // DETAILS is selected before its fragment is fetched at TabType.DETAILS.index, and
            // that fragment must be a RalneRoHost.
            tabManager.selectTab(TabType.DETAILS, true);
            // The provider search changed the claim's provider: the summary shows it, and a drug form resets its pharmacy fields.
            ((RalneRoHost) tabManager.fragments.get(TabType.DETAILS.index)).updateProvider(claimType == BenefitType.DRUG);
        }
    }

    /**
     * Shows a confirmation dialog instead of leaving right away.
     */

    @Override
    public final void onBackPressed() {
        // Nothing is popped here. The screen is left only when superOnBackPressed runs through
        // callSuperOnBackPressed.
        final InfoDialogFragment dialogFragment =
            InfoDialogFragment.create(this);
        dialogFragment.show(getSupportFragmentManager(),"b");

        // Attached after show. DialogFragment.show only commits a transaction, so the listener is
        // in place before the dialog can be answered.
        dialogFragment.listener = new ServiceCodeDialogListener(this);
    }

    /**
     * Private bridge that lets the static callSuperOnBackPressed reach the platform default behind
     * the overridden onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
