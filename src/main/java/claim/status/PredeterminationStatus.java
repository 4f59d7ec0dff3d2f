/*
 * Predetermination statuses, each with an integer code. fromCode scans values() in declaration
 * order and returns the first status whose code matches.
 */
package claim.status;

public enum PredeterminationStatus {
    IN_REVIEW(3),
    APPROVED(1),
    REJECTED(2);

    public final int code;

    PredeterminationStatus(int i) {
        this.code = i;
    }

    public static PredeterminationStatus fromCode(int i) {
        for (PredeterminationStatus predeterminationStatus : values()) {
            if (predeterminationStatus.code == i) {
                return predeterminationStatus;
            }
        }
        // Any code other than 1, 2 or 3 ends here; for example, fromCode(0) throws
        // RuntimeException.
        throw new RuntimeException("Not implemented.");
    }
}
