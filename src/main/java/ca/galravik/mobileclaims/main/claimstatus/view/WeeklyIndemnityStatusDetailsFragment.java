/*
 * Shows one weekly indemnity payment: disability date, pay period, benefit amount, tax withheld
 * and payable amount. onCreateView unwraps the ArgumentData from the fragment arguments and
 * inflates the layout. onContentReady binds the view fields, and onViewCreated fills them from the
 * WeeklyIndemnityItem, so those fields must be set before it runs.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.ui.helpers.ClaimTypeStyles;
import app.parcel.ParcelWrapper;
import util.StringUtils;

import ca.galravik.mobileclaims.common.components.ActionableTitleDetailView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import org.parceler.Parcel;

public class WeeklyIndemnityStatusDetailsFragment extends BaseFragment {


    /**
     * Argument holder for the WeeklyIndemnityItem, marked for Parceler; its Parcelable wrapper
     * writes and reads this one field.
     */
    @Parcel
    static public class ArgumentData {

        private final WeeklyIndemnityItem mWeeklyIndemnityItem;

        public ArgumentData(WeeklyIndemnityItem weeklyIndemnityItem) {
            mWeeklyIndemnityItem = weeklyIndemnityItem;
        }

        public WeeklyIndemnityItem getWeeklyIndemnityItem() {
            return mWeeklyIndemnityItem;
        }
    }


    public ArgumentData arguments;

    public TitleDetailsStaticView disabilityDateView;
    public TitleDetailsStaticView disabilityDateDetailView;
    public TitleDetailsStaticView payPeriodView;
    public TitleDetailsStaticView benefitAmountView;
    public TitleDetailsStaticView taxWithheldView;
    public TitleDetailsStaticView payableAmountView;
    public ActionableTitleDetailView actionView;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Expects a Parcelable stored under INTENT_KEY_INTENT_ARGUMENT_DATA whose unwrapped value
        // is this fragment's ArgumentData.
        arguments = (ArgumentData) ParcelWrapper.unwrap(args.getParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA"));

        View view = inflater.inflate(2131493046, container, false);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WeeklyIndemnityItem weeklyIndemnityItem = arguments.getWeeklyIndemnityItem();


        // The first date view falls back to an empty string when the disability date is null; the
        // detail view below formats the same date.
        String details = weeklyIndemnityItem.getDisabilityDate() != null ? StringUtils.formatDate(weeklyIndemnityItem.getDisabilityDate().toDate().getTime()) : "";
        disabilityDateView.setDetails(details);
        disabilityDateDetailView.setDetails(StringUtils.formatDate(weeklyIndemnityItem.getDisabilityDate().toDate().getTime()));

        // The string resource takes two format arguments, filled with the formatted pay period
        // start and end dates.
        String payPeriod = getString(2131755184,
                StringUtils.formatDate(weeklyIndemnityItem.getPayPeriodStartDate().toDate().getTime()),
                StringUtils.formatDate(weeklyIndemnityItem.getPayPeriodEndDate().toDate().getTime()));
        payPeriodView.setDetails(payPeriod);

        // Each amount row is hidden with GONE when its value is null, and otherwise shown as
        // currency from its float value; for example, a benefit amount of 512.5 reaches
        // formatCurrency as 512.5f.
        if(weeklyIndemnityItem.getBenefitAmount()==null){
            benefitAmountView.setVisibility(View.GONE);
        }else{
            benefitAmountView.setDetails(ClaimTypeStyles.formatCurrency(weeklyIndemnityItem.getBenefitAmount().floatValue()));
        }
        
        if(weeklyIndemnityItem.getTaxWithheld()==null){
            taxWithheldView.setVisibility(View.GONE);
        }else{
            taxWithheldView.setDetails(ClaimTypeStyles.formatCurrency(weeklyIndemnityItem.getTaxWithheld().floatValue()));
        }

        if(weeklyIndemnityItem.getPayableAmount()==null){
            payableAmountView.setVisibility(View.GONE);
        }else{
            payableAmountView.setDetails(ClaimTypeStyles.formatCurrency(weeklyIndemnityItem.getPayableAmount().floatValue()));
        }

        // The action row is hidden unconditionally on this screen.
        actionView.setVisibility(View.GONE);
    }

    @Override
    public final void onContentReady() {
        // getView() must already return the inflated layout here; an id that is missing from that
        // layout leaves its field null.
        disabilityDateView = (TitleDetailsStaticView) getView().findViewById(2131297125);
        disabilityDateDetailView = (TitleDetailsStaticView) getView().findViewById(2131297129);
        payPeriodView = (TitleDetailsStaticView) getView().findViewById(2131297128);
        benefitAmountView = (TitleDetailsStaticView) getView().findViewById(2131297124);
        taxWithheldView = (TitleDetailsStaticView) getView().findViewById(2131297130);
        payableAmountView = (TitleDetailsStaticView) getView().findViewById(2131297126);
        actionView = (ActionableTitleDetailView) getView().findViewById(2131297127);
    }
}
