/*
 * Hosts one claim form, either for an existing ClaimFormInfo or for a bare claim type, in a screen
 * with an add button and a save menu item. The two static factories pack an ArgData into the
 * launch intent under "ARG_DATA". onCreate unpacks it into argData, which createPresenter and
 * setupToolbar then read. The form fragment is added once under the tag "FRAG_TAG_FORM", and
 * onCreateOptionsMenu finds it by that tag to bind the save item to the fragment's state holder.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.benefits3.BenefitType;
import app.claims.addservice.ClaimVisibilityHandler;
import app.ralnero.drug.DrugClaimFormFragment;
import app.parcel.ParcelWrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import app.support.delegate.ButtonClickListener;

import core.AppContext;
import di.AppComponent;

import okio.w_2;

import org.parceler.Parcel;

import app.ui.helpers.ClaimTypeStyles;

public class AddAnotherClaimActivity extends NotificationBaseActivity implements AddAnotherClaimView {

    /**
     * Set in onCreate from the launch intent and null until then.
     */
    public ArgData argData;

    public Button addButton;
    public MenuItem saveMenuItem;

    /**
     * Launch arguments; the claim type is kept in its own field so it is available even when no
     * form info is passed.
     */
    @Parcel
    public static class ArgData {
        private final ClaimFormInfo mClaimFormInfo;

        private final BenefitType mClaimType;

        public ArgData(ClaimFormInfo mClaimFormInfo) {
            // The claim type is read from the form info, so this constructor needs a non-null
            // argument.
            this(mClaimFormInfo, mClaimFormInfo.getClaimType());
            w_2.o(mClaimFormInfo);
        }

        public ArgData(BenefitType claimType) {
            this(null, claimType);
            w_2.o(claimType);
        }

        public ArgData(ClaimFormInfo mClaimFormInfo, BenefitType claimType) {
            this.mClaimFormInfo = mClaimFormInfo;
            this.mClaimType = claimType;
        }

        public ClaimFormInfo getClaimFormInfo() {
            return mClaimFormInfo;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }
    }

    public static Intent createIntent(Context context, ClaimFormInfo claimFormInfo) {
        w_2.o(claimFormInfo);

        Intent intent = new Intent(context, AddAnotherClaimActivity.class);

        // The type is copied out of the form info here, the same values the one-argument ArgData
        // constructor would store.
        intent.putExtra("ARG_DATA", ParcelWrapper.wrap(new ArgData(claimFormInfo, claimFormInfo.getClaimType())));

        return intent;
    }

    public static Intent createIntentForClaimType(Context context, BenefitType claimType) {
        w_2.o(claimType);

        Intent intent = new Intent(context, AddAnotherClaimActivity.class);

        // Form info is left null, so createPresenter later passes false to ClaimVisibilityHandler.
        intent.putExtra("ARG_DATA", ParcelWrapper.wrap(new ArgData(null, claimType)));

        return intent;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The handler only learns whether form info exists: true for intents from createIntent and
        // false for createIntentForClaimType.
        BasePresenter visibilityHandler = new ClaimVisibilityHandler(argData.getClaimFormInfo() != null);

        // The event bus is injected by hand
        visibilityHandler.eventBusManager = ((AppComponent) AppContext.getComponent()).getEventPoster();

        return visibilityHandler;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the activity was started through one of the factories; without extras, getExtras
        // returns null and this line throws.
        this.argData = (ArgData) ParcelWrapper.unwrap(getIntent().getExtras().getParcelable("ARG_DATA"));

        setContentView(R.layout.activity_add_another_claim);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the fragment manager already holds the form under this tag, so a second
        // form is not added and the flags below are set only on first creation.
        if (fragmentManager.findFragmentByTag("FRAG_TAG_FORM") == null) {
            BaseClaimFormFragment claimFormFragment =
                ClaimTypeStyles.showClaimFormFragment(
                    argData.getClaimType(),
                    argData.getClaimFormInfo(),
                    fragmentManager,
                    R.id.fragment_container,
                    "FRAG_TAG_FORM"
                );

            claimFormFragment.formStateFlag = true;

            if (argData.getClaimType() == BenefitType.DRUG) {
                // The cast relies on showClaimFormFragment returning a DrugClaimFormFragment for
                // DRUG claims; any other fragment type throws ClassCastException here.
                DrugClaimFormFragment drugClaimFormFragment = (DrugClaimFormFragment) claimFormFragment;

                drugClaimFormFragment.restoreProvinceOnResume = true;
            }
        }
    }

    @Override
    public final void initViews() {
        addButton = findViewById(R.id.add_another_claim_button_add);
        addButton.setOnClickListener(new ButtonClickListener(this, 4));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar colour follows the claim type's style, so it is set the same way for both
        // launch paths.
        getToolbar().setBackgroundColor(ClaimTypeStyles.buildItemStyle(this, argData.getClaimType()).b);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);

        boolean result = super.onCreateOptionsMenu(menu);

        // Kept in a field so the item stays reachable after the menu is built.
        saveMenuItem = menu.findItem(R.id.menu_save);

        // The fragment may not be attached yet when the menu is first created; in that case the
        // save item is left unbound.
        ClaimFormFragment claimFormFragment = (BaseClaimFormFragment) getSupportFragmentManager().findFragmentByTag("FRAG_TAG_FORM");

        if (claimFormFragment != null) {
            claimFormFragment.stateHolder.bind(saveMenuItem);
        }

        return result;
    }
}
