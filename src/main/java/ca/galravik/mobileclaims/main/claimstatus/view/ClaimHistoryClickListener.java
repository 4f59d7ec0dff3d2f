/*
 * Opens the claim history screen for one claim when the view is clicked, and closes the current
 * screen. The constructor fixes the fragment, the claim and a history type. onClick builds a
 * MainActivity intent from the claim's claim id when the type is 0, or from its payment id for any
 * other value. It starts that intent, then finishes the fragment's activity.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.ClaimItem;

public final class ClaimHistoryClickListener implements View.OnClickListener
{
	public final int historyType;
	
	public ClaimHistoryClickListener(ClaimStatusDetailsFragment fragment, ClaimItem claim, int historyType) {
		this.historyType = historyType;
		this.fragment = fragment;
		this.claim = claim;
	}
	
	public final ClaimStatusDetailsFragment fragment;
	public final ClaimItem claim;
	
	@Override
	public final void onClick(View view)
	{
		int historyType = this.historyType;
		ClaimItem claim = this.claim;
		Fragment fragment = this.fragment;
		// Only 0 selects the claim-id view; every other value, for example 1 or -1, falls to the
		// payment-id view.
		switch (historyType) {
			
			case 0: {
				Intent intent = MainActivity.createIntent(fragment.getActivity(),
						new ClaimIdClaimSingleHistoryViewInfo(claim.getClaimId()));
				// The new activity is started before the current one is finished, so the history
				// screen takes the place of the details screen in the back stack.
				fragment.getActivity().startActivity(intent);
				fragment.getActivity().finish();
				return;
			}
			default: {
				Intent intent = MainActivity.createIntent(fragment.getActivity(),
						new PaymentIdClaimHistoryViewInfo(claim.getPaymentId()));
				fragment.getActivity().startActivity(intent);
				fragment.getActivity().finish();
				return;
			}
		
		}
	
	}
}
