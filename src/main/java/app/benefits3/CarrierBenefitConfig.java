/*
 * Answers benefit questions by reading the wrapped CarrierConfiguration on each call, with fixed
 * defaults for missing values. Per-benefit answers switch on BenefitType, and WELLNESS is handled
 * apart from the three coverage types.
 */
package app.benefits3;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.ProviderInfoRequiredCriteria;

import enums.EnumSupport;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Insurance carrier configuration for benefits.
 */
public final class CarrierBenefitConfig {
    public final CarrierConfiguration configuration;

    public CarrierBenefitConfig(CarrierConfiguration configuration) {
        this.configuration = configuration;
    }

    public final boolean hcsaViewable() {
        // A missing flag counts as viewable: null gives true, and only an explicit false hides
        // HCSA.
        Boolean hcsaViewable = configuration.isHcsaViewable();
        return null == hcsaViewable ? true : hcsaViewable;
    }

    public final boolean wellnessSubmissionEnabled() {
        // Needs the flag group to be present and its wellness flag set; an absent group gives
        // false.
        return null != configuration.getRalneRoEnabled()
                && configuration.getRalneRoEnabled().isWellness() == true;
    }

    public final int eftAccessibility() {
        try {
            int eftAccessibilityCode = configuration.getEftAccessibility();

            // Returns the first constant whose eftAccessibilityCode equals the configured code; a
            // code nothing matches reaches the throw below, which the catch turns into 1.
            for (int entry : EnumSupport.values(3)) {
                if (CodeMapper.eftAccessibilityCode(entry) == eftAccessibilityCode) {
                    return entry;
                }
            }

            throw new RuntimeException("Not implemented.");

        } catch (RuntimeException e) {
            // unknown or missing codes fall back to the first value
            return 1;
        }
    }

    public final int providerRequiredCode(BenefitType benefitType) {
        // WELLNESS returns 1 without reading configuration; the other types go through
        // providerInfoRequestId, which throws a RuntimeException when no constant matches.
        if (benefitType == BenefitType.WELLNESS) {
            return 1;
        }

        ProviderInfoRequiredCriteria benefitProviderInfoRequired = configuration.getProviderInfoRequired();
        switch (benefitType) {
            case HEALTH:
                return CodeMapper.providerInfoRequestId(benefitProviderInfoRequired.getHealth());

            case DENTAL:
                return CodeMapper.providerInfoRequestId(benefitProviderInfoRequired.getDental());

            case DRUG:
                return CodeMapper.providerInfoRequestId(benefitProviderInfoRequired.getDrug());

            default:
                Objects.toString(benefitType);
                return 0;
        }
    }

    public final List<ClaimType> supportingDocuments() {
        Collection supportingDocumentTypes = configuration.getSupportingDocumentsAllowed();
        // Each allowed type is mapped by SupportingDocumentMapper, then ValidityPredicate(0) drops
        // null results; an absent list gives an empty immutable list.
        return supportingDocumentTypes != null ?
                (List<ClaimType>) supportingDocumentTypes.stream()
                        .map(new SupportingDocumentMapper(0))
                        .filter(new ValidityPredicate(0))
                        .collect(Collectors.toList())
                : Collections.emptyList();
    }

    public final Boolean cobSubmissionEnabled(BenefitType benefitType) {
        // The three coverage types read the COB flag group, while WELLNESS reads the wellness
        // viewable flag instead.
        switch (benefitType) {

            case HEALTH:
                return configuration.getCobRalneRoEnabled().isHealth();
            case DENTAL:
                return configuration.getCobRalneRoEnabled().isDental();
            case DRUG:
                return configuration.getCobRalneRoEnabled().isDrug();
            case WELLNESS:
                return configuration.isWellnessViewable();
            default:
                Objects.toString(benefitType);
                return null;
        }
    }
}
