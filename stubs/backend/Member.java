/*
 * Stand-in for the app's back end (see Backend): one member's account and everything the back end
 * keeps for it - claimants, claims and their balances, favourites, messages, direct deposit, MFA.
 */
package backend;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.Card;
import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Certificate;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class Member {
    // The account; the fields are named as in the data file, which Gson reads into this class.
    public String username;
    public String password;
    public String email;
    public String groupNumber;
    public String certificateNumber;
    public String dateOfBirth;
    public String postalCode;
    public String lastName;
    public List<Integer> allowedMFAMethods = new ArrayList<>();
    public List<Integer> configuredMFAMethods = new ArrayList<>();
    public Integer defaultMFAMethod;
    public String mfaEmail;
    public DateTime lastSuccessfulLoginTime;
    public Certificate certificate;
    public CarrierConfiguration configuration;
    public List<Claimant> claimants = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Announcement> announcements = new ArrayList<>();
    public List<PredeterminationItem> predeterminations = new ArrayList<>();
    public List<WeeklyIndemnityItem> weeklyIndemnities = new ArrayList<>();
    public Eft eft;
    public GoogleWalletSetting googleWalletSetting;

    // What requests made.
    public transient String temporaryPassword;
    public transient String refreshToken;
    public transient byte[] authenticatorSecret;
    public transient SecurityCode pendingCode;
    public transient Map<String, Setup> setups = new LinkedHashMap<>();
    public transient SelectedFavouritesRequest favourites;
    public transient List<Claim> claims = new ArrayList<>();
    public transient Map<String, LinkedList<String>> recentlyViewed = new HashMap<>();
    public transient List<Provider> usedProviders = new ArrayList<>();
    public transient List<Integer> usedProviderTypes = new ArrayList<>();
    public transient Map<String, Integer> supportingDocuments = new LinkedHashMap<>();

    /** A security code e-mailed to the member; setupId names the MFA set-up it completes, if any. */
    public static final class SecurityCode {
        public final String code;
        public final String address;
        public final String setupId;
        public final long expires;

        public SecurityCode(String code, String address, String setupId, long expires) {
            this.code = code;
            this.address = address;
            this.setupId = setupId;
            this.expires = expires;
        }
    }

    /** An MFA method being set up, until its first code is verified. */
    public static final class Setup {
        public final int method;
        // The authenticator app's key (method 2) or the address the codes go to (method 1).
        public final byte[] secret;
        public final String address;

        public Setup(int method, byte[] secret, String address) {
            this.method = method;
            this.secret = secret;
            this.address = address;
        }
    }

    /** A submitted claim: the request as sent and one item per claim item. */
    public static final class Claim {
        public final int claimId;
        public final String referenceNumber;
        public final SubmissionRequest request;
        public final List<ClaimItem> items = new ArrayList<>();
        public final Provider provider;
        public final List<Integer> documentIds = new ArrayList<>();
        // Procedure codes waiting for a doctor's referral before they are paid.
        public final List<String> referralsNeeded = new ArrayList<>();

        public Claim(int claimId, String referenceNumber, SubmissionRequest request, Provider provider) {
            this.claimId = claimId;
            this.referenceNumber = referenceNumber;
            this.request = request;
            this.provider = provider;
        }
    }

    public Claimant claimant(String claimantId) {
        for (Claimant claimant : claimants) {
            if (claimant.getClaimantId().equals(claimantId)) return claimant;
        }
        return null;
    }

    public Claimant primary() {
        for (Claimant claimant : claimants) {
            if (claimant.getClaimantType() != null && claimant.getClaimantType() == 0) return claimant;
        }
        return claimants.get(0);
    }

    public Claim claimOfItem(int claimItemId) {
        for (Claim claim : claims) {
            for (ClaimItem item : claim.items) {
                if (item.getClaimItemId() == claimItemId) return claim;
            }
        }
        return null;
    }

    public ClaimItem item(int claimItemId) {
        Claim claim = claimOfItem(claimItemId);
        if (claim == null) return null;
        for (ClaimItem item : claim.items) {
            if (item.getClaimItemId() == claimItemId) return item;
        }
        return null;
    }

    public Claim claimByReference(String referenceNumber) {
        for (Claim claim : claims) {
            if (claim.referenceNumber.equals(referenceNumber)) return claim;
        }
        return null;
    }

    public List<ClaimItem> allItems() {
        List<ClaimItem> items = new ArrayList<>();
        for (Claim claim : claims) items.addAll(claim.items);
        return items;
    }

    static boolean within(LocalDate date, LocalDate start, LocalDate end) {
        return date != null && (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end));
    }

    /** What the plan has paid the claimant for one procedure within its benefit period. */
    public float paidForProcedure(String claimantId, BenefitProcedure procedure) {
        float paid = 0;
        for (ClaimItem item : allItems()) {
            if (claimantId.equals(item.getClaimantId()) && procedure.getProcedureCode().equals(item.getProcedureNumber())
                    && within(item.getServiceDate(), procedure.getBenefitPeriodStartDate(), procedure.getBenefitPeriodEndDate())) {
                paid += item.getPaidByBenefitPlan();
            }
        }
        return paid;
    }

    /** What the plan has paid the claimant for every procedure of one subcategory within its period. */
    public float paidForSubcategory(Backend plan, String claimantId, BenefitSubcategory subcategory) {
        float paid = 0;
        for (ClaimItem item : allItems()) {
            BenefitProcedure procedure = plan.procedure(item.getProcedureNumber());
            if (procedure != null && subcategory.getSubcategoryId().equals(procedure.getSubcategoryId()) && claimantId.equals(item.getClaimantId())
                    && within(item.getServiceDate(), subcategory.getBenefitPeriodStartDate(), subcategory.getBenefitPeriodEndDate())) {
                paid += item.getPaidByBenefitPlan();
            }
        }
        return paid;
    }

    /** Remaining balance of a procedure for the claimant, or null when it has no maximum. */
    public Float remaining(String claimantId, BenefitProcedure procedure) {
        if (procedure.getMaximumBenefit() == null) return null;
        return Backend.money(Math.max(0, procedure.getMaximumBenefit() - paidForProcedure(claimantId, procedure)));
    }

    public Float remaining(Backend plan, String claimantId, BenefitSubcategory subcategory) {
        if (subcategory.getMaximumBenefit() == null) return null;
        return Backend.money(Math.max(0, subcategory.getMaximumBenefit() - paidForSubcategory(plan, claimantId, subcategory)));
    }

    /** The HCSA funds left: the year's funds and carry-forward less what claims took from it. */
    public float hcsaBalance(Backend plan) {
        if (plan.hcsa == null) return 0;
        float used = 0;
        for (ClaimItem item : allItems()) {
            if (item.getPayableHcsaAmount() != null) used += item.getPayableHcsaAmount();
        }
        return Backend.money(Math.max(0, plan.hcsa.getPreviousYearCarryForward() + plan.hcsa.getCurrentYearFundsAvailable() - used));
    }

    /** The wellness account is the member's, shared by the claimants. */
    public float wellnessRemaining(Backend plan) {
        if (plan.wellness == null) return 0;
        float used = 0;
        for (ClaimItem item : allItems()) {
            if (item.getBenefitType() == 4 && within(item.getServiceDate(), plan.wellness.getBenefitPeriodStartDate(), plan.wellness.getBenefitPeriodEndDate())) {
                used += item.getPaidByBenefitPlan();
            }
        }
        return Backend.money(Math.max(0, plan.wellness.getBenefitMaximum() - used));
    }

    public String name(Claimant claimant) {
        return claimant.getFirstName() + " " + claimant.getLastName();
    }
}
