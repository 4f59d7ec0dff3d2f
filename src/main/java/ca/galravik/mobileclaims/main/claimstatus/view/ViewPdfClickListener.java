/*
 * Click listener that opens the EOB document of the claim in a ClaimStatusDetailsFragment in
 * ShowPdfActivity. It reads the url from the fragment's arguments when clicked, so those arguments
 * must already be set.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;

import ca.galravik.mobileclaims.main.showpdf.view.ShowPdfActivity;

public final class ViewPdfClickListener implements View.OnClickListener
{
	
	public ViewPdfClickListener(ClaimStatusDetailsFragment fragment) {
		super();
		this.fragment = fragment;
	}
	public final ClaimStatusDetailsFragment fragment;
	
	@Override
	public final void onClick(View view) {
		ClaimStatusDetailsFragment fragment = this.fragment;
		fragment.startActivity(ShowPdfActivity.newIntent(fragment.getContext(), fragment.arguments.getClaimItem().getEobUrl(), fragment.getString(2131755203)));
	}
}
