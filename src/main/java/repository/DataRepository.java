package repository;

import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;
import app.benefits3.FloatSetting;
import app.benefits3.StatementType;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Provider;

import dalravo.PrescreenAnswer;

import errors.RalneRoException;

import java.util.ArrayList;
import java.util.List;

/**
 * The claim being built, one per process (AppComponent.getDataRepository(); the claim-form store
 * androidx.fragment.app.g_2 holds it as its field b). The screens of the claim flow fill it step
 * by step and the submission reads it (also imported as data./app.data.DataRepository,
 * session.ClaimSession, submission.ClaimSubmission).
 */
public final class DataRepository {

    /** Which claimants may start a claim of a type (ServiceProvider kind 1 hands it in). */
    public eligibility.ClaimEligibility eligibility;

    public DataRepository() {
    }

    public DataRepository(eligibility.ClaimEligibility eligibility) {
        this.eligibility = eligibility;
    }

    /** The benefit type the claim is made for; claimType is the same value (set together). */
    public BenefitType benefitType;
    public BenefitType claimType;
    /** The person the claim is for: the claimant, also read as patient. */
    public Claimant claimant;
    public Claimant patient;
    public Provider provider;
    /** How the provider was chosen (1 = picked from the search). */
    public int providerOption;
    /** 1 hides the summary's provider row (RalneRoHost); a picked provider shows there. */
    public int status;
    /** The filled claim forms, in the order they were added. */
    public List<ClaimFormInfo> claimForms = new ArrayList<>();
    /** The claim's receipts (FileEntry): the primary ones first (group 2), then the secondary (group 1). */
    public List entries = new ArrayList<>();
    public List<PrescreenAnswer> prescreenAnswers;
    /** A top-up claim adds to an existing claim item (claimItem, shown as parentItem). */
    public boolean topUp;
    public ClaimItem claimItem;
    public ClaimItem parentItem;
    /** The claim item a status screen started this claim from. */
    public ClaimItem claimStatusItem;
    public FloatSetting coordinationOfBenefits;
    /** A top-up claim's paid amount (the forms are not filled then). */
    public FloatSetting paidAmount;
    public boolean applyHcsa;
    /** Whether the third-party-payer notice shows on the summary. */
    public boolean showTpp;
    /** How the receipts step groups the documents (receipts only, or receipts and EOB statements). */
    public StatementType statementType;
    /** The claim needs no receipts (proof of expense): the receipt step only shows its header. */
    public boolean exempt;
    /** For an exempt claim: whether files may still be added (its enabled flag), or null when not set. */
    public FloatSetting fileUploadSetting;
    /** True when the claim was opened again from an earlier one rather than started new. */
    public boolean editing;

    /** Sets the benefit type under both names the screens read. */
    public void setBenefitType(BenefitType type) {
        this.benefitType = type;
        this.claimType = type;
    }

    /** Sets the claimant under both names the screens read. */
    public void setClaimant(Claimant person) {
        this.claimant = person;
        this.patient = person;
    }

    /** Sets the top-up item under both names the screens read. */
    public void setTopUpItem(ClaimItem item) {
        this.topUp = item != null;
        this.claimItem = item;
        this.parentItem = item;
    }

    /**
     * Starts a new claim of this type for the claimant; a wellness claim the carrier doesn't take
     * online can't be started.
     */
    public void initialize(BenefitType type, Claimant person, CarrierBenefitConfig config) throws RalneRoException {
        if (type == null || person == null) {
            throw new RalneRoException("No benefit type or claimant for the claim");
        }
        if (type == BenefitType.WELLNESS && !config.wellnessSubmissionEnabled()) {
            throw new RalneRoException("Wellness claims are not enabled for this carrier");
        }
        clear();
        setBenefitType(type);
        setClaimant(person);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /** Starts a new claim: everything the previous one set is cleared. */
    public void clear() {
        setBenefitType(null);
        setClaimant(null);
        provider = null;
        providerOption = 0;
        status = 0;
        claimForms = new ArrayList<>();
        entries = new ArrayList<>();
        prescreenAnswers = null;
        setTopUpItem(null);
        claimStatusItem = null;
        coordinationOfBenefits = null;
        paidAmount = null;
        applyHcsa = false;
        showTpp = false;
        statementType = null;
        exempt = false;
        fileUploadSetting = null;
    }
}
