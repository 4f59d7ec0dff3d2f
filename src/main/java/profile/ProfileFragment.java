/*
 * Shows the user's profile screen: it inflates the layout, binds its views, and builds a menu
 * whose entries depend on the current carrier configuration, the presenter's preference options
 * and a cached carrier contact. onViewCreated dereferences menuList and versionText, so those must
 * already be bound by onContentReady. The edit option hands navigation to the presenter.
 * onInitialized turns on the options menu so the edit item appears.
 */
package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.CarrierBenefitConfig;
import app.benefits3.ClaimType;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenuAdapter;

import app.claims.ClaimsDataHolder;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;

import core.AppContext;

import di.AppComponent;

import app.callback.CallbackRouter;

import profile.ProfileMenuItem;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import app.bankupdate.NavigationActionHandler;

import presenter.ProfilePresenter;

import ui.PreferenceOptions;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends BaseMvpFragment<ProfilePresenter> implements ProfileView {
    public static final int LOADER_ID = 0;
    public ProfileMenuAdapter menuAdapter;
    public RecyclerView menuList;
    public TextView nameText;
    public TextView accountText;
    public TextView versionText;

    @Override
    public final BasePresenter createPresenter() {
        // The presenter receives the preferences object from the application component. The menu
        // later reads its preferenceOptions from this presenter.
        return new ProfilePresenter(((AppComponent) AppContext.getComponent()).preferences());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.options_menu_edit, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false so the fragment machinery attaches the view itself.
        return layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Edit sends navigation action 4 through the presenter. The item still falls through to
        // super, whose result is returned.
        if (menuItem.getItemId() == R.id.menuEdit) {
            BasePresenter basePresenter = (ProfilePresenter) currentPresenter();
            basePresenter.getClass();
            basePresenter.performOnView(new NavigationActionHandler(4));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The order of the adds is the display order. Account and insurance always come first.
        ArrayList<ProfileMenuItem> arrayList = new ArrayList<>();
        arrayList.add(ProfileMenuItem.ACCOUNT);
        arrayList.add(ProfileMenuItem.INSURANCE);
        // Only accessibility values 2 and 3 add direct deposit. For example, 1 or 4 adds nothing.
        int directDepositValue = ((AppComponent) AppContext.getComponent()).claimsData().current().carrierConfig.eftAccessibility();
        CarrierBenefitConfig carrierBenefitConfig = ((AppComponent) AppContext.getComponent()).claimsData().current().carrierConfig;
        if (directDepositValue == 2 || directDepositValue == 3) {
            arrayList.add(ProfileMenuItem.DIRECT_DEPOSIT);
        }
        // A null flag counts as disabled. getMonthlyEligibility() itself is dereferenced without a
        // null check.
        Boolean isEnabled = ((AppComponent) AppContext.getComponent()).claimsData().current().carrierConfig.configuration.getMonthlyEligibility().isEnabled();
        if (isEnabled == null) {
            isEnabled = Boolean.FALSE;
        }
        if (isEnabled.booleanValue()) {
            arrayList.add(ProfileMenuItem.MONTHLY_ELIGIBILITY);
        }
        List<ClaimType> supportingDocuments = carrierBenefitConfig.supportingDocuments();
        // The list returned by supportingDocuments() is changed here. For [PREDETERMINATION],
        // remove is true and the list becomes empty, so only the predetermination entry is added
        // and the upload entry is not.
        boolean remove = supportingDocuments.remove(ClaimType.PREDETERMINATION);
        if (!supportingDocuments.isEmpty()) {
            arrayList.add(ProfileMenuItem.UPLOADING_SUPPORT_DOCUMENT);
        }
        if (remove) {
            arrayList.add(ProfileMenuItem.PREDETERMINATION);
        }
        // The divider separates the claim-related entries from the resource and support entries
        // below it.
        arrayList.add(ProfileMenuItem.DIVIDER);
        CarrierConfiguration carrierConfiguration = carrierBenefitConfig.configuration;
        // A null flag counts as unavailable, the same as the other carrier flags.
        Boolean isAddedBenefitsAvailable = carrierConfiguration.isAddedBenefitsAvailable();
        if (isAddedBenefitsAvailable == null) {
            isAddedBenefitsAvailable = Boolean.FALSE;
        }
        if (isAddedBenefitsAvailable.booleanValue()) {
            arrayList.add(ProfileMenuItem.HEALTHSOLUTIONS);
        }
        Boolean isMyResourcesAvailable = carrierConfiguration.isMyResourcesAvailable();
        if (isMyResourcesAvailable == null) {
            isMyResourcesAvailable = Boolean.FALSE;
        }
        if (isMyResourcesAvailable.booleanValue()) {
            arrayList.add(ProfileMenuItem.RESOURCES);
        }
        PreferenceOptions preferenceOptions = ((ProfilePresenter) currentPresenter()).preferenceOptions;
        // Preferences appear if either notification or security options exist.
        if (preferenceOptions.hasNotificationOptions() || preferenceOptions.hasSecurityOptions()) {
            arrayList.add(ProfileMenuItem.PREFERENCES);
        }
        ClaimsDataHolder claimsDataHolder = ((AppComponent) AppContext.getComponent()).claimsData();
        // The carrier contact is looked up once and cached on the holder
        if (claimsDataHolder.carrierContact == null) {
            // If the database returns null, the cache stays null and the lookup runs again on the
            // next view creation.
            claimsDataHolder.carrierContact = claimsDataHolder.database.getCarrierContact();
        }
        if (claimsDataHolder.carrierContact != null) {
            arrayList.add(ProfileMenuItem.CONTACTUS);
        }
        // Legal and feedback are always added last, whatever the configuration.
        arrayList.add(ProfileMenuItem.LEGAL);
        arrayList.add(ProfileMenuItem.FEEDBACK);
        ProfileMenuAdapter profileMenuAdapter = new ProfileMenuAdapter(arrayList);
        this.menuAdapter = profileMenuAdapter;
        this.menuList.setAdapter(profileMenuAdapter);
        this.menuList.setNestedScrollingEnabled(true);
        // Each new adapter gets its own click listener, so it has to be attached after the adapter
        // replaces the old one.
        this.menuAdapter.setOnItemClickListener(new CallbackRouter(this, 25));
        TextView textView = this.versionText;
        // Replaces the placeholder in the layout text with a fixed version string. If the
        // placeholder is missing, the text stays unchanged.
        textView.setText(textView.getText().toString().replace("{application version}", "2.0.40"));
    }

    @Override
    public final void onContentReady() {
        // Each lookup assumes the fragment's root view exists and contains these IDs. Otherwise
        // the fields are null and later setters throw.
        this.menuList = (RecyclerView) getView().findViewById(R.id.profile_menu_list);
        this.nameText = (TextView) getView().findViewById(R.id.name_txt);
        this.accountText = (TextView) getView().findViewById(R.id.account_text);
        this.versionText = (TextView) getView().findViewById(R.id.app_version);
    }

    @Override
    public final void onInitialized() {
        // setHasOptionsMenu makes onCreateOptionsMenu run so the edit item appears.
        getToolbar().setTitle(R.string.my_profile_msg);
        setHasOptionsMenu(true);
    }
}
