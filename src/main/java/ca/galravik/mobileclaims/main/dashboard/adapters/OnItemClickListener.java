/*
 * Callback taking the adapter position of a tapped claim card, as reported by ItemClickListener.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

public interface OnItemClickListener {
	void onItemClick(int position);
}
