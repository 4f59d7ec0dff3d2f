/*
 * Turns a BenefitSubcategory into the display rows of a benefit detail screen, and builds a
 * procedure section that is capped at a given length. Detail rows go through addRow from
 * RowBuilderBase, which pairs a localized label with a raw value and a formatter chosen by mode
 * number: BenefitRangeFormatter, MfaFunctionsHelper or DispatchFunction. BenefitRangeFormatter
 * reads its strings through this factory's Context, so the two share one Context.
 */
package app.benefits;

import app.model.NamedItem;
import app.model.ListType;
import app.model.DatedItem;
import app.model.OptionItem;

import android.content.Context;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.rows.RowBuilderBase;

import app.mfa2.MfaFunctionsHelper;

import app.support.delegate.PresenterDependencies;

import app.benefits3.BenefitType;

import app.dates.DateRange;

import app.model.TextValueItem;
import app.model.ReferenceItem;

public final class BenefitRowsFactory extends RowBuilderBase {
    public final Context context;

    public BenefitRowsFactory(Context context2) {
        this.context = context2;
    }

    /**
     * Rows appear in the order of these calls, so reordering the statements reorders the screen.
     * Several values passed to addRow may be null, and whether that still produces a row is
     * decided inside addRow.
     */
    public final LinkedList buildDetailRows(BenefitSubcategory benefitSubcategory) {
        LinkedList linkedList = new LinkedList();
        Context context2 = this.context;
        // The period gets a DateRange only when both the start and the end date are present.
        // Otherwise null is passed as the value.
        addRow(linkedList, context2.getString(2131755933), benefitSubcategory.getBenefitPeriodStartDate() != null && benefitSubcategory.getBenefitPeriodEndDate() != null ? new DateRange(benefitSubcategory.getBenefitPeriodStartDate(), benefitSubcategory.getBenefitPeriodEndDate()) : null, new BenefitRangeFormatter(this, 0));
        String string = context2.getString(2131755931);
        Float remainingBalance = benefitSubcategory.getRemainingBalance();
        MfaFunctionsHelper functionsHelper26 = new MfaFunctionsHelper(26);
        // Remaining balance skips addRow and is appended directly, but only when it is non-null.
        if (remainingBalance != null) {
            linkedList.add(new TextValueItem(string, functionsHelper26.format(remainingBalance)));
        }
        // isCombinedBenefit is unboxed without a null check, so a null flag throws
        // NullPointerException. The lifetime flag two rows down is null-checked, and a null there
        // picks the non-combined label.
        addRow(linkedList, context2.getString(benefitSubcategory.isCombinedBenefit().booleanValue() ? 2131755941 : 2131755961), benefitSubcategory.getMaximumBenefit(), new MfaFunctionsHelper(27));
        addRow(linkedList, context2.getString(2131755959), benefitSubcategory.getLifetimeMaximumAmountRemaining(), new MfaFunctionsHelper(28));
        addRow(linkedList, context2.getString(benefitSubcategory.isCombinedLifetime() != null && benefitSubcategory.isCombinedLifetime().booleanValue() ? 2131755940 : 2131755960), benefitSubcategory.getLifetimeMaximumAmount(), new MfaFunctionsHelper(29));
        addRow(linkedList, context2.getString(2131755107), benefitSubcategory.getCoverageStatus(), new BenefitRangeFormatter(this, 1));
        addRow(linkedList, context2.getString(2131755965), benefitSubcategory.getReimbursementPercentage(), new DispatchFunction(0));
        // Balance info and general notes are left out when null or empty. DispatchFunction mode 1
        // passes the list to toBulletList, and mode 2 passes it to joinNonEmpty.
        if (!(benefitSubcategory.getBalanceInfo() == null || benefitSubcategory.getBalanceInfo().isEmpty())) {
            addRow(linkedList, context2.getString(2131755118), benefitSubcategory.getBalanceInfo(), new DispatchFunction(1));
        }
        if (!(benefitSubcategory.getGeneralNotes() == null || benefitSubcategory.getGeneralNotes().isEmpty())) {
            addRow(linkedList, context2.getString(2131755119), benefitSubcategory.getGeneralNotes(), new DispatchFunction(2));
        }
        // The message, its call-to-action text and its link travel together in one ReferenceItem,
        // always the last row.
        if (benefitSubcategory.isDisplaySubmissionMessageInMyBenefits()) {
            linkedList.add(new ReferenceItem(benefitSubcategory.getSubmissionMessage(), benefitSubcategory.getSubmissionMessageCallToActionText(), benefitSubcategory.getSubmissionMessageCallToActionLink()));
        }
        return linkedList;
    }

    /**
     * Returns a mode-15 PresenterDependencies whose header, rows and footer stay unset when the
     * list is null or empty. Example with a limit of 5: 12 procedures give 5 DatedItem rows plus a
     * footer, 5 procedures also get a footer, and 3 procedures get no footer.
     */
    public final PresenterDependencies buildProcedureSection(BenefitSubcategory benefitSubcategory, List list, int i) {
        PresenterDependencies section = new PresenterDependencies(15);
        if (list != null && !list.isEmpty()) {
            // Integer.min keeps the end index within the list, while a negative limit makes
            // subList throw.
            List subList = list.subList(0, Integer.min(list.size(), i));
            String string = this.context.getString(2131755948);
            ListType listType = ListType.PROCEDURES;
            section.header = new NamedItem(string, listType);
            LinkedList linkedList = new LinkedList();
            Iterator it = subList.iterator();
            while (it.hasNext()) {
                BenefitProcedureItem benefitProcedureItem = (BenefitProcedureItem) it.next();
                linkedList.add(new DatedItem(BenefitType.fromValue(benefitProcedureItem.getBenefitType()), benefitProcedureItem.getProcedureName(), benefitProcedureItem.getProcedureCode()));
            }
            section.rows = linkedList;
            // A link to the full list is only added when the list was cut at the limit.
            if (subList.size() >= i) {
                // The footer carries the subcategory id, its benefit type and its name.
                section.footer = new OptionItem(benefitSubcategory.getSubcategoryId(), BenefitType.fromValue(benefitSubcategory.getBenefitType()), benefitSubcategory.getSubcategoryName());
            }
        }
        return section;
    }
}
