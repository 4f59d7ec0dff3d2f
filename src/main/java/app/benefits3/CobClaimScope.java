package app.benefits3;

/**
 * Scopes for coordination-of-benefits claims.
 */

public enum CobClaimScope {

    /**
     * Codes run from 1 to 4 in declaration order.
     */
    BasedOnClaimantCobSetting(1),

    PrivateCobClaimsOnly(2),

    ProvincialCobClaimsOnly(3),

    PrivateAndProvincialCobClaims(4);

    /**
     * Integer code of the scope.
     */
    public final int value;

    CobClaimScope(int scopeValue) {
        this.value = scopeValue;
    }

}
