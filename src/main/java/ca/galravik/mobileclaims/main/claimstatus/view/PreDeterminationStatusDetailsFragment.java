/*
 * Shows the details of one predetermination: a status banner, the claimant, benefit type,
 * procedure, dates, amount sections, an EOB button and notes. onCreateView unwraps the
 * ArgumentData from the fragment arguments and inflates the layout. onContentReady looks up the
 * child views. onViewCreated reads those view fields, so they must already be set when it fills
 * them. Amounts go to a ClaimStatusDetailsAdapter, notes go to a StatusItemAdapter in mode 0, and
 * showEob opens the EOB document in ShowPdfActivity.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;

import amounts.AmountDivider;
import amounts.AmountRow;
import amounts.AmountSection;
import app.base.BaseFragment;
import app.benefits3.BenefitType;
import app.ui.helpers.ClaimTypeStyles;
import app.ralnero.drug.ViewClickListener;
import app.parcel.ParcelWrapper;
import claim.status.PredeterminationStatus;
import view.insets.DialogContent;
import util.StringUtils;

import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.main.showpdf.view.ShowPdfActivity;

import com.dalrirex.health.api.swagger.models.PredeterminationItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class PreDeterminationStatusDetailsFragment extends BaseFragment {

    /**
     * Argument holder for the PredeterminationItem, marked for Parceler; its wrapper class writes
     * and reads this single field.
     */
    @Parcel
    public static class ArgumentData {

        private final PredeterminationItem mPredeterminationItem;

        public ArgumentData(PredeterminationItem predeterminationItem) {
            mPredeterminationItem = predeterminationItem;
        }

        public PredeterminationItem getPredeterminationItem() {
            return mPredeterminationItem;
        }
    }

    /**
     * Set in onCreateView from the INTENT_KEY_INTENT_ARGUMENT_DATA entry and null until then;
     * onViewCreated and showEob both read it.
     */
    public ArgumentData arguments;

    /**
     * These view fields stay null until onContentReady assigns them from the inflated layout.
     */
    public FrameLayout backgroundContainer;
    public TextView statusText;
    public TitleDetailsStaticView claimantView;
    public TitleDetailsStaticView benefitTypeView;
    public TitleDetailsStaticView procedureView;
    public TitleDetailsStaticView serviceDateView;
    public TitleDetailsStaticView dateSubmittedView;
    public RecyclerView paymentsList;
    public Button eobButton;
    public View notesSection;
    public TextView notesTitle;
    public RecyclerView notesList;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The bundle must hold a Parcelable under this key whose unwrapped value is an
        // ArgumentData; any other type makes the cast throw.
        arguments = (ArgumentData) ParcelWrapper.unwrap(args.getParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA"));
        View view = inflater.inflate(2131493034, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opts the fragment into the options menu; the invalidateOptionsMenu call further down
        // asks the activity to rebuild that menu after the data is bound.
        setHasOptionsMenu(true);

        PredeterminationItem preDetermination = arguments.getPredeterminationItem();

        // The status code drives the banner colour and label. The benefit type code maps to a
        // BenefitType, whose item style supplies the string resource shown as the benefit type.
        DialogContent statusStyle = ClaimTypeStyles.buildDialogContent(preDetermination.getPredeterminationStatus(), getContext(), false, false);
        BenefitType benefitType = BenefitType.fromValue(preDetermination.getBenefitType());
        s0_2 benefitStyle = ClaimTypeStyles.buildItemStyle(getContext(), benefitType);


        backgroundContainer.setBackgroundColor(statusStyle.color);
        statusText.setText((String) statusStyle.label);
        claimantView.setDetails(preDetermination.getClaimantName());
        benefitTypeView.setDetails(getString(benefitStyle.e));
        procedureView.setDetails(preDetermination.getProcedureName());
        // Both dates are optional; when one is null, its view keeps whatever detail text it
        // already had.
        if (preDetermination.getServiceDate() != null)
            serviceDateView.setDetails(StringUtils.formatDate(preDetermination.getServiceDate().toDate().getTime()));
        if (preDetermination.getDateSubmitted() != null)
            dateSubmittedView.setDetails(StringUtils.formatDate(preDetermination.getDateSubmitted().toDate().getTime()));


        // Only APPROVED gets the full payment breakdown; every other status gets just the
        // first-payor section.
        boolean approved = PredeterminationStatus.fromCode(preDetermination.getPredeterminationStatus()) == PredeterminationStatus.APPROVED;

        if(approved){
            // The approved list is the first-payor section, then a divider, then a section
            // totalled by the submitted amount. That last section has four rows: copay, payable
            // deductible, amount paid by the benefit plan and payable HCSA amount.
            ArrayList paymentsSectionList = new ArrayList<>();
            paymentsSectionList.add(createFirstPayorSection(preDetermination));
            paymentsSectionList.add(new AmountDivider());

            ArrayList hcsaRows = new ArrayList<>();
            hcsaRows.add(new AmountRow(getString(2131755164), preDetermination.getCopayAmount()));
            hcsaRows.add(new AmountRow(getString(2131755165), preDetermination.getPayableDeductibleAmount()));
            hcsaRows.add(new AmountRow(getString(2131755176), preDetermination.getPaidByBenefitPlan()));
            hcsaRows.add(new AmountRow(getString(2131755172), preDetermination.getPayableHcsaAmount()));
            paymentsSectionList.add(new AmountSection(getString(2131755177), preDetermination.getSubmittedTotal(), hcsaRows));

            paymentsList.setAdapter(new ClaimStatusDetailsAdapter(paymentsSectionList));
        }else{
            ArrayList rows = new ArrayList<>();
            rows.add(createFirstPayorSection(preDetermination));
            paymentsList.setAdapter(new ClaimStatusDetailsAdapter(rows));
        }

        if (StringUtils.hasText(preDetermination.getEobUrl())) {
            // the benefit type is read here but its value is not used
            preDetermination.getBenefitType().intValue();
        }

        getActivity().invalidateOptionsMenu();

        // With no EOB url, INVISIBLE hides the button but keeps its space in the layout; otherwise
        // clicks go to a ViewClickListener bound to this fragment.
        eobButton.setText(2131755203);
        if (arguments.getPredeterminationItem().getEobUrl()==null) {
            eobButton.setVisibility(View.INVISIBLE);
        }else{
            eobButton.setOnClickListener(new ViewClickListener(this, 14));
        }

        // Notes show only when the status is not IN_REVIEW and the list has at least one entry.
        // For example, an approved item with two notes binds both, while an in-review item hides
        // the notes.
        boolean hasNotes = PredeterminationStatus.fromCode(preDetermination.getPredeterminationStatus()) != PredeterminationStatus.IN_REVIEW
                && preDetermination.getEobNotes() != null && preDetermination.getEobNotes().size() > 0;

        if (hasNotes) {
            List<String> notes = preDetermination.getEobNotes();
            StatusItemAdapter adapter = new StatusItemAdapter(0,notes);
            notesList.setAdapter(adapter);

            // For benefit type 4 the adapter is still set, but the whole notes section is hidden.
            if (preDetermination.getBenefitType().intValue() == 4) {
                notesSection.setVisibility(View.GONE);
            }

        } else {
            // With no notes, all three note views are set to GONE, so they take no space.
            notesSection.setVisibility(View.GONE);
            notesTitle.setVisibility(View.GONE);
            notesList.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the fragment as a parameter and reads its arguments, so it needs onCreateView to have
     * run. The PDF title reuses the EOB button's string.
     */
    public static void showEob(PreDeterminationStatusDetailsFragment fragment) {
        Intent intent = ShowPdfActivity.newIntent(fragment.getContext(), fragment.arguments.getPredeterminationItem().getEobUrl(), fragment.getString(2131755203));
        fragment.startActivity(intent);
    }

    @Override
    public final void onContentReady() {
        // getView() must already return the inflated layout; an id missing from that layout leaves
        // its field null.
        backgroundContainer = (FrameLayout) getView().findViewById(2131296997);
        statusText = (TextView) getView().findViewById(2131296993);
        claimantView = (TitleDetailsStaticView) getView().findViewById(2131296981);
        benefitTypeView = (TitleDetailsStaticView) getView().findViewById(2131296980);
        procedureView = (TitleDetailsStaticView) getView().findViewById(2131296990);
        serviceDateView = (TitleDetailsStaticView) getView().findViewById(2131296992);
        dateSubmittedView = (TitleDetailsStaticView) getView().findViewById(2131296994);
        paymentsList = (RecyclerView) getView().findViewById(2131296987);
        eobButton = (Button) getView().findViewById(2131296998);
        notesSection = getView().findViewById(2131296983);
        notesTitle = (TextView) getView().findViewById(2131296984);
        notesList = (RecyclerView) getView().findViewById(2131296985);
    }

    /**
     * Builds a one-row section with the amount paid by the first payor, headed by the submitted
     * total; both the approved and the other layouts begin with it.
     */
    public final AmountSection createFirstPayorSection(PredeterminationItem preDetermination) {
        ArrayList rows = new ArrayList<>();
        rows.add(new AmountRow(getString(2131755340), preDetermination.getFirstPayorAmountPaid()));
        return new AmountSection(getString(2131755197), preDetermination.getSubmittedTotal(), rows);
    }
}
