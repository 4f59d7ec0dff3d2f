/*
 * Delegate for the dental claim form that turns the fragment's input fields into a
 * DentalClaimFormInfo. buildFormInfo picks one of two paths from fragmentHost.k(). When k() is
 * true, it only stores the view's paid-amount setting on the host's repository and returns null.
 * Otherwise it reads the date, the two currency fields and the surface code, builds a
 * BenefitLimitEntry, lets the fragment add COB insurance info to it, and copies the entry's fields
 * into the result. bindState and restoreState both bind through super.bindState and then call
 * onContentReady under the same k() check.
 */
package claim.form;

import androidx.fragment.app.g_2;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;

import formview.BaseFormView;
import claimform.ProfileView;

import app.dental.form.DentalClaimFormFragment;
import app.dental.form.DentalClaimFormView;

import app.events.EventPoster;

import limits.LimitType;

import app.benefits3.BenefitLimitEntry;
import app.benefits3.Credentials;
import app.benefits3.FloatSetting;

import app.base.MvpView;

import repository.DataRepository;

import java.util.List;

import org.joda.time.LocalDate;

public final class DentalClaimFormDelegate extends ProfileView {
    /**
     * Limit type that buildFormInfo passes into each BenefitLimitEntry. Nothing in this class
     * assigns it, so its value comes from elsewhere.
     */
    public LimitType benefitCalculator;

    public DentalClaimFormDelegate(ClaimFormInfo claimFormInfo, EventPoster eventPoster, g_2 fragmentHost) {
        super(claimFormInfo, eventPoster, fragmentHost);
    }

    /**
     * Callers must pass a DentalClaimFormView; any other BaseFormView makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void bindState(BaseFormView baseFormView, boolean refresh, boolean animate) {
        DentalClaimFormView dentalClaimFormView = (DentalClaimFormView) baseFormView;
        super.bindState(dentalClaimFormView, refresh, animate);
        // onContentReady runs only after the superclass has bound the view, and only when k() is
        // true.
        if (this.fragmentHost.k()) {
            onContentReady();
        }
    }

    @Override
    public final ClaimFormInfo buildFormInfo(BaseFormView baseFormView) {
        DentalClaimFormInfo dentalClaimFormInfo;
        DentalClaimFormView dentalClaimFormView = (DentalClaimFormView) baseFormView;
        g_2 fragmentHost = this.fragmentHost;
        if (fragmentHost.k()) {
            // The view is read as a BaseClaimFormFragment to get its paid-amount setting, which is
            // then written onto the host's field b, cast to DataRepository.
            FloatSetting floatSettingCreatePaidAmountState = ((BaseClaimFormFragment) dentalClaimFormView).getAmountPaidSetting();
            ((DataRepository) fragmentHost.b).paidAmount = floatSettingCreatePaidAmountState;
            // No form info is built on this path, so the caller receives null.
            dentalClaimFormInfo = null;
        } else {
            Credentials claimSource = this.claimSource;
            LimitType benefitCalculator = this.benefitCalculator;
            DentalClaimFormFragment dentalClaimFormFragment = (DentalClaimFormFragment) dentalClaimFormView;
            // Raw values read straight from the fragment's fields: a date, the fee amount, the lab
            // amount and the surface code text.
            LocalDate inputTextLocalDate = dentalClaimFormFragment.dateField.getInputTextLocalDate();
            float inputTextAmount = dentalClaimFormFragment.currencyFeeField.getInputTextAmount();
            float inputTextAmount2 = dentalClaimFormFragment.labCurrencyField.getInputTextAmount();
            String inputText = dentalClaimFormFragment.surfaceCodeField.getInputText();
            // The entry is built first so that populateCobInsuranceInfos can fill its
            // cobInsuranceInfos list before that list is read back below.
            BenefitLimitEntry benefitLimitEntry = new BenefitLimitEntry(inputTextLocalDate, claimSource, inputTextAmount, inputTextAmount2, benefitCalculator, inputText);
            dentalClaimFormFragment.populateCobInsuranceInfos(benefitLimitEntry);
            List list = benefitLimitEntry.cobInsuranceInfos;
            float fAmount = benefitLimitEntry.amount;
            float fBalance = benefitLimitEntry.balance;
            LocalDate fDate = benefitLimitEntry.date;
            Credentials fClaimSource = benefitLimitEntry.claimSource;
            LimitType fLimitType = benefitLimitEntry.limitType;
            String fLabel = benefitLimitEntry.label;
            // The second and third arguments are fixed at 0.0f and false; every other value comes
            // from the entry after COB population.
            dentalClaimFormInfo = new DentalClaimFormInfo(fDate, 0.0f, false, fClaimSource, fAmount, fBalance, fLimitType, fLabel, list);
        }
        return dentalClaimFormInfo;
    }

    /**
     * Behaves the same as bindState, and calls super.bindState rather than a superclass
     * restoreState.
     */
    @Override
    public final void restoreState(MvpView mvpView, boolean refresh, boolean animate) {
        DentalClaimFormView dentalClaimFormView = (DentalClaimFormView) mvpView;
        super.bindState(dentalClaimFormView, refresh, animate);
        if (this.fragmentHost.k()) {
            onContentReady();
        }
    }
}
