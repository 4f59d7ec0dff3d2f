/*
 * Moves one view along an arc while a ValueAnimator runs. Each frame turns the animated fraction
 * into a point from ArcPoint.pointOnArc, then applies it through zero-duration translation
 * animators from the shared ArcFabAnimator.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import android.animation.ValueAnimator;
import android.view.View;

public final class ArcFabUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fromAngle;
    public final float toAngle;
    public boolean reversing;
    public final float scale;
    public final ArcFabAnimator animations;
    public final View view;

    public ArcFabUpdateListener(ArcFabAnimator animations, View view, float fromAngle, float toAngle, float scale) {
        this.animations = animations;
        this.view = view;
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
        this.scale = scale;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // A frame whose value is exactly 0.1 while not reversing only sets the flag and moves
        // nothing. The flag clears again on a frame that reaches 1.0.
        if (!this.reversing && value == 0.1F) {
            this.reversing = true;
            return;
        }
        if (value == 1.0F) {
            this.reversing = false;
        }
        ArcPoint point = ArcPoint.pointOnArc(this.fromAngle, this.toAngle, value, this.scale);
        // A duration of 0 makes each translation jump straight to the computed point. The view
        // therefore follows the outer animator frame by frame and does not lag behind it.
        this.animations.translateXAnimator(this.view, point.xPosition).setDuration(0).start();
        this.animations.translateYAnimator(this.view, point.yPosition).setDuration(0).start();
    }
}
