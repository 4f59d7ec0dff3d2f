/*
 * Links each sort column position to a title resource and a ClaimSortKey.
 */
package app.ui.mybenefit;

import app.claims.sort.ClaimSortKey;

public enum SortColumn {
  SUBMISSION_DATE(0, 2131755195, ClaimSortKey.SUBMISSION_DATE),
  CLAIM_TYPE(1, 2131755232, ClaimSortKey.BENEFIT),
  CLAIMANT(2, 2131755233, ClaimSortKey.CLAIMANT);

  public final int position;

  public final ClaimSortKey sortKey;

  public final int titleResId;

  private SortColumn(int position, int titleResId, ClaimSortKey sortKey) {
    this.position = position;
    this.titleResId = titleResId;
    this.sortKey = sortKey;
  }

  /**
   * Linear scan by position; any unmatched position, e.g. -1 or 3, returns CLAIM_TYPE rather than
   * null.
   */
  public static SortColumn fromPosition(int position) {
    SortColumn[] columns = SortColumn.values();
    for (int index = 0; index < columns.length; index++) {
      SortColumn sortColumn = columns[index];
      if (position == sortColumn.position) {
        return sortColumn;
      }
    }
    return CLAIM_TYPE;
  }
}
