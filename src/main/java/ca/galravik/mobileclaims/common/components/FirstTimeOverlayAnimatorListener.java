/*
 * Listens to the animations of the first-time overlay and of a card screen, with kind choosing
 * both the role and the type of owner. With kind 1 the owner is the overlay. When that animation
 * ends, the overlay is hidden if statePosition is 0; otherwise the title or pointer and the
 * message are set for the new state and a fade-in set is started. The fade-in gets a kind 0
 * listener whose owner is the kind 1 listener, so it reaches the overlay through two owner hops;
 * when it starts, it moves the text box and the arrow to the state's point. Any other kind expects
 * a SingleInformationCardActivity owner and keeps its finishing flag true while the animation
 * runs.
 */
package ca.galravik.mobileclaims.common.components;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import util.StringFormatter;
import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;
import q.OverlayPosition;

public final class FirstTimeOverlayAnimatorListener implements Animator.AnimatorListener {
    /**
     * Holds the kind 1 listener for kind 0, the overlay for kind 1, and the activity otherwise. A
     * mismatched owner throws ClassCastException at the first callback that casts it.
     */
    public final Object owner;
    public final int kind;

    public FirstTimeOverlayAnimatorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Cancelling either overlay animation hides the overlay, so a step that is cut short is not
     * left half shown.
     */
    public final void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0:
                ((FirstTimeOverlayView) ((FirstTimeOverlayAnimatorListener) owner).owner).setVisibility(View.GONE);
                break;

            case 1:
                ((FirstTimeOverlayView) owner).setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                break;

            case 1:
                FirstTimeOverlayView owner = (FirstTimeOverlayView) this.owner;
                // With statePosition 0 there is nothing more to show, so the overlay is hidden
                // instead of faded back in.
                if (owner.statePosition == 0) {
                    owner.setVisibility(View.GONE);
                } else {
                    // text or images
                    int label = StringFormatter.getTitleRes(owner.statePosition);
                    TextView titleView = owner.titleView;
                    ImageView pointerImage = owner.pointerImage;
                    // A positive title resource means the step shows text: the title string is
                    // filled with the this_text string and the overlay's label, and the pointer is
                    // hidden. Otherwise the image resource for the state is shown in place of the
                    // title.
                    if (label > 0) {
                        pointerImage.setVisibility(View.GONE);

                        titleView.setVisibility(View.VISIBLE);
                        titleView.setText(owner.getResources()
                                .getString(StringFormatter.getTitleRes(owner.statePosition),
                                        owner.getResources().getString(R.string.this_text),
                                        owner.label));
                    } else {
                        titleView.setVisibility(View.GONE);

                        pointerImage.setVisibility(View.VISIBLE);
                        pointerImage.setImageResource(StringFormatter.getImageRes(owner.statePosition));
                    }

                    owner.messageView.setText(StringFormatter.getMessageRes(owner.statePosition));

                    ObjectAnimator overlayFadeInAnimator = ObjectAnimator.ofFloat(owner.overlayContainer, "alpha", 0f, 1f);
                    // The arrow that fades in is the same one placed in onAnimationStart: primary
                    // when the box sits below the point, secondary when it sits above.
                    ObjectAnimator imageViewFadeInAnimator = ObjectAnimator.ofFloat(StringFormatter.isBelowPoint(owner.statePosition)
                            ? owner.primaryImage
                            : owner.secondaryImage, "alpha", 0f, 1f);

                    AnimatorSet fadeInAnimatorSet = new AnimatorSet();
                    fadeInAnimatorSet.playTogether(overlayFadeInAnimator, imageViewFadeInAnimator);
                    // Fades the box and the arrow in together over 400 ms after a 200 ms delay.
                    // Passing this listener as owner lets the kind 0 listener reach the overlay.
                    fadeInAnimatorSet.setDuration(400L).setStartDelay(200L);
                    fadeInAnimatorSet.addListener(new FirstTimeOverlayAnimatorListener(this, 0));
                    fadeInAnimatorSet.start();
                }
                break;

            default:
                ((SingleInformationCardActivity) this.owner).finishing = false;
                break;
        }
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                FirstTimeOverlayView owner = (FirstTimeOverlayView) ((FirstTimeOverlayAnimatorListener) this.owner).owner;
                int dimension = (int) owner.getResources().getDimensionPixelOffset(R.dimen.spacing_text);
                int position = OverlayPosition.indexOf(owner.statePosition);
                Point point = (Point) owner.points.get(position);
                // Below the point, the box's top sits spacing under point.y. Above it, the box
                // height plus the spacing is subtracted so the box ends spacing over the point.
                // With point.y 500, spacing 16 and height 120, the top is 516 below or 364 above.
                int top = point.y;
                if (StringFormatter.isBelowPoint(owner.statePosition)) {
                    top += dimension;
                } else {
                    top -= (owner.overlayContainer.getHeight() + dimension);
                }

                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) owner.overlayContainer.getLayoutParams();
                layoutParams.topMargin = top;
                owner.overlayContainer.setLayoutParams(layoutParams);

                View imageView = StringFormatter.isBelowPoint(owner.statePosition) ? owner.primaryImage : owner.secondaryImage;
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Centres the arrow on point.x relative to the box. With point.x 300, box left 20
                // and arrow width 40, the left margin is 260.
                linearLayoutParams.leftMargin = point.x - owner.overlayContainer.getLeft() - (imageView.getWidth() / 2);
                imageView.setLayoutParams(linearLayoutParams);

                StringFormatter.isBelowPoint(owner.statePosition);
                owner.secondaryImage.setAlpha(0f);

                break;

            case 1:
                break;

            default:
                ((SingleInformationCardActivity) this.owner).finishing = true;
                break;
        }
    }
}
