/*
 * Keeps the primary and secondary receipt lists for a claim and decides whether submit is enabled.
 * The statement type is read once in the constructor, and for ReceiptAndEobStatement the claim
 * forms are scanned for private COB insurance, which makes the secondary list required too. The
 * lists are created on a fresh attach, changed by ReceiptAddAction and ReceiptDeleteAction, shown
 * by ReceiptRefreshAction, and checked by refreshButtons after each change.
 */
package app.receipt.presenter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.FileEntry;
import app.benefits3.InsuranceScope;
import app.benefits3.StatementType;
import repository.DataRepository;
import app.persistence.DialogListener;
import app.claims.ClaimsDataHolder;
import app.events.EventPoster;
import formstate.EmptyFormState;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;
import ca.galravik.mobileclaims.common.model.CobInsuranceInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public final class ReceiptListPresenter extends BasePresenter {

    /**
     * Its primary is read as a DataRepository and its secondary as a ClaimsDataHolder.
     */
    public final DialogListener claimContext;

    /**
     * Both lists stay null until onViewAttached creates them, so refreshButtons and the receipt
     * actions must not run before that.
     */
    public ArrayList<FileEntry> primaryReceipts;
    public final StatementType receiptStatus;

    public ArrayList<FileEntry> secondaryReceipts;
    /**
     * Set only for ReceiptAndEobStatement; for other statement types it stays false.
     */
    public boolean privateCobPresent = false;

    public ReceiptListPresenter(DialogListener claimContext, EventPoster eventPoster) {
        this.claimContext = claimContext;
        this.eventBusManager = eventPoster;
        StatementType claimFormMetaData = ((DataRepository) claimContext.primary).statementType;
        this.receiptStatus = claimFormMetaData;
        if (claimFormMetaData == StatementType.ReceiptAndEobStatement) {
            this.privateCobPresent = hasPrivateInsurance();
        }
    }

    /**
     * Returns true at the first private-insurance COB entry whose checkbox is hidden, or visible
     * and checked; a visible unchecked one is passed over. Null form lists, forms and COB lists
     * are skipped, so a claim with no forms gives false.
     */
    public final boolean hasPrivateInsurance() {
        ArrayList forms = (ArrayList) ((DataRepository) this.claimContext.primary).claimForms;
        if (forms != null) {
            for (ClaimFormInfo ct : (ArrayList<ClaimFormInfo>) forms) {
                if (ct != null) {
                    List<CobInsuranceInfo> cobInsuranceInfos = ct.getCobInsuranceInfos();
                    if (cobInsuranceInfos != null) {
                        for (CobInsuranceInfo cobInsuranceInfoDataHolder : cobInsuranceInfos) {
                            if (cobInsuranceInfoDataHolder.getCobClaimInsuranceType() == InsuranceScope.PrivateInsurance) {
                                if (cobInsuranceInfoDataHolder.getIsCobInsuranceCheckboxVisible() && cobInsuranceInfoDataHolder.getCobCheckboxChecked()) {
                                    return true;
                                }
                                if (!cobInsuranceInfoDataHolder.getIsCobInsuranceCheckboxVisible()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Subscribe
    public void onHcsaTopupAdditionalCoverageEvent(EmptyFormState event) {
        // Each pass deletes entry 0 through ReceiptDeleteAction, which also deletes its file and
        // refreshes the view; the loop ends only if each performOnView call has removed the entry
        // before it returns.
        if (this.primaryReceipts != null) {
            while (this.primaryReceipts.size() > 0) {
                performOnView(new ReceiptDeleteAction(this, true, 0));
            }
        }
    }

    public final void refreshButtons(ReceiptView view) {
        Boolean bool;
        ArrayList<FileEntry> arrayList = this.primaryReceipts;
        DialogListener claimManager = this.claimContext;
        claimManager.getClass();
        // whether a primary entry has maxSize 2 or 3
        boolean primaryReady = false;
        Iterator<FileEntry> it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                FileEntry next = it.next();
                int i = next.maxSize;
                // An entry of maxSize 1, the kind ReceiptAddAction fills in place, does not count
                // as ready.
                if (i == 2 || i == 3) {
                    primaryReady = true;
                    break;
                }
            } else {
                break;
            }
        }

        // whether a secondary entry has maxSize 2 or 3
        boolean secondaryReady = false;
        Iterator<FileEntry> it2 = this.secondaryReceipts.iterator();
        while (true) {
            if (it2.hasNext()) {
                FileEntry next2 = it2.next();
                int i2 = next2.maxSize;
                if (i2 == 2 || i2 == 3) {
                    secondaryReady = true;
                    break;
                }
            } else {
                break;
            }
        }

        StatementType statementType = StatementType.ReceiptOnly;
        if (this.receiptStatus == statementType) {
            view.getClass();
        } else {
            view.getClass();
        }

        // Exempt claims only refresh the header and leave the submit button unchanged.
        if (((DataRepository) claimManager.primary).exempt) {
            view.refreshHeader();
            return;
        }
        DialogListener claimFormManager = claimManager;
        Boolean isProofOfExpenseRequired = ((ClaimsDataHolder) claimFormManager.secondary).get().carrierConfig.configuration.isProofOfExpenseRequired();
        // A missing setting counts as proof of expense required.
        if (isProofOfExpenseRequired == null) {
            bool = Boolean.TRUE;
        } else {
            bool = isProofOfExpenseRequired;
        }
        if (bool.booleanValue()) {
            StatementType statementType2 = this.receiptStatus;
            if (statementType2 == statementType) {
                ((BaseReceiptFragment) view).setSubmitEnabled(primaryReady);
                return;
            } else if (statementType2 == StatementType.ReceiptAndEobStatement) {
                // For example, a ready primary list with an empty secondary list disables submit
                // when private COB is present, but enables it when it is not.
                if (this.privateCobPresent) {
                    ((BaseReceiptFragment) view).setSubmitEnabled(primaryReady && secondaryReady);
                    return;
                } else {
                    ((BaseReceiptFragment) view).setSubmitEnabled(primaryReady);
                    return;
                }
            } else {
                // Other statement types leave the button as it was.
                return;
            }
        }
        ((BaseReceiptFragment) view).setSubmitEnabled(true);
    }

    @Override
    public final void onViewAttached(MvpView view, boolean removed, boolean afterRestore) {
        // Only a fresh attach (removed true, afterRestore false) makes new empty lists and queues
        // a mode 0 refresh to show them; any other attach keeps the current lists.
        if (removed && !afterRestore) {
            this.primaryReceipts = new ArrayList<>();
            this.secondaryReceipts = new ArrayList<>();
            dispatchListener(new ReceiptRefreshAction(this, 0));
        }
    }
}
