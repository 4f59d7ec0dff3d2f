/*
 * Turns benefit API responses into detail rows for the benefit details screen, with one class
 * whose `kind` picks the branch run by `perform`, `accept` or `apply`. A view action of kind 2
 * requests a benefit subcategory and sends the reply to kind 6. Kind 6 maps it through kind 11 and
 * hands the result to kind 12. Kind 0 maps a procedure reply through kind 7 into kind 8, and kind
 * 5 maps a subcategory/procedure pair through kind 9 into kind 10. Every consuming branch ends by
 * replacing the presenter's `items` and calling `refreshView`, so the presenter's row list is the
 * only state these chains share.
 */
package app.benefit.presenter;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits.BenefitRowsFactory;
import app.benefits.BenefitResources;
import app.benefits.BenefitTextFormatter;
import app.benefits2.BenefitSubcategoryMapper;
import app.benefits3.BenefitType;
import app.claimants.ClaimantRepository;
import core.AppContext;
import app.model.DatedItem;
import app.model.ItemGroup;
import app.model.ReferenceItem;
import app.model.TextValueItem;
import app.mfa2.MfaFunctionsHelper;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.rows.DetailRows;
import app.rx.AsyncCall;
import reactive.CallResult;
import reactive.CallScheduler;
import operators.ObservableCallOperator;
import reactive.MapFunction;
import reactive.ResultConsumer;
import observers.ObserverAdapter;
import operators.ObservableMapOperator;

import mainthread.SchedulerProvider;
import app.util.ValuePair;

import android.content.Context;

import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsSectionListener;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okio.w_2;

import org.joda.time.LocalDate;

/**
 * A handler only makes sense through the method its kind is written for. A kind that a method does
 * not list falls into that method's default branch, so kind 0 given to `perform` would show the
 * claimant name.
 */
public final class BenefitDetailsHandler implements MapFunction, ViewAction, ResultConsumer {
    /**
     * Fixed at construction; it picks the switch branch in all three callbacks.
     */
    public final int kind;
    /**
     * Shared presenter whose `claimantRepository`, `context` and `showCombinedProcedures` are
     * read, and whose `items` is overwritten by the consuming branches.
     */
    public final MyBenefitDetailsPresenter presenter;

    public BenefitDetailsHandler(MyBenefitDetailsPresenter myBenefitDetailsPresenter, int kind) {
        this.kind = kind;
        this.presenter = myBenefitDetailsPresenter;
    }

