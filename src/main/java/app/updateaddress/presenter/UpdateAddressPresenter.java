/*
 * Presenter for a screen that edits the claimant's address and contact details. On first attach it
 * copies the Claimant's fields into the activity's inputs. When a load runs, getRequest writes the
 * inputs back into the same Claimant object, and createSingle sends it through the API client's
 * updateClaimant call, paired with a ResultHandler. bindView and load both turn off field
 * validation before delegating to BaseLoadPresenter.load. The view is cast to
 * UpdateAddressActivity to reach its fields, so another view type fails with ClassCastException.
 */
package app.updateaddress.presenter;

import app.address.focus.AddressView;
import app.network2.ApiClient;
import app.auth.LoginState;
import app.base.MvpView;
import app.benefits3.CodeMapper;
import app.benefits3.Province;
import reactive.CallResult;
import operators.ObservableMapOperator;
import app.result.ResultHandler;
import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;
import ralnero.ClaimFormView;

import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import okio.w_2;

public final class UpdateAddressPresenter extends BaseLoadPresenter {

    public final LoginState repository;
    public final Claimant claimant;

    public UpdateAddressPresenter(
            Claimant claimant,
            LoginState repository) {

        this.repository = repository;
        this.claimant = claimant;
    }

    @Override
    public void onViewAttached(MvpView v, boolean firstTime, boolean isAttach) {
        AddressView view = (AddressView) v;
        // Filling happens only on first attach, so later attaches do not overwrite the inputs.
        if (firstTime) {
            // fill the form with the claimant's current address
            UpdateAddressActivity activity = (UpdateAddressActivity) view;
            activity.addressLine1Field.setText(claimant.getAddressLine1());
            activity.addressLine2Field.setText(claimant.getAddressLine2());
            activity.cityField.setText(claimant.getCity());
            // The province is held as a numeric code that fromCode maps to a Province whose name
            // resource id is shown; a null getProvince() throws on intValue().
            activity.postalCodeField.setText(Province.fromCode(claimant.getProvince().intValue()).nameResId);
            activity.phoneField.setText(claimant.getPostalCode());
            activity.emailField.setText(claimant.getPhoneNumber());
            checkValidity();
        }
    }

    @Override
    public void bindView(ClaimFormView v) {
        AddressView view = (AddressView) v;
        ((UpdateAddressActivity) view).fieldValidator.setValidationEnabled(false);
        super.load(view);
    }

    @Override
    public void load(ClaimFormPresenterView v) {
        AddressView view = (AddressView) v;
        ((UpdateAddressActivity) view).fieldValidator.setValidationEnabled(false);
        super.load(view);
    }

    @Override
    public Object getRequest(ClaimFormPresenterView v) {
        UpdateAddressActivity activity = (UpdateAddressActivity) (AddressView) v;
        // The presenter's own Claimant is updated in place and returned as the request; the fields
        // are read back in the same order onViewAttached filled them, so both methods must change
        // together.
        claimant.setAddressLine1(activity.addressLine1Field.getEditText().getText().toString());
        claimant.setAddressLine2(activity.addressLine2Field.getEditText().getText().toString());
        claimant.setCity(activity.cityField.getEditText().getText().toString());
        // Reverse of the fromCode lookup: the displayed province name is mapped back to its
        // numeric code, with the application passed as context.
        claimant.setProvince(Province.fromName(activity.getApplication(), activity.postalCodeField.getEditText().getText().toString()).code);
        claimant.setPostalCode(activity.phoneField.getEditText().getText().toString());
        claimant.setPhoneNumber(activity.emailField.getEditText().getText().toString());
        return claimant;
    }

    @Override
    public CallResult createSingle(Object request) {
        Claimant claimant = (Claimant) request;
        // Every update request is sent with cascadeChangeToDependents set to true.
        claimant.setCascadeChangeToDependents(true);
        LoginState repository = this.repository;
        w_2.o(new Object[]{claimant});
        ApiClient client = (ApiClient) repository.api;
        // Only the claimant body is supplied to updateClaimant; its five other arguments are null.
        CallResult call = CodeMapper.executeCall(1, client, client.service.updateClaimant(null, null, null, null, null, claimant));
        ResultHandler callback = new ResultHandler(26, repository, claimant);
        // The call and the handler are combined into an ObservableMapOperator, which is returned
        // to the base presenter as the operation.
        return new ObservableMapOperator(call, callback, 2);
    }
}
