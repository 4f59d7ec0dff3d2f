/*
 * Lists three claim sort choices, each tied to the SortColumn it sorts by.
 */
package app.claims.sort;

import sorting.SortColumn;

public enum ClaimSortKey
{
	SUBMISSION_DATE( SortColumn.SUBMISSION_DATE ),
	BENEFIT( SortColumn.BENEFIT ),
	CLAIMANT( SortColumn.CLAIMANT );

	public final SortColumn sortField;


	ClaimSortKey( SortColumn sortField )
	{
		this.sortField = sortField;
	}
}
