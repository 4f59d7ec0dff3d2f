package appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import ca.galravik.mobileclaims.R;

public abstract class ElevationAnimations {

	public static final int[] STATE_LIST_ANIMATOR_ATTRS = {
		android.R.attr.stateListAnimator
	};

	/**
	 * States match in order, so the liftable, not lifted state must come before plain enabled or
	 * it never applies. Views that are not enabled drop to 0 elevation at once.
	 */
	public static void addStateListAnimator(final View view,
			final float elevation) {

		final int duration = view.getResources()
				.getInteger(R.integer.app_bar_elevation_anim_duration);

		// Create the set of state list animators that changes the elevation on
		// the view for different states.
		final StateListAnimator stateListAnimator = new StateListAnimator();

		// Enabled, liftable and not lifted.
		stateListAnimator.addState(
				new int[] {
						android.R.attr.state_enabled,
						R.attr.state_liftable,
						-R.attr.state_lifted
				},
				ObjectAnimator.ofFloat(view,
						"elevation", 0)
						.setDuration(duration)
		);

		// Enabled state.
		stateListAnimator.addState(
				new int[] {
						android.R.attr.state_enabled
				},
				ObjectAnimator.ofFloat(view, "elevation", elevation)
						.setDuration(duration)
		);

		// Default state.
		stateListAnimator.addState(
				new int[]{},
				ObjectAnimator.ofFloat(view, "elevation", 0)
						.setDuration(0)
		);

		// Set the animator to the view.
		view.setStateListAnimator(stateListAnimator);
	}

}
