package amounts;

/**
 * One labelled amount of a claim status section; the adapter shows a missing value as "" / 0.00.
 */
public class AmountRow {
    public String label;
    public Float amount;

    public AmountRow(String label, Float amount) {
        this.label = label;
        this.amount = amount;
    }
}
