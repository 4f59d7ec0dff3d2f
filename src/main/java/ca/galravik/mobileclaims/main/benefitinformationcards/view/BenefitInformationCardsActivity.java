package ca.galravik.mobileclaims.main.benefitinformationcards.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.belsanix.BenefitInformationCardsPresenter;
import app.belsanix.view.BelsaNixView;
import app.mvp.Enableable;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import core.AppContext;

import di.AppComponent;

/**
 * The member's benefit information cards (opened from the dashboard and the profile menu): the
 * cards kept on the device, each offered for the wallet when the wallet can take it.
 */
public class BenefitInformationCardsActivity extends NotificationBaseActivity implements BelsaNixView {
    public static final int DEFAULT_INDEX = 0;

    public SectionLoadFrameLayout loadController;
    public RecyclerView cardsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_information_cards);
    }

    @Override
    public void initViews() {
        loadController = findViewById(R.id.benefit_cards_load_view);
        cardsList = findViewById(R.id.benefit_cards_list);
        cardsList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.benefit_information_cards_title);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        BenefitInformationCardsPresenter presenter = new BenefitInformationCardsPresenter();
        presenter.repository = ((AppComponent) AppContext.getComponent()).getLoginState();
        presenter.activity = this;
        return presenter;
    }

    @Override
    public LoadView getView2() {
        return loadController;
    }

    /** The screen has no control to switch off while the cards load. */
    @Override
    public Enableable getEnabler() {
        return null;
    }
}
