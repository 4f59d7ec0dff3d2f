package app.benefits3;

import java.util.function.Function;

/**
 * Maps the carrier configuration's values to app types. Kind 0: a supporting-document type code
 * (CarrierConfiguration.getSupportingDocumentsAllowed()) to its ClaimType, or null for a code the
 * app does not know (CarrierBenefitConfig drops those).
 */
public final class SupportingDocumentMapper implements Function<Object, Object> {

    public final int kind;

    public SupportingDocumentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default: {
                if (!(value instanceof Integer)) {
                    return null;
                }
                int code = (Integer) value;
                for (ClaimType type : ClaimType.values()) {
                    if (type.value == code) {
                        return type;
                    }
                }
                return null;
            }
        }
    }
}
