/*
 * Shows the subcategories of a benefit in a fast-scroll list. The list does not travel in the
 * intent: createIntent posts it to the shared SubCategoryDataHolder.bus, and createPresenter later
 * subscribes to that bus. It reads whatever the CallbackRouter stored in an AtomicReference,
 * disposes the subscription and builds a SubCategoryListPresenter from that value. The screen
 * title, claim type and list type travel as intent extras instead. The activity therefore relies
 * on createIntent having posted the list before it starts, and onDestroy disposes the kept
 * subscription once more.
 */
package ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view;

import androidx.appcompat.app.ActionBar;

import B7.Subscription;

import app.model.ListType;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import N3.SubCategoryListPresenter;

import app.updateaddress.contract.UpdateAddressContract;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.callback.CallbackRouter;

import t7.EventBus;

import y3.SubCategoryDataHolder;

import y7.DisposeHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.benefits3.BenefitType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.helpers.ClaimTypeStyles;

public class MyBenefitSubCategoryListActivity extends NotificationBaseActivity implements UpdateAddressContract {
    public static final int DEFAULT_VALUE = 0;

    public FastScrollRecyclerView recyclerView;
    public SectionLoadFrameLayout loadFrame;
    public Subscription subscription;

    @Override
    public final void initViews() {
        recyclerView = (FastScrollRecyclerView) findViewById(R.id.subCategoryRecyclerView);
        loadFrame = (SectionLoadFrameLayout) findViewById(R.id.loadFrame);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // "intent_screen_title" is the key createIntent writes the screen title under.
            actionBar.setTitle(getIntent().getStringExtra("intent_screen_title"));
        }

        // The claim type comes from the extra createIntent stores, and it tints the app bar the
        // same way the procedure list screen does.
        BenefitType type = (BenefitType) getIntent().getSerializableExtra("intent_claim_type");
        final AppBarLayout appBar = findViewById(R.id.appbarLayout);
        if (appBar != null) {
            appBar.setBackgroundColor(ClaimTypeStyles.buildItemStyle(getApplicationContext(), type).b);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // ref starts empty. If nothing is delivered during subscribe, ref.get() stays null and the
        // presenter is built with a null list.
        AtomicReference ref = new AtomicReference();
        CallbackRouter router = new CallbackRouter(ref, 13);
        EventBus bus = SubCategoryDataHolder.bus;
        Subscription newSubscription = new Subscription(router);
        // Subscribing delivers the posted list into ref; the subscription is disposed right away
        bus.subscribe(newSubscription);
        // The subscription is kept in a field so onDestroy can dispose it as well.
        subscription = newSubscription;
        DisposeHelper.dispose(newSubscription);
        List list = (List) ref.get();
        ListType listType = (ListType) getIntent().getSerializableExtra("intent_list_type_id");
        return new SubCategoryListPresenter(list);
    }

    public static Intent createIntent(Context context, ArrayList data, ListType listType, BenefitType claimType, String screenTitle) {
        // The list goes to the bus rather than the intent, so it is never parceled. Only the three
        // extras below are put in the intent.
        SubCategoryDataHolder.bus.post(data);
        Intent intent = new Intent(context, MyBenefitSubCategoryListActivity.class);
        intent.putExtra("intent_list_type_id", listType);
        intent.putExtra("intent_claim_type", claimType);
        intent.putExtra("intent_screen_title", screenTitle);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_my_benefit_subcategories_list);
    }

    @Override
    public final void onDestroy() {
        // subscription is null if createPresenter never ran. Otherwise it was already disposed in
        // createPresenter, and this call disposes it a second time.
        if (subscription != null) {
            DisposeHelper.dispose(subscription);
        }
        super.onDestroy();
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
