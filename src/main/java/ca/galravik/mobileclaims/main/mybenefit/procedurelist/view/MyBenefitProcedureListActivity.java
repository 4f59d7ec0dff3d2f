/*
 * Shows the procedures of one benefit subcategory in a fast-scroll list inside a load frame. The
 * launching intent carries the screen title, the claim type and the subcategory code. setupToolbar
 * uses the title and claim type for the action bar text and the app bar colour. createPresenter
 * passes the subcategory code and claim type to a ProcedureListPresenter, together with the
 * claimant repository from the app component. The load frame is given to the base class as the
 * loading view, and no enabler is supplied.
 */
package ca.galravik.mobileclaims.main.mybenefit.procedurelist.view;

import benefit.procedures.ProcedureListPresenter;

import benefit.listeners.AppCallback;

import core.AppContext;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.claimants.ClaimantRepository;

import di.AppComponent;

import android.os.Bundle;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.benefits3.BenefitType;

import androidx.appcompat.app.ActionBar;

import app.ui.helpers.ClaimTypeStyles;

public class MyBenefitProcedureListActivity extends NotificationBaseActivity implements AppCallback {
    public static final int DEFAULT_VALUE = 0;

    public FastScrollRecyclerView recyclerView;
    public SectionLoadFrameLayout loadFrame;

    @Override
    public final void initViews() {
        // Both views are looked up by id in the current content view. If the layout set in
        // onCreate lacks an id, the field is left null.
        recyclerView = (FastScrollRecyclerView) findViewById(R.id.recyclerView);
        loadFrame = (SectionLoadFrameLayout) findViewById(R.id.loadFrame);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra("intent_title"));
        }

        // type is null when the intent has no "intent_claim_type" extra, and that null is passed
        // on to buildItemStyle.
        BenefitType type = (BenefitType) getIntent().getSerializableExtra("intent_claim_type");
        final AppBarLayout appBar = findViewById(R.id.appbarLayout);
        if (appBar != null) {
            // The app bar background is taken from the style ClaimTypeStyles builds for this claim
            // type, so the bar colour follows the claim type.
            appBar.setBackgroundColor(ClaimTypeStyles.buildItemStyle(getApplicationContext(), type).b);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // -1 is the subcategory code the presenter receives when the intent carries no
        // "intent_subcategory_code" extra.
        return new ProcedureListPresenter(
                AppContext.getInstance(),
                (ClaimantRepository) ((AppComponent) AppContext.getComponent()).claimantRepositoryProvider.get(),
                getIntent().getIntExtra("intent_subcategory_code", -1),
                (BenefitType) getIntent().getSerializableExtra("intent_claim_type")
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_my_benefit_procedures_list);
    }

    @Override
    public final LoadView getView2() {
        return loadFrame;
    }

    @Override
    public final Enableable getEnabler() {
        return null;
    }
}
