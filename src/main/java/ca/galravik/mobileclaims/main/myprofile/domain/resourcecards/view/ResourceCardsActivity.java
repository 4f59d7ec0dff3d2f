/*
 * Shows a list of resource cards for one ResourceCategory passed in the launching intent.
 * createIntent stores the category as a serializable extra, and createPresenter hands it, along
 * with the app services, to a ResourceCardsPresenter. onCreate reads the extra again to choose the
 * toolbar title.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;

import app.ui.events.AppServices;

import app.benefits3.ResourceCategory;

import app.resources.view.ResourceCardsView;

import app.resources.presenter.ResourceCardsPresenter;

import core.AppContext;
import di.AppComponent;

public class ResourceCardsActivity extends NotificationBaseActivity implements ResourceCardsView {

    /**
     * Extra key shared by createIntent, createPresenter and onCreate, so all three must use this
     * constant.
     */
    private static final String INTENT_KEY_APPCONTENT_RESOURCE_TYPE =
            "INTENT_KEY_APPCONTENT_RESOURCE_TYPE";

    public LoadView toolbar;

    public RecyclerView resourceCardList;

    @Override
    public final void initViews() {

        toolbar = findViewById(R.id.toolbar);
        resourceCardList = findViewById(R.id.triple_list);
    }

    @Override
    public final BasePresenter createPresenter() {

        AppServices services = ((AppComponent) AppContext.getInstance()).getServices();
        ResourceCategory resourceCategory =
                (ResourceCategory) getIntent().getSerializableExtra(INTENT_KEY_APPCONTENT_RESOURCE_TYPE);
        ResourceCardsPresenter presenter = new ResourceCardsPresenter();
        presenter.services = services;
        presenter.resourceCategory = resourceCategory;
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_cards_fragment);
        //back button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //displayed the title depending of the resourceCategory selected
        String title;
        // Only ResourceCategory.Resources gets the resources title. Every other value, including
        // null from a missing extra, falls through to the forms title.
        ResourceCategory resourceCategory =
                (ResourceCategory) getIntent().getSerializableExtra(INTENT_KEY_APPCONTENT_RESOURCE_TYPE);
        if(resourceCategory == ResourceCategory.Resources) {
            title = getApplicationContext().getString(R.string.title_content_for_resources);
        } else {
            title = getApplicationContext().getString(R.string.title_content_for_forms);
        }

        getSupportActionBar().setTitle(title);
    }

    @Override
    public final LoadView getView2() {
        return toolbar;
    }

    @Override
    public final Enableable getEnabler() {
        // Returns null, so this screen supplies no Enableable, unlike PreferencesActivity, which
        // returns itself.
        return null;
    }

    /**
     * Builds the intent that opens this screen. A null category still opens it, but with the forms
     * title.
     */
    public static Intent createIntent(Context context, ResourceCategory resourceCategory) {
        Intent intent = new Intent(context, ResourceCardsActivity.class);
        intent.putExtra(INTENT_KEY_APPCONTENT_RESOURCE_TYPE, resourceCategory);
        return intent;
    }
}
