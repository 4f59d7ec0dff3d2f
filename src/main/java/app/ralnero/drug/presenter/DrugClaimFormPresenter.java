package app.ralnero.drug.presenter;

import androidx.fragment.app.g_2;

import app.claim.summary.RalneRoHost;
import app.events.EventPoster;
import app.ralnero.drug.DrugClaimFormFragment;

import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import claimform.ProfileView;

import com.dalrirex.health.api.swagger.models.Provider;

import core.AppContext;
import di.AppComponent;

import entry.BaseEntry;

import formview.BaseFormView;

import org.joda.time.LocalDate;

import repository.DataRepository;

/**
 * Presenter of the drug claim form: builds the form's info from its fields, and says whether the
 * pharmacy's province must be asked for.
 */
public final class DrugClaimFormPresenter extends ProfileView {

    public DrugClaimFormPresenter(DrugClaimFormInfo formInfo, EventPoster eventPoster, g_2 store) {
        super(formInfo, eventPoster, store);
    }

    /**
     * The pharmacy's province is hidden when the claim's provider has a province of its own (a
     * province code of 0 counts as none).
     */
    public static boolean shouldHidePharmacyProvince() {
        Provider provider = ((AppComponent) AppContext.getComponent()).getClaimSession().provider;
        return provider != null && provider.getProvince() != null && provider.getProvince().intValue() != 0;
    }

    @Override
    public void onViewAttached(app.base.MvpView view, boolean firstAttach, boolean recreated) {
        super.onViewAttached(view, firstAttach, recreated);
        if (firstAttach) {
            // The form is shown for the claim's pharmacy: the summary resets the pharmacy fields,
            // hiding the form's province when the pharmacy has one. It reads the form's field group.
            DrugClaimFormFragment form = (DrugClaimFormFragment) view;
            form.getInputFields();
            for (Object host : form.getFragmentManager().getFragments()) if (host instanceof RalneRoHost) ((RalneRoHost) host).updateProvider(true);
        }
        ((app.ralnero.drug.DrugFormView) view).restoreProvince();
    }

    @Override
    public ClaimFormInfo buildFormInfo(BaseFormView view) {
        DrugClaimFormFragment fragment = (DrugClaimFormFragment) view;
        // A top-up claim keeps only its paid amount, in the claim being built.
        if (formFragment.k()) {
            ((DataRepository) formFragment.b).paidAmount = fragment.getAmountPaidSetting();
            return null;
        }
        LocalDate serviceDate = fragment.dateInput.getInputTextLocalDate();
        BaseEntry entry = new BaseEntry(serviceDate, credentials) {
        };
        fragment.populateCobInsuranceInfos(entry);
        // The drug is the form's procedure: its code is the drug number; the form asks no day supply.
        String drugNumber = credentials != null ? credentials.description : null;
        String pharmacyProvince = shouldHidePharmacyProvince() ? null : fragment.pharmacyProvinceInput.getInputText();
        return new DrugClaimFormInfo(serviceDate, 0f, false, credentials, drugNumber, 0,
                fragment.quantityInput.getInputTextDecimal(), fragment.dispensingFeeInput.getInputTextAmount(),
                fragment.claimTotalInput.getInputTextAmount(), pharmacyProvince, entry.cobInsuranceInfos);
    }
}
