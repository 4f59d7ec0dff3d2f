package history.rows;

import ca.galravik.mobileclaims.main.history.row.HeaderClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The claim history list's rows for one sort order. Layout 0 (by submission date or benefit) is
 * the rows as they came; layout 1 (by claimant) puts the claimant's name over each run of their
 * rows, and the last row of a run has no divider.
 */
public final class RowListBuilder {
    public final int layout;
    public final List rows;

    public RowListBuilder(int layout, List rows) {
        this.layout = layout;
        this.rows = rows;
    }

    public List build() {
        if (layout != 1) {
            return new ArrayList(rows);
        }
        ArrayList result = new ArrayList();
        String currentName = null;
        HistoryRowInfo previous = null;
        for (Object item : rows) {
            HistoryRowInfo row = (HistoryRowInfo) item;
            String name = row.getClaimantDisplayName();
            if (previous == null || !name.equals(currentName)) {
                if (previous != null) {
                    previous.setShowBottomDivider(false);
                }
                result.add(new HeaderClaimHistoryRowInfo(name));
                currentName = name;
            }
            result.add(row);
            previous = row;
        }
        return result;
    }
}
