/*
 * Full-screen first-time overlay with a backdrop, a message container, a pointer image and two
 * alternative images. It starts hidden and fully transparent. Clicks on the okay button and on the
 * backdrop go to FirstTimeOverlayClickListener instances, and fadeOut fades the container together
 * with whichever image is showing. Its state position is saved and restored through
 * onSaveInstanceState and onRestoreInstanceState, using the Parceler-wrapped saved-state class.
 */
package ca.galravik.mobileclaims.common.components;

import app.parcel.ParcelWrapper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import compat.AppConfigHolder;
import compat.ColorResolver;

import q.OverlayPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

public class FirstTimeOverlayView extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    private static final int ANIMATION_DURATION_MS = 400;
    /**
     * Starts at 1. A value of 0 is saved as -1; any other value is saved as
     * OverlayPosition.indexOf of it.
     */
    public int statePosition = 1;
    public String label = "";
    public final LinearLayout overlayContainer;
    public final ImageView pointerImage;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * Holds one Point for each position from OverlayPosition.positionsFor(3). The list is
     * unmodifiable, but its Point objects can still be updated in place.
     */
    public final List points;

    public FirstTimeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(getContext(), R.layout.first_time_overlay, this);

        overlayContainer = (LinearLayout) findViewById(R.id.first_time_overlay_container);
        // A clickable container consumes taps on the message, so they do not fall through to the
        // backdrop's click listener.
        overlayContainer.setClickable(true);

        titleView = (TextView) findViewById(R.id.first_time_overlay_title);

        messageView = (TextView) findViewById(R.id.first_time_overlay_message);
        pointerImage = (ImageView) findViewById(R.id.first_time_overlay_pointer);

        Button okayButton = (Button) findViewById(R.id.first_time_overlay_okay_button);
        okayButton.setOnClickListener(new FirstTimeOverlayClickListener(this, 0));

        primaryImage = (ImageView) findViewById(R.id.first_time_overlay_image_primary);
        secondaryImage = (ImageView) findViewById(R.id.first_time_overlay_image_secondary);

        // The container and both images start fully transparent.
        overlayContainer.setAlpha(0.0f);
        primaryImage.setAlpha(0.0f);
        secondaryImage.setAlpha(0.0f);

        Context viewContext = getContext();
        Object lock = AppConfigHolder.lock;
        setBackgroundColor(ColorResolver.resolveColor(viewContext, R.color.backdropColor));
        setClickable(true);
        setOnClickListener(new FirstTimeOverlayClickListener(this, 1));
        // The overlay starts GONE. Because it is clickable, once visible it consumes touches on
        // the backdrop instead of passing them to views below.
        setVisibility(View.GONE);

        List pointsBuilder = new ArrayList<>();
        for (int position : OverlayPosition.positionsFor(3)) {
            pointsBuilder.add(new Point());
        }
        this.points = Collections.unmodifiableList(pointsBuilder);
    }

    public final void fadeOut() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(overlayContainer, "alpha", 1.0f, 0.0f);

        // The image with alpha above 0.5 is treated as the one showing. If the primary image is
        // not above 0.5, the secondary image is faded, even when neither is visible.
        boolean primaryIsVisible = primaryImage.getAlpha() > 0.5f;
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(primaryIsVisible ? primaryImage : secondaryImage, "alpha", 1.0f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, animator2);
        // Both fades run together for 400 ms, and the listener built with this view receives the
        // set's events.
        set.setDuration(ANIMATION_DURATION_MS);
        set.addListener(new FirstTimeOverlayAnimatorListener(this, 1));
        set.start();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        int statePosition;
        // 0 is saved as -1 because the restore mapping turns -1 back into 0, so the initial state
        // survives a save and restore.
        if (this.statePosition == 0) {
            statePosition = -1;
        } else {
            statePosition = OverlayPosition.indexOf(this.statePosition);
        }

        return ParcelWrapper.wrap(new FirstTimeOverlayViewSavedState(statePosition, superState));
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Expects the wrapper produced by onSaveInstanceState. super receives the parent state it
        // produced, not the wrapper itself.
        FirstTimeOverlayViewSavedState mySavedState = (FirstTimeOverlayViewSavedState) ParcelWrapper.unwrap(state);
        super.onRestoreInstanceState(mySavedState.getParentState());

        // Saved value 0 becomes 1, 1 becomes 2 and 2 becomes 3. Any other value, including -1,
        // becomes 0.
        int statePositionValue = mySavedState.getStatePosition();
        if (statePositionValue == 0) {
            statePositionValue = 1;
        } else if (statePositionValue == 1) {
            statePositionValue = 2;
        } else if (statePositionValue == 2) {
            statePositionValue = 3;
        } else {
            statePositionValue = 0;
        }

        statePosition = statePositionValue;
    }

    @Parcel
    public static class FirstTimeOverlayViewSavedState {
        private final int mStatePosition;
        private final Parcelable mParentState;

        public FirstTimeOverlayViewSavedState(int statePosition, Parcelable parentState) {
            this.mStatePosition = statePosition;
            this.mParentState = parentState;
        }

        public Parcelable getParentState() {
            return mParentState;
        }

        public int getStatePosition() {
            return mStatePosition;
        }
    }
}
