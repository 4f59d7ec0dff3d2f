package amounts;

import java.util.List;

import sections.SectionItem;

/**
 * A titled section of a claim status: its heading amount and the amount rows under it.
 */
public class AmountSection implements SectionItem {
    public String title;
    public Float amount;
    public final List rows;

    public AmountSection(String title, Float amount, List rows) {
        this.title = title;
        this.amount = amount;
        this.rows = rows;
    }

    @Override
    public List getRows() {
        return rows;
    }
}
