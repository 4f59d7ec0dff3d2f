/*
 * Shows one benefit's detail: a styled benefit card, a list of benefits, a list of submitted
 * claims and two action buttons. createPresenter packs the FavouriteBenefit from the intent, the
 * claims API and the claimant holder into PresenterDependencies. onCreate then reads the benefit
 * back from the presenter to style the card and toolbar, and onCreateOptionsMenu reads it again to
 * choose the menu. showBenefits and showClaims install new adapters on the two RecyclerViews. For
 * one benefit kind, a menu item opens the HCSA statement screen.
 */
package ca.galravik.mobileclaims.main.dashboard.benefitDetail.view;

import benefitdetailview.BenefitDetailClickListener;
import app.benefitdetail.BenefitDetailView;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.wallet.ActionRunnable;

import app.benefits3.FavouriteBenefit;

import benefit.claims.BenefitDetailPresenter;

import app.claim.model.ClaimantHolder;
import app.network2.ClaimsApi;

import app.common.PresenterDependencies;

import app.dashboard.DashboardAdapter;
import app.callbacks.DispatchingCallback;

import di.AppComponent;
import core.AppContext;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.BenefitCardView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.main.dashboard.adapters.ClaimCardsAdapter;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementActivity;

import com.dalrirex.health.api.swagger.models.ClaimList;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

public class BenefitDetailActivity extends NotificationBaseActivity implements BenefitDetailView {
    public static final int DEFAULT_INDEX = 0;

    public BenefitCardView cardView;
    public SectionLoadFrameLayout loadFrame;
    public TextView statusView;
    public RecyclerView benefitsList;
    public RecyclerView claimsList;
    public Button primaryButton;
    public Button secondaryButton;
    public LinearLayout buttonBar;

    @Override
    public final BasePresenter createPresenter() {
        // The benefit comes from a Serializable extra and is stored as the dependencies' data,
        // which is where onCreate and onCreateOptionsMenu look for it.
        FavouriteBenefit benefit = (FavouriteBenefit) getIntent().getSerializableExtra("BENEFIT_DATA");
        final ClaimsApi claimsApi = ((AppComponent) AppContext.getComponent()).getClaimsApi();
        final ClaimantHolder claimantHolder =
                (ClaimantHolder) ((AppComponent) AppContext.getComponent()).claimantHolderProvider.get();
        final PresenterDependencies dependencies =
                new PresenterDependencies(claimsApi, claimantHolder, benefit, 13, 0);
        return new BenefitDetailPresenter(dependencies);
    }

    @Override
    public final void initViews() {
        cardView = (BenefitCardView) findViewById(R.id.benefit_detail_view);
        loadFrame = (SectionLoadFrameLayout) findViewById(2131296373);
        statusView = (TextView) findViewById(R.id.summary_status);
        benefitsList = (RecyclerView) findViewById(R.id.summary_benefits_list);
        buttonBar = (LinearLayout) findViewById(R.id.summary_buttons);
        TextView claimsHeader = (TextView) findViewById(R.id.summary_submitted_claims);
        claimsList = (RecyclerView) findViewById(R.id.summary_submitted_claims_list);
        primaryButton = (Button) findViewById(R.id.summary_primary_button);
        // Both buttons use the same listener class and are told apart by the second argument: 0
        // for the primary button, 1 for the secondary.
        primaryButton.setOnClickListener(new BenefitDetailClickListener(this, 0));
        secondaryButton = (Button) findViewById(R.id.summary_secondary_button);
        secondaryButton.setOnClickListener(new BenefitDetailClickListener(this, 1));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        final ActionBar ab = getAppActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(2131230825);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dashboard_benefit_detail_activity_v3);
        // The benefit is read from the presenter rather than the intent, so this requires
        // createPresenter to have run and its data to be a FavouriteBenefit.
        FavouriteBenefit benefit = (FavouriteBenefit) ((BenefitDetailPresenter) presenterHolder.presenter).dependencies.data;
        // The card is styled from the benefit's kind, type, combined flag and maximum amount type
        // before its dates and amounts are set.
        cardView.applyCardStyle(benefit.benefitKind,
                benefit.benefitType(),
                benefit.combinedBenefit(),
                benefit.maximumAmountType());
        cardView.setCardDateRange(benefit);
        cardView.setAmountTotal(benefit.maximumAmount());
        cardView.setAmountLeft(benefit.remainingBalance());
        cardView.animateProgress(0);
        getAppActionBar().setTitle(benefit.displayName());
        // The toolbar takes the card's colour, read only after the card has been styled.
        getToolbar().setBackgroundColor(cardView.getColor());
        cardView.requestFocus();

    }

    @Override
    public final void onBackPressed() {
        // finishAfterTransition lets an exit transition run before the activity closes, instead of
        // the default back handling.
        finishAfterTransition();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        FavouriteBenefit favouriteBenefit = (FavouriteBenefit) ((BenefitDetailPresenter) presenterHolder.presenter).dependencies.data;
        // Only benefit kind 3 inflates the statement menu and reports the menu as handled; every
        // other kind falls back to the superclass menu.
        switch (favouriteBenefit.benefitKind) {
            case 3:
                getMenuInflater().inflate(R.menu.hcsa_statement_menu, menu);
                return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The statement screen is started without extras, and the superclass is still called,
            // so its result is what gets returned.
            case R.id.hcsa_statements:
                startActivity(new Intent(this, HCSAStatementActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showBenefits(ArrayList benefits) {
        // Each call builds a fresh adapter over the given list, replacing whatever was shown
        // before.
        DashboardAdapter adapter = new DashboardAdapter(benefits, new DispatchingCallback(this, 18), 1);
        benefitsList.setAdapter(adapter);
    }

    @Override
    public final LoadView getLoadView() {
        return loadFrame;
    }

    @Override
    public final Enableable getEnableable() {
        // Returns null, so this screen offers no Enableable.
        return null;
    }

    public final void showClaims(final ClaimList claims, boolean sortByDate) {
        ClaimCardsAdapter adapter = new ClaimCardsAdapter();
        adapter.claims = claims;
        // The sortByDate argument is stored as the adapter's compact setting.
        adapter.compact = sortByDate;
        // Item clicks go to an ActionRunnable bound to this activity.
        adapter.itemClickListener = new ActionRunnable(this, 27);
        claimsList.setAdapter(adapter);
    }
}
