/*
 * Searches benefits of one kind, chosen by the "BENEFIT_TYPE" intent extra, which defaults to 1.
 * Each text change or submission hides the banner and asks the BenefitSearchPresenter for one of
 * two things: every entry for the type when the query is null or empty, or a search with the query
 * otherwise. Results come back through setResults, which sets a new ReceiptListAdapter2 on the
 * inherited recycler view. showBanner hides progress and the keyboard, shows a message and
 * schedules hideBannerRunnable. The search hint resource depends on benefitType.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view;

import androidx.appcompat.app.ActionBar;

import app.claimants.ClaimantRepository;

import benefit.listeners.ClaimsCallbacks;

import app.benefitsearch.BenefitSearchPresenter;

import app.receipt.adapters.ReceiptListAdapter2;

import core.AppContext;

import app.base.BasePresenter;

import di.AppComponent;

import search.AbstractSearchActivity;

import app.benefitsearch.view.SearchView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import app.support.delegate.ActivityHolder;
import app.support.delegate.ButtonClickListener;

import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

public class MyBenefitSearchActivity extends AbstractSearchActivity implements SearchView {
    public static final int DEFAULT_VALUE = 0;

    public View progressView;
    public View bannerView;
    public TextView messageText;
    /**
     * 1 picks the paid hint and 2 the not-covered hint. Any other value picks the info hint,
     * including the 0 the field holds before onCreate assigns it.
     */
    public int benefitType;

    @Override
    public final void initViews() {
        super.initViews();
        bannerView = findViewById(R.id.banner);
        messageText = findViewById(R.id.bannerTextView);
        progressView = findViewById(R.id.progressLayout);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
    }

    @Override
    public final int getTitleRes() {
        if (benefitType == 1) {
            return R.string.my_benefit_hint_search_paid;
        } else if (benefitType == 2) {
            return R.string.my_benefit_hint_search_not_covered;
        } else {
            return R.string.my_benefit_hint_search_info;
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BenefitSearchPresenter(AppContext.getInstance(),
                (ClaimantRepository) ((AppComponent) AppContext.getComponent()).claimantRepositoryProvider.get());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so any use of getTitleRes during super.onCreate sees
        // benefitType still at 0, which gives the info hint. With no extra the value is 1, giving
        // the paid hint.
        benefitType = getIntent().getIntExtra("BENEFIT_TYPE", 1);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onSearchTextChanged(String query) {
        // A banner from an earlier message is hidden before new results are asked for.
        bannerView.setVisibility(View.GONE);
        // A null or empty query lists everything for benefitType. Any other text goes to search,
        // even a lone space, since isEmpty is false for " ".
        if (query == null || query.isEmpty()) {
            ((BenefitSearchPresenter) presenterHolder.presenter).showAll(benefitType);
        } else {
            ((BenefitSearchPresenter) presenterHolder.presenter).search(benefitType, query);
        }
    }

    @Override
    public final void onSearchSubmitted(String query) {
        // Submission branches exactly as a text change does, so pressing search on an empty box
        // also shows every entry.
        bannerView.setVisibility(View.GONE);
        if (query == null || query.isEmpty()) {
            ((BenefitSearchPresenter) presenterHolder.presenter).showAll(benefitType);
        } else {
            ((BenefitSearchPresenter) presenterHolder.presenter).search(benefitType, query);
        }
    }

    @Override
    public final void clearSearch() {
        // Clearing goes through the empty-query branch, which hides the banner and requests the
        // full list for benefitType again.
        onSearchTextChanged("");
    }

    public final void showBanner(String message) {
        setProgressVisible(false);
        ClaimTypeStyles.hideKeyboard(this);
        bannerView.setVisibility(View.VISIBLE);
        messageText.setText(message);
        // hideBannerRunnable is posted to run 12000 ms, that is 12 seconds, after the banner is
        // shown.
        bannerView.postDelayed(hideBannerRunnable, 12000);
        bannerView.setOnClickListener(new ButtonClickListener(this, 13));
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a fresh adapter and replaces the one on recyclerView. The raw List is
     * handed through as given.
     */
    public final void setResults(List claimItemList) {
        ReceiptListAdapter2 adapter = new ReceiptListAdapter2(
                getApplicationContext(), claimItemList, new ClaimsCallbacks(this, 1), 0
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * This one instance is created with the activity, and every showBanner call posts it.
     */
    public final ActivityHolder hideBannerRunnable = new ActivityHolder(this, 15);
}
