/*
 * Activity that shows prescreen questions in a RecyclerView and, when the user goes up, hands the
 * answers back to its caller. The presenter is built over the shared ClaimsDataHolder, and the
 * toolbar is coloured from an int claim type extra. The submit menu item is managed by a
 * MenuItemBinder that starts disabled, with PrescreenListener as its enabler. Going up stores the
 * collected answers in the data repository and finishes with the launching intent as the result.
 */
package ca.galravik.mobileclaims.ralnero.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.actions.TppQuestionPopulator;
import ralnero.MenuItemBinder;
import core.AppContext;
import di.AppComponent;
import app.claims.ClaimsDataHolder;
import app.ui.helpers.ClaimTypeStyles;
import androidx.appcompat.app.ActionBar;
import app.benefits3.BenefitType;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;

import ca.galravik.mobileclaims.ralnero.adapter.PrescreenInjuryQuestionViewHolder;

import java.util.ArrayList;

/**
 * Renders and collects the prescreen answers.
 */

public class RalneRoPrescreenActivity extends NotificationBaseActivity
    implements RalneRoView {

  public static final int NONE = 0;

  public TextView titleView;
  public RecyclerView questionList;

  public boolean isSubmitting;

  /**
   * Created with the activity, so onCreate can configure it before onCreateOptionsMenu binds the
   * menu item.
   */
  public final MenuItemBinder menuItemBinder = new MenuItemBinder();

  @Override
  public final BasePresenter createPresenter() {
    AppComponent appComponent = (AppComponent) AppContext.getComponent();
    ClaimsDataHolder claimsDataHolder = (ClaimsDataHolder) appComponent.claimsDataHolderProvider.get();
    return new TppQuestionPopulator(claimsDataHolder);
  }

  @Override
  public final void setupToolbar() {
    super.setupToolbar();
    ActionBar actionBar = this.getSupportActionBar();
    actionBar.setTitle(2131755009);
    actionBar.setDisplayHomeAsUpEnabled(true);
    // The claim type is stored as an int extra here, unlike the Serializable extra that
    // RalneRoActivity uses.
    BenefitType claimType = BenefitType.fromValue(getIntent().getExtras().getInt(
            "INTENT_KEY_CLAIMTYPE"));
    // The claim type resolved above needs the intent to carry extras, since getExtras is
    // dereferenced directly. getInt yields 0 when INTENT_KEY_CLAIMTYPE is missing.
    s0_2 style =
            ClaimTypeStyles.buildItemStyle(this, claimType);

    // Only the toolbar is coloured here, using style.b.
    getToolbar().setBackgroundColor(style.b);

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(2131492907);

    // Submission starts disabled. The item itself is bound later in onCreateOptionsMenu.
    menuItemBinder.applyEnabled(false);
    menuItemBinder.enabler = new PrescreenListener(this);

  }

  @Override
  public final void initViews() {
    questionList = findViewById(2131296462);
    titleView = findViewById(2131296460);
  }

  @Override
  public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
    getMenuInflater().inflate(2131558402, menu);

    MenuItem item = menu.findItem(2131297303);
    menuItemBinder.bind(item);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Every item except home goes to the default handler, including the item bound by
    // menuItemBinder.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    else {
      // The answers are stored before finishing so the caller can read them from the data
      // repository.
      ArrayList answers = this.collectAnswers();
        ((AppComponent) AppContext.getComponent()).getDataRepository().prescreenAnswers = answers;

      // The launching intent itself is reused as the result data.
      Intent intent2 = getIntent();
      intent2.putExtra("INTENT_KEY_CLAIM_SUBMISSION_PRESCREEN_PREVIOUS", true);
      Bundle extras = intent2.getExtras();
      // Put back so the result always carries the flag as an explicit boolean, false when the
      // caller did not set it.
      boolean flag =
              extras.getBoolean("INTENT_KEY_IS_CLAIM_THIS_AGAIN", false);
      intent2.putExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", flag);

      // The caller receives this fixed result code together with the intent above.
      setResult(99, intent2);
      finish();
      return true;
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  public final ArrayList collectAnswers() {
    ArrayList answers = new ArrayList();

    // Reads only the rows currently attached as child views, in layout order; with no children the
    // list is empty. Each child's holder must be a PrescreenInjuryQuestionViewHolder.
    for (int i = 0; i < this.questionList.getChildCount(); i++) {
      PrescreenInjuryQuestionViewHolder holder =
          (PrescreenInjuryQuestionViewHolder) questionList.getChildViewHolder(questionList.getChildAt(i));
      answers.add(holder.getView().getItem());
    }

    return answers;
  }

}
