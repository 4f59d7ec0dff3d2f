/*
 * Approved and rejected review outcomes, each with a fixed integer code.
 */
package claim.status;

public enum ReviewOutcome {
    APPROVED(1),
    REJECTED(2);

    public final int code;

    ReviewOutcome(int i) {
        this.code = i;
    }
}