    @Override
    public final void perform(MvpView mvpView) {
        int i = this.kind;
        MyBenefitDetailsPresenter myBenefitDetailsPresenter = this.presenter;
        // The view must implement the contract and, in every branch, must be a
        // `MyBenefitDetailsActivity`, or the later cast throws.
        MyBenefitDetailsContract myBenefitDetailsContract = (MyBenefitDetailsContract) mvpView;
        switch (i) {
            case 1:
                // Kind 1: lists every claimant, not just dependants, in repository order.
                List claimants = myBenefitDetailsPresenter.claimantRepository.getClaimants();
                ArrayList arrayList = new ArrayList();
                for (Claimant claimant : (List<Claimant>) claimants) {
                    // Plain string concatenation, so first name "Ann" and last name "Lee" give
                    // "Ann Lee", and a null part prints as "null".
                    arrayList.add(claimant.getFirstName() + " " + claimant.getLastName());
                }
                MyBenefitDetailsActivity myBenefitDetailsActivity = (MyBenefitDetailsActivity) myBenefitDetailsContract;
                String string = AppContext.get().getString(2131755016);
                DependantsDialogFragment newInstance = DependantsDialogFragment.newInstance(string, arrayList);
                // The listener wraps the activity, so a choice in the dialog is reported back to
                // that screen.
                newInstance.listener = new MyBenefitDetailsSectionListener(myBenefitDetailsActivity);
                // Shown with an empty tag, so this call does not look up an existing dialog.
                newInstance.show(myBenefitDetailsActivity.getSupportFragmentManager(), "");
                return;
            case 2:
                myBenefitDetailsPresenter.getClass();
                // Kind 2: fetches the subcategory for the currently selected claimant using the id
                // the activity holds.
                int subCategoryId2 = ((MyBenefitDetailsActivity) myBenefitDetailsContract).getSubCategoryId2();
                Object[] os = new Object[1];
                ClaimantRepository claimantRepository = myBenefitDetailsPresenter.claimantRepository;
                String claimantId2 = claimantRepository.getSelectedClaimant().getClaimantId();
                os[0] = claimantId2;
                ApiRequestFactory apiRequestFactory = (ApiRequestFactory) claimantRepository.apiClient;
                apiRequestFactory.getClass();
                w_2.o(os);
                Integer subCategoryId = subCategoryId2;
                // The five trailing arguments are passed as null. `prepareCall` wraps the executed
                // request before it is observed.
                AsyncCall request = myBenefitDetailsPresenter.prepareCall(apiRequestFactory.execute(apiRequestFactory.tokenApi.getBenefitSubcategory(claimantId2, subCategoryId, null, null, null, null, null)));
                // The reply goes to a new kind-6 handler, which starts the subcategory chain.
                BenefitDetailsHandler benefitDetailsHandler = new BenefitDetailsHandler(myBenefitDetailsPresenter, 6);
                ObserverAdapter observerAdapter = new ObserverAdapter(benefitDetailsHandler);
                request.observe(observerAdapter);
                return;
            case 3:
                myBenefitDetailsPresenter.getClass();
                // Kind 3: loads the procedure whose code the activity holds, passing false as the
                // second flag.
                myBenefitDetailsPresenter.loadProcedure(((MyBenefitDetailsActivity) myBenefitDetailsContract).getProcedureCode2(), false);
                return;
            default:
                // Default (kind 0 and any unlisted kind): shows the selected claimant's name on
                // the select button.
                String str = myBenefitDetailsPresenter.getClaimantName(myBenefitDetailsPresenter.claimantRepository.getSelectedClaimant());
                ((MyBenefitDetailsActivity) myBenefitDetailsContract).selectButton.setText(str);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MyBenefitDetailsPresenter myBenefitDetailsPresenter = this.presenter;
        switch (i) {
            case 0:
                BaseApiResult apiResult = (ApiResult) obj;
                myBenefitDetailsPresenter.getClass();
                // Kind 0: a failed reply or one without data is dropped silently and leaves the
                // current rows unchanged.
                if (apiResult.success && apiResult.data != null) {
                    // The reply starts on the background scheduler and then passes a main-thread
                    // scheduler operator. Here both map steps come after that operator, whereas
                    // kinds 5 and 6 map before it.
                    CallResult callResult = CallResult.of(apiResult).runOn(SchedulerProvider.background);
                    CallScheduler scheduler = SchedulerProvider.mainThread();
                    ObservableCallOperator subscribed = new ObservableCallOperator(callResult, scheduler, 0);
                    MfaFunctionsHelper mfaFunctionsHelper = new MfaFunctionsHelper(4);
                    // The first map uses `MfaFunctionsHelper(4)`. Its output must be a
                    // `BenefitProcedure`, since the kind-7 map casts to that type.
                    ObservableMapOperator mapped = new ObservableMapOperator(subscribed, mfaFunctionsHelper, 1);
                    BenefitDetailsHandler benefitDetailsHandler = new BenefitDetailsHandler(myBenefitDetailsPresenter, 7);
                    // Kind 7 builds the rows and kind 8 stores them.
                    new ObservableMapOperator(mapped, benefitDetailsHandler, 1).subscribe(new BenefitDetailsHandler(myBenefitDetailsPresenter, 8));
                    return;
                }
                return;
            case 5:
                // Kind 5 does not check `success`; it relies only on the data being a non-null
                // pair.
                BaseApiResult apiResult2 = (BaseApiResult) obj;
                myBenefitDetailsPresenter.getClass();
                Object data = apiResult2.data;
                if (data != null) {
                    ValuePair resultPair = (ValuePair) data;
                    // Both halves must be non-null, because kind 9 casts the first half to
                    // `BenefitSubcategory` and the second to a procedure list.
                    if (resultPair.first != null && resultPair.second != null) {
                        CallResult callResult = CallResult.of(resultPair).runOn(SchedulerProvider.background);
                        BenefitDetailsHandler handler = new BenefitDetailsHandler(myBenefitDetailsPresenter, 9);
                        // The map runs before the main-thread scheduler operator, and kind 10
                        // consumes the result.
                        ObservableMapOperator obs = new ObservableMapOperator(callResult, handler, 1);
                        CallScheduler scheduler = SchedulerProvider.mainThread();
                        new ObservableCallOperator(obs, scheduler, 0).subscribe(new BenefitDetailsHandler(myBenefitDetailsPresenter, 10));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                BaseApiResult apiResult3 = (ApiResult) obj;
                myBenefitDetailsPresenter.getClass();
                // Kind 6 needs both a successful reply and non-null data; otherwise nothing
                // changes on screen.
                if (apiResult3.success) {
                    Object subcategoryData = apiResult3.data;
                    if (subcategoryData != null) {
                        // The subcategory is mapped by kind 11 (the `apply` default) and consumed
                        // by kind 12 (the `accept` default).
                        CallResult callResult = CallResult.of((BenefitSubcategory) subcategoryData).runOn(SchedulerProvider.background);
                        BenefitDetailsHandler benefitDetailsHandler = new BenefitDetailsHandler(myBenefitDetailsPresenter, 11);
                        ObservableMapOperator mapOperator = new ObservableMapOperator(callResult, benefitDetailsHandler, 1);
                        CallScheduler scheduler = SchedulerProvider.mainThread();
                        new ObservableCallOperator(mapOperator, scheduler, 0).subscribe(new BenefitDetailsHandler(myBenefitDetailsPresenter, 12));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ValuePair procedurePair = (ValuePair) obj;
                myBenefitDetailsPresenter.getClass();
                // Kinds 8, 10 and the default share this body. They keep only the row list in
                // `second` and ignore the source object in `first`.
                myBenefitDetailsPresenter.items = (List) procedurePair.second;
                myBenefitDetailsPresenter.refreshView();
                return;
            case 10:
                ValuePair detailsPair = (ValuePair) obj;
                myBenefitDetailsPresenter.getClass();
                myBenefitDetailsPresenter.items = (List) detailsPair.second;
                myBenefitDetailsPresenter.refreshView();
                return;
            default:
                // Default branch, reached by kind 12.
                ValuePair subcategoryPair = (ValuePair) obj;
                myBenefitDetailsPresenter.getClass();
                myBenefitDetailsPresenter.items = (List) subcategoryPair.second;
                myBenefitDetailsPresenter.refreshView();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        MyBenefitDetailsPresenter myBenefitDetailsPresenter = this.presenter;
        switch (i) {
            case 7:
                // Kind 7: builds the rows for one procedure. Benefit type 2 gets its own row set
                // and every other type shares the second set.
                BenefitProcedure benefitProcedure = (BenefitProcedure) obj;
                myBenefitDetailsPresenter.getClass();
                LinkedList linkedList = new LinkedList();
                int intValue = benefitProcedure.getBenefitType();
                Context context = myBenefitDetailsPresenter.context;
                // Type-2 rows: name, period, code, drug chemical name, coverage, reimbursement,
                // drug form, route, strength, maximum, three flag rows, notes and a submission
                // message.
                if (intValue == 2) {
                    BenefitResources resources = new BenefitResources(context);
                    LinkedList linkedList2 = new LinkedList();
                    DetailRows.addIfPresent(linkedList2, context.getString(2131756072), benefitProcedure.getProcedureName(), new MfaFunctionsHelper(13));
                    // When the modified time constraint is on and an end date exists, the period
                    // row shows only the end date. Otherwise it shows a start-to-end range.
                    if (benefitProcedure.isModifiedTimeConstraintApplied() != null && benefitProcedure.isModifiedTimeConstraintApplied().booleanValue() && benefitProcedure.getBenefitPeriodEndDate() != null) {
                        DetailRows.addIfPresent(linkedList2, context.getString(2131755933), benefitProcedure.getBenefitPeriodEndDate(), new BenefitTextFormatter(resources, 3));
                    } else {
                        String string = context.getString(2131755933);
                        ValuePair periodRange = null;
                        // The range is built only when both dates exist. With a start but no end
                        // date it stays null and is passed to `addIfPresent` that way.
                        if (benefitProcedure.getBenefitPeriodStartDate() != null && benefitProcedure.getBenefitPeriodEndDate() != null) {
                            LocalDate localDate = benefitProcedure.getBenefitPeriodStartDate();
                            LocalDate localDate2 = benefitProcedure.getBenefitPeriodEndDate();
                            periodRange = new ValuePair(localDate, localDate2);
                        }
                        DetailRows.addIfPresent(linkedList2, string, periodRange, new BenefitTextFormatter(resources, 4));
                    }
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755952), benefitProcedure.getProcedureCode(), new MfaFunctionsHelper(20));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755938), benefitProcedure.getDrugChemicalName(), new MfaFunctionsHelper(21));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755107), benefitProcedure.getCoverageStatus(), new BenefitTextFormatter(resources, 5));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755965), benefitProcedure.getReimbursementPercentage(), new MfaFunctionsHelper(22));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755955), benefitProcedure.getDrugForm(), new MfaFunctionsHelper(23));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755974), benefitProcedure.getDrugRoute(), new MfaFunctionsHelper(24));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755984), benefitProcedure.getDrugStrength(), new MfaFunctionsHelper(25));
                    DetailRows.addIfPresent(linkedList2, context.getString(2131755961), benefitProcedure.getMaximumBenefit(), new MfaFunctionsHelper(14));
                    // Each true flag adds a row whose label and value are both fixed strings, not
                    // taken from the procedure.
                    if (benefitProcedure.isPriorAuthorizationRequired()) {
                        DetailRows.addIfPresent(linkedList2, context.getString(2131755967), context.getString(2131755966), new MfaFunctionsHelper(15));
                    }
                    if (benefitProcedure.isGenericSubstitutionApplied()) {
                        DetailRows.addIfPresent(linkedList2, context.getString(2131755957), context.getString(2131755956), new MfaFunctionsHelper(16));
                    }
                    if (benefitProcedure.isSpecialAuthorizationRequired()) {
                        DetailRows.addIfPresent(linkedList2, context.getString(2131755982), context.getString(2131755981), new MfaFunctionsHelper(17));
                    }
                    // Balance info and general notes are skipped when null or empty, not only when
                    // null.
                    if (benefitProcedure.getBalanceInfo() != null && !benefitProcedure.getBalanceInfo().isEmpty()) {
                        DetailRows.addIfPresent(linkedList2, context.getString(2131755118), benefitProcedure.getBalanceInfo(), new MfaFunctionsHelper(18));
                    }
                    if (benefitProcedure.getGeneralNotes() != null && !benefitProcedure.getGeneralNotes().isEmpty()) {
                        DetailRows.addIfPresent(linkedList2, context.getString(2131755119), benefitProcedure.getGeneralNotes(), new MfaFunctionsHelper(19));
                    }
                    // The submission message, with its call-to-action text and link, is added as a
                    // `ReferenceItem` after all other rows of this type.
                    if (benefitProcedure.isDisplaySubmissionMessageInMyBenefits()) {
                        String submissionMessage = benefitProcedure.getSubmissionMessage();
                        String submissionMessageCallToActionText = benefitProcedure.getSubmissionMessageCallToActionText();
                        String submissionMessageCallToActionLink = benefitProcedure.getSubmissionMessageCallToActionLink();
                        ReferenceItem referenceItem = new ReferenceItem(submissionMessage, submissionMessageCallToActionText, submissionMessageCallToActionLink);
                        linkedList2.add(referenceItem);
                    }
                    linkedList.addAll(linkedList2);
                } else {
                    // Other benefit types: like type 2 but with balance and lifetime rows instead
                    // of the drug and flag rows, and each row uses a different formatter instance.
                    BenefitResources resources = new BenefitResources(context);
                    LinkedList linkedList3 = new LinkedList();
                    DetailRows.addIfPresent(linkedList3, context.getString(2131756072), benefitProcedure.getProcedureName(), new MfaFunctionsHelper(5));
                    if (benefitProcedure.isModifiedTimeConstraintApplied() != null && benefitProcedure.isModifiedTimeConstraintApplied().booleanValue() && benefitProcedure.getBenefitPeriodEndDate() != null) {
                        DetailRows.addIfPresent(linkedList3, context.getString(2131755933), benefitProcedure.getBenefitPeriodEndDate(), new BenefitTextFormatter(resources, 0));
                    } else {
                        String string2 = context.getString(2131755933);
                        ValuePair periodRange2 = null;
                        if (benefitProcedure.getBenefitPeriodStartDate() != null && benefitProcedure.getBenefitPeriodEndDate() != null) {
                            LocalDate localDate3 = benefitProcedure.getBenefitPeriodStartDate();
                            LocalDate localDate4 = benefitProcedure.getBenefitPeriodEndDate();
                            periodRange2 = new ValuePair(localDate3, localDate4);
                        }
                        DetailRows.addIfPresent(linkedList3, string2, periodRange2, new BenefitTextFormatter(resources, 1));
                    }
                    String string3 = context.getString(2131755931);
                    // The remaining balance is formatted and added directly as a `TextValueItem`,
                    // and only when it is non-null.
                    Float remainingBalance = benefitProcedure.getRemainingBalance();
                    MfaFunctionsHelper helper = new MfaFunctionsHelper(7);
                    if (remainingBalance != null) {
                        CharSequence sequence = helper.format(remainingBalance);
                        TextValueItem textValueItem = new TextValueItem(string3, sequence);
                        linkedList3.add(textValueItem);
                    }
                    // The maximum-benefit label switches on `isCombinedBenefit`; the value is the
                    // same maximum either way.
                    DetailRows.addIfPresent(linkedList3, context.getString(benefitProcedure.isCombinedBenefit().booleanValue() ? 2131755941 : 2131755961), benefitProcedure.getMaximumBenefit(), new MfaFunctionsHelper(8));
                    DetailRows.addIfPresent(linkedList3, context.getString(2131755959), benefitProcedure.getLifetimeMaximumAmountRemaining(), new MfaFunctionsHelper(9));
                    // A null `isCombinedLifetime` counts as false and picks the plain lifetime
                    // label.
                    DetailRows.addIfPresent(linkedList3, context.getString(benefitProcedure.isCombinedLifetime() != null && benefitProcedure.isCombinedLifetime().booleanValue() ? 2131755940 : 2131755960), benefitProcedure.getLifetimeMaximumAmount(), new MfaFunctionsHelper(10));
                    DetailRows.addIfPresent(linkedList3, context.getString(2131755107), benefitProcedure.getCoverageStatus(), new BenefitTextFormatter(resources, 2));
                    DetailRows.addIfPresent(linkedList3, context.getString(2131755965), benefitProcedure.getReimbursementPercentage(), new MfaFunctionsHelper(11));
                    if (benefitProcedure.getBalanceInfo() != null && !benefitProcedure.getBalanceInfo().isEmpty()) {
                        DetailRows.addIfPresent(linkedList3, context.getString(2131755118), benefitProcedure.getBalanceInfo(), new MfaFunctionsHelper(12));
                    }
                    if (benefitProcedure.getGeneralNotes() != null && !benefitProcedure.getGeneralNotes().isEmpty()) {
                        DetailRows.addIfPresent(linkedList3, context.getString(2131755119), benefitProcedure.getGeneralNotes(), new MfaFunctionsHelper(6));
                    }
                    if (benefitProcedure.isDisplaySubmissionMessageInMyBenefits()) {
                        String submissionMessage2 = benefitProcedure.getSubmissionMessage();
                        String submissionMessageCallToActionText2 = benefitProcedure.getSubmissionMessageCallToActionText();
                        String submissionMessageCallToActionLink2 = benefitProcedure.getSubmissionMessageCallToActionLink();
                        ReferenceItem referenceItem2 = new ReferenceItem(submissionMessage2, submissionMessageCallToActionText2, submissionMessageCallToActionLink2);
                        linkedList3.add(referenceItem2);
                    }
                    linkedList.addAll(linkedList3);
                }
                // The combined-procedure group is added after the procedure rows, and only when
                // the presenter enables it and the list is non-empty.
                if (myBenefitDetailsPresenter.showCombinedProcedures) {
                    LinkedList linkedList4 = new LinkedList();
                    List<BenefitProcedureItem> combinedBenefitProcedureList = benefitProcedure.getCombinedBenefitProcedureList();
                    if (combinedBenefitProcedureList != null && !combinedBenefitProcedureList.isEmpty()) {
                        // The group's count comes from the procedure's own field, not from the
                        // list size, so the two can differ.
                        int intValue2 = benefitProcedure.getCombinedBenefitProceduresNumber();
                        ArrayList listItems = new ArrayList();
                        for (BenefitProcedureItem item : combinedBenefitProcedureList) {
                            String procedureName = item.getProcedureName();
                            String procedureCode = item.getProcedureCode();
                            // Each item's raw benefit type is converted with
                            // `BenefitType.fromValue` before it is wrapped.
                            BenefitType benefitType = BenefitType.fromValue(item.getBenefitType());
                            listItems.add(new DatedItem(benefitType, procedureName, procedureCode));
                        }
                        ItemGroup group = new ItemGroup(intValue2, listItems);
                        linkedList4.add(group);
                    }
                    linkedList.addAll(linkedList4);
                }
                // The procedure is returned with its rows because the consuming branch reads the
                // rows from `second`.
                return new ValuePair(benefitProcedure, linkedList);
            case 9:
                // Kind 9: builds the subcategory detail rows, then the procedure section, then the
                // subcategory list, in that order.
                ValuePair subcategoryPair = (ValuePair) obj;
                myBenefitDetailsPresenter.getClass();
                BenefitSubcategory benefitSubcategory = (BenefitSubcategory) subcategoryPair.first;
                List benefitProcedureList = (List) subcategoryPair.second;
                LinkedList details = new LinkedList();
                Context context2 = myBenefitDetailsPresenter.context;
                BenefitRowsFactory rowsFactory = new BenefitRowsFactory(context2);
                details.addAll(rowsFactory.buildDetailRows(benefitSubcategory));
                BenefitRowsFactory benefitRowsFactory = new BenefitRowsFactory(context2);
                // The procedure section is built from the subcategory and its procedure list with
                // the argument 5, then rendered with `Boolean.TRUE`.
                List list2 = benefitRowsFactory.buildProcedureSection(benefitSubcategory, benefitProcedureList, 5).buildRows(Boolean.TRUE);
                details.addAll(list2);
                List subcategoryList = BenefitSubcategoryMapper.buildSubcategoryList(benefitSubcategory);
                details.addAll(subcategoryList);
                return new ValuePair(benefitSubcategory, details);
            default:
                // Default (kind 11): only the subcategory's detail rows, with no procedure section
                // or subcategory list.
                BenefitSubcategory benefitSubcategory2 = (BenefitSubcategory) obj;
                myBenefitDetailsPresenter.getClass();
                LinkedList details2 = new LinkedList();
                details2.addAll(new BenefitRowsFactory(myBenefitDetailsPresenter.context).buildDetailRows(benefitSubcategory2));
                return new ValuePair(benefitSubcategory2, details2);
        }
    }
}
