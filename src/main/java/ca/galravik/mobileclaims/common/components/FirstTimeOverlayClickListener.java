/*
 * Handles overlay taps. Action 0 moves to the next step and fades the overlay out; any other
 * action hides it at once.
 */
package ca.galravik.mobileclaims.common.components;

import android.view.View;

import q.OverlayPosition;

public final class FirstTimeOverlayClickListener implements View.OnClickListener {
    public final int action;
    public final FirstTimeOverlayView overlay;

    public FirstTimeOverlayClickListener(FirstTimeOverlayView overlay, int action) {
        this.action = action;
        this.overlay = overlay;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                // advance to the next step; 0 ends the overlay
                int ordinal = OverlayPosition.indexOf(overlay.statePosition);
                // Index 0 maps to state 2, index 1 to state 3, and any other index to 0.
                overlay.statePosition = ordinal != 0 ? ordinal != 1 ? 0 : 3 : 2;
                overlay.fadeOut();
                break;

            default:
                overlay.setVisibility(View.GONE);
        }
    }
}
