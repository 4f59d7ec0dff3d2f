package app.claims.request;

/**
 * Kinds of claim record handled by the claims screens.
 */
public enum ClaimType {

    /** Represents a "Claim". */
    CLAIM,

    /** Represents a "Predetermination". */
    PREDETERMINATION,

    /** Represents an HCSA. */
    HCSA,

    /** Represents a "Wellness Claim". */
    WELLNESS;
}
