/*
 * Builds the default claims filter and claimant lookups from a ClaimsDataHolder. getFilter creates
 * a ClaimsFilter on its first call from the health, dental and drug benefit types, every current
 * claimant id, every PredeterminationStatus and a last-thirty-day range, then keeps returning that
 * same object. getClaimantName joins a claimant's first and last names.
 */
package caldevio;

import com.dalrirex.health.api.swagger.models.Claimant;

import app.benefits3.BenefitType;
import app.benefits3.CodeMapper;
import app.claims.ClaimsDataHolder;
import app.support.delegate.PresenterDependencies;
import claim.filter.BaseFilter;
import claim.filter.ClaimCategory;
import claim.filter.ClaimsFilter;
import claim.filter.DateRange;
import app.network2.ClaimsApi;
import claim.status.PredeterminationStatus;
import util.StringUtils;
import util.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;

public final class CaldeVioProvider {

    public final ClaimsApi claimApi;
    public final ClaimsDataHolder claimantSource;
    /**
     * Null until the first getFilter call; claimants added or removed later do not reach the
     * cached filter.
     */
    public BaseFilter cachedFilter;
    public final EnumMap<ClaimCategory, Object> typeFilters
            = new EnumMap<>(ClaimCategory.class);

    public CaldeVioProvider(ClaimsApi claimApi,
                               ClaimsDataHolder claimantSource) {
        this.claimApi = claimApi;
        this.claimantSource = claimantSource;
    }

    /**
     * Returns a new set on each call, so a caller may change it without affecting any other
     * caller.
     */
    public static HashSet<BenefitType> getDefaultBenefitTypes() {
        HashSet<BenefitType> benefitTypes = new HashSet<>();
        benefitTypes.add(BenefitType.HEALTH);
        benefitTypes.add(BenefitType.DENTAL);
        benefitTypes.add(BenefitType.DRUG);
        return benefitTypes;
    }

    public final HashSet<String> getClaimantIds() {
        HashSet<String> claimants = new HashSet<>();
        // getAll() is copied into a list before iterating; repeated claimant ids collapse into one
        // entry in the set.
        for (Claimant claimant : new ArrayList<Claimant>(this.claimantSource.getClaimants().getAll())) {
            claimants.add(claimant.getClaimantId());
        }
        return claimants;
    }

    public final BaseFilter getFilter() {
        if (this.cachedFilter == null) {
            PresenterDependencies
                    filterStateHolder = new PresenterDependencies(DateRange.LAST_THIRTY_DAY);
            HashSet<BenefitType> benefitTypes = getDefaultBenefitTypes();
            HashSet<String> claimantIds = new HashSet<>(getClaimantIds());
            HashSet<PredeterminationStatus> statuses =
                    new HashSet<>(Arrays.asList(PredeterminationStatus.values()));
            // Each set is checked before the filter is built; all three are non-empty or freshly
            // created here.
            Checks.notNull(benefitTypes);
            Checks.notNull(claimantIds);
            Checks.notNull(statuses);
            this.cachedFilter = new ClaimsFilter(
                    benefitTypes,
                    claimantIds,
                    statuses,
                    filterStateHolder
            );
        }
        return this.cachedFilter;
    }

    public final String getClaimantName(String claimantId) {
        Claimant claimant = claimantSource.getClaimants()
                .findById(claimantId);
        String firstName = claimant.getFirstName();
        // The last name is appended after a space only when StringUtils.hasText accepts it, so
        // first "A" and last "B" give "A B", while a blank last name leaves just "A".
        if (StringUtils.hasText(claimant.getLastName())) {
            firstName = CodeMapper.newBuilderPair(firstName, " ").append(claimant.getLastName())
                    .toString();
        }
        return firstName;
    }


}
