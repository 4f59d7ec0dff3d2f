package app.wellness.form;

import androidx.fragment.app.g_2;

import app.events.EventPoster;

import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import claimform.ProfileView;

import formview.BaseFormView;

import org.joda.time.LocalDate;

import repository.DataRepository;

/**
 * Presenter of the wellness claim form: the form's info is the wellness item (the procedure), the
 * purchase date and the amount paid.
 */
public final class WellnessClaimFormPresenter extends ProfileView {

    public WellnessClaimFormPresenter(WellnessClaimFormInfo formInfo, EventPoster eventPoster, g_2 store) {
        super(formInfo, eventPoster, store);
    }

    @Override
    public ClaimFormInfo buildFormInfo(BaseFormView view) {
        WellnessClaimFormFragment fragment = (WellnessClaimFormFragment) view;
        // A top-up claim keeps only its paid amount, in the claim being built.
        if (formFragment.k()) {
            ((DataRepository) formFragment.b).paidAmount = fragment.getAmountPaidSetting();
            return null;
        }
        // The purchase is the service: one date stands for both.
        LocalDate purchaseDate = fragment.dateField.getInputTextLocalDate();
        return new WellnessClaimFormInfo(purchaseDate, 0f, false, credentials, purchaseDate,
                fragment.amountField.getInputTextAmount());
    }
}
