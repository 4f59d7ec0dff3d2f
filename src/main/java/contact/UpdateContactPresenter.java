package contact;

import app.base.MvpView;
import app.benefits3.Province;
import app.network2.ApiRequestFactory;
import app.ui.events.AppServices;

import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Claimant;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;

import reactive.CallResult;

import app.result.ResultHandler;

import core.AppContext;

import di.AppComponent;

import operators.ObservableMapOperator;

/**
 * Edits a claimant's address, e-mail and phone (UpdateContactActivity). The form starts with the
 * claimant's current values; saving sends the edited claimant (PUT claimants), and when the
 * server takes it the roster keeps it and the screen closes with RESULT_OK (its onSubmitClicked).
 */
public final class UpdateContactPresenter extends BaseLoadPresenter {

    public final Claimant claimant;
    public final AppServices services;
    /** The carrier's rules on which contact fields a member or a dependant may edit. */
    public final CarrierConfiguration carrierConfiguration;

    public UpdateContactPresenter(Claimant claimant, AppServices services) {
        this.claimant = claimant;
        this.services = services;
        this.carrierConfiguration = services.claimsData.getRoster().carrierConfig.configuration;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        // Only the first attach fills the form, so coming back to the screen keeps what was typed.
        if (!firstAttach || recreated) {
            return;
        }
        UpdateContactActivity activity = (UpdateContactActivity) view;
        activity.addressLine1Field.setText(claimant.getAddressLine1());
        activity.addressLine2Field.setText(claimant.getAddressLine2());
        activity.cityField.setText(claimant.getCity());
        // The claimant keeps the province as a code; the field shows its name (fillClaimant turns
        // it back into the code).
        Province province = claimant.getProvince() == null ? null : Province.fromCode(claimant.getProvince());
        if (province != null) {
            activity.provinceField.setText(province.nameResId);
        }
        activity.postalCodeField.setText(claimant.getPostalCode());
        activity.emailField.setText(claimant.getEmail());
        activity.phoneField.setText(claimant.getPhoneNumber());
    }

    /** The claimant with the form's values copied in. */
    @Override
    public Object getRequest(ClaimFormPresenterView view) {
        return ((UpdateContactActivity) view).fillClaimant(claimant);
    }

    @Override
    public CallResult createSingle(Object request) {
        ApiRequestFactory api = (ApiRequestFactory) services.claimsApi;
        CallResult call = api.execute(api.tokenApi.updateClaimant(null, null, null, null, null, (Claimant) request));
        // A taken update goes into the signed-in roster too (as UpdateAddressPresenter's), so the
        // account screens show the new values when they refresh.
        return new ObservableMapOperator(call, new ResultHandler(26, ((AppComponent) AppContext.getComponent()).getLoginState(), request), 2);
    }
}
