/*
 * Builds the property animations for a floating action button whose claim-type options fan out as
 * rotating arcs with text labels. The constructor takes its views from an ArcFabView, and each
 * build method returns a new AnimatorSet made from small helpers: fade, rotation, translation,
 * vertical slide and an arc sweep driven by ArcFabUpdateListener. buildOpenAnimation fades the
 * scrim out and swaps the icons, then runs buildSetupAnimation to snap arcs and labels into their
 * start pose in zero time. buildExpandAnimation then slides the arcs in, sweeps and rotates them,
 * and fades the labels in one by one. The extended flag and the static offsets are read when a set
 * is built, and the flag chooses between four options and three.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import app.ui.helpers.ClaimTypeStyles;

public final class ArcFabAnimator {

    /**
     * Arc angles in degrees, shared by every instance because they are static. Each is the end
     * angle of its arc's sweep from 180 in arcAnimator and the angle passed to ArcPoint.pointOnArc
     * for its label, so changing one moves both the arc and its label in sets built afterwards.
     */
    public static float firstArcOffset = 225.0f;
    public static float secondArcOffset = 199.0f;
    public static float thirdArcOffset = 195.0f;
    /**
     * Scale passed to ArcPoint.pointOnArc for the third label only; the first and second labels
     * use fixed scales of 1.2 and 2.2.
     */
    public static float thirdArcScale = 2.2f;

    public AnimatorSet openAnimation;
    public AnimatorSet closeAnimation;
    public AnimatorSet revealAnimation;
    public AnimatorSet hideAnimation;
    public AnimatorSet expandAnimation;
    public AnimatorSet collapseAnimation;
    public AnimatorSet resetAnimation;
    /** Played when the menu is dismissed while already dismissed (back to the idle FAB). */
    public AnimatorSet dismissAnimation;
    public final Context context;
    public final View firstArc;
    public final View secondArc;
    public final View thirdArc;
    public final View fourthArc;
    /** The option views under the claim types ArcFabView raises them by (dental, drug, health, wellness). */
    public final View dentalView;
    public final View drugView;
    public final View healthView;
    public final View wellnessView;
    /**
     * Labels of the four options, in the same order as the arcs; the fourth label is animated only
     * when extended is true.
     */
    public final View firstAction;
    public final View secondAction;
    public final View thirdAction;
    public final View fourthAction;
    public final View bottomView;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView labelView;
    public final View backdropView;

    /**
     * Selects the four-option layout when true and the three-option layout when false. It is read
     * while a set is built, not while it plays, so a set built before the flag changes keeps its
     * old layout.
     */
    public boolean extended;

    /**
     * Copies view references out of arcFabView once. The dental, drug, health and wellness options
     * become the first to fourth arcs and are aliased again as dentalView to wellnessView, so
     * firstArc and dentalView name the same view. Their labels become the four actions, and the
     * scrim, FAB icon, close button, badge text and footer fill the remaining fields.
     */
    public ArcFabAnimator(ArcFabView arcFabView) {
        context = arcFabView.getContext();
        firstArc = arcFabView.dentalOption;
        secondArc = arcFabView.drugOption;
        thirdArc = arcFabView.healthOption;
        fourthArc = arcFabView.wellnessOption;
        dentalView = firstArc;
        drugView = secondArc;
        healthView = thirdArc;
        wellnessView = fourthArc;
        firstAction = arcFabView.dentalLabel;
        secondAction = arcFabView.drugLabel;
        thirdAction = arcFabView.healthLabel;
        fourthAction = arcFabView.wellnessLabel;
        bottomView = arcFabView.scrim;
        primaryIcon = arcFabView.fabIcon;
        secondaryIcon = arcFabView.closeButton;
        labelView = arcFabView.badgeText;
        backdropView = arcFabView.footer;
    }

    /**
     * Fades the labels in or out one after another, each over the 150 ms of fadeAnimator, so the
     * whole run lasts 600 ms with four labels (extended) and 450 ms with three.
     */
    public AnimatorSet buttonFadeAnimation(boolean hide) {
        AnimatorSet animatorSet = new AnimatorSet();
        boolean isExtended = extended;
        View view = firstAction;
        View secondView = secondAction;
        View thirdView = thirdAction;
        View fourthView = fourthAction;

        if (isExtended) {
            animatorSet.playSequentially(
                    fadeAnimator(view, hide),
                    fadeAnimator(secondView, hide),
                    fadeAnimator(thirdView, hide),
                    fadeAnimator(fourthView, hide)
            );
        } else {
            animatorSet.playSequentially(
                    fadeAnimator(view, hide),
                    fadeAnimator(secondView, hide),
                    fadeAnimator(thirdView, hide)
            );
        }
        return animatorSet;
    }

    /**
     * Runs alpha from 1 to 0 when hide is true and from 0 to 1 otherwise, linearly over 150 ms,
     * and gives VisibilityAnimatorListener the opposite of hide. Callers that need an instant
     * change set the duration to 0 afterwards.
     */
    public static ObjectAnimator fadeAnimator(View view, boolean hide) {
        float startAlpha = hide ? 1.0f : 0.0f;
        float endAlpha = hide ? 0.0f : 1.0f;

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, endAlpha).setDuration(150L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new VisibilityAnimatorListener(view, !hide));
        return animator;
    }

    /**
     * Animates ROTATION over 400 ms from from to to, or the other way round when reverse is true;
     * for example (0, 45, true) turns the view from 45 back to 0 degrees.
     */
    public static ObjectAnimator rotationAnimator(View view, float from, float to, boolean reverse) {
        float start = from;
        float end = to;
        if (reverse) {
            start = end;
            end = from;
        }
        return ObjectAnimator.ofFloat(view, View.ROTATION, start, end).setDuration(400L);

    }

    /**
     * Plays four animators at once on the two icons. With open true the primary icon fades in
     * while turning from 45 to 0 degrees, and the secondary icon fades out while turning from 0 to
     * -45; with open false each runs the opposite way.
     */
    public AnimatorSet iconAnimation(boolean open) {
        AnimatorSet animatorSet = new AnimatorSet();
        View primary = primaryIcon;
        ObjectAnimator fadeAnimator = fadeAnimator(primary, !open);
        ObjectAnimator rotationAnimator = rotationAnimator(primary, 0.0f, 45.0f, open);
        View secondary = secondaryIcon;

        animatorSet.playTogether(
                fadeAnimator,
                rotationAnimator,
                fadeAnimator(secondary, open),
                rotationAnimator(secondary, -45.0f, 0.0f, open));
        return animatorSet;
    }

    /**
     * Sweeps the arcs through arcAnimator, either over 400 ms with an overshoot of tension 1.0 or
     * over 150 ms linearly. When extended, the first three arcs sweep at scales 1.6, 1.9 and 3.0
     * and the fourth is not swept; otherwise only the first two sweep, at 1.2 and 2.0.
     */
    public AnimatorSet scaleArcAnimation(boolean reverse, boolean shouldOvershoot) {
        BaseInterpolator baseInterpolator;
        long duration;
        AnimatorSet animatorSet = new AnimatorSet();
        if (!shouldOvershoot) {
            duration = 150;
            baseInterpolator = new LinearInterpolator();
        } else {
            baseInterpolator = new OvershootInterpolator(1.0f);
            duration = 400;
        }
        if (extended) {

            ValueAnimator firstArcAnimator = arcAnimator(firstArc, firstArcOffset, 1.6f, duration, baseInterpolator, reverse);
            ValueAnimator secondArcAnimator = arcAnimator(secondArc, secondArcOffset, 1.9f, duration, baseInterpolator, reverse);
            ValueAnimator thirdArcAnimator = arcAnimator(thirdArc, thirdArcOffset, 3.0f, duration, baseInterpolator, reverse);
            animatorSet.playTogether(firstArcAnimator, secondArcAnimator, thirdArcAnimator);
        } else {
            animatorSet.playTogether(
                    arcAnimator(firstArc, firstArcOffset, 1.2f, duration, baseInterpolator, reverse),
                    arcAnimator(secondArc, secondArcOffset, 2.0f, duration, baseInterpolator, reverse)
            );
        }
        return animatorSet;
    }

    public ValueAnimator arcAnimator(View view, float angle, float scale, long duration, BaseInterpolator baseInterpolator, boolean reverse) {
        // Sweeps from 180 degrees to angle, or from angle back to 180 when reverse is true; with
        // firstArcOffset at 225 the forward sweep runs from 180 to 225.
        float start = !reverse ? 180.0f : angle;
        float end = !reverse ? angle : 180.0f;

        // The animated value runs from 0.1 to 1.0, and ArcFabUpdateListener receives this
        // ArcFabAnimator, the view, both angles and the scale, so the per-frame work happens in
        // that listener.
        ValueAnimator animator = ValueAnimator.ofFloat(0.1f, 1.0f);
        animator.addUpdateListener(new ArcFabUpdateListener(this, view, start, end, scale));
        animator.setInterpolator(baseInterpolator);
        return animator.setDuration(duration);
    }

    /**
     * Fades the scrim out while the icons swap, then applies the zero-time setup pose, so the
     * start pose is set only after the icon change ends.
     */
    public AnimatorSet buildOpenAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeAnimator(bottomView, true), iconAnimation(true));

        AnimatorSet sequence = new AnimatorSet();
        sequence.playSequentially(animatorSet, buildSetupAnimation());

        // Both interpolators are set after the sets are composed. An AnimatorSet interpolator
        // applies to its child animations, so these replace the interpolators of the fades and
        // rotations inside.
        animatorSet.setInterpolator(new LinearInterpolator());
        sequence.setInterpolator(new LinearInterpolator());

        return sequence;
    }

    /**
     * Puts every arc and label straight into the pose that buildExpandAnimation starts from.
     * Labels are hidden and moved to their points on the arc, arcs are turned to 270 degrees and
     * pushed down to a Y offset of 400 (300 after the shift in translateYAnimator), and the scrim,
     * footer and close button are hidden.
     */
    public AnimatorSet buildSetupAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each label sits at the point for its arc's angle, and the fourth label sits at 180
        // degrees with scale 1.0.
        ArcPoint firstPoint = ArcPoint.pointOnArc(firstArcOffset, 0.0f, 0.0f, 1.2f);
        ArcPoint secondPoint = ArcPoint.pointOnArc(secondArcOffset, 0.0f, 0.0f, 2.2f);
        ArcPoint thirdPoint = ArcPoint.pointOnArc(thirdArcOffset, 0.0f, 0.0f, thirdArcScale);
        ArcPoint fourthPoint = ArcPoint.pointOnArc(180.0f, 0.0f, 0.0f, 1.0f);

        // The extended layout moves the first label 50 to the right and the third label 20 to the
        // right. When the default locale's language is French, the third label's shift is undone
        // and it stays at its base position.
        if (extended) {
            firstPoint.xPosition += 50.0f;
            thirdPoint.xPosition += 20.0f;

            if (Locale.getDefault().getLanguage().equalsIgnoreCase("fr")){
                thirdPoint.xPosition -= 20.0f;
            }
        }


        // Only the extended branch moves the fourth label and the fourth arc; with three options
        // they keep whatever pose they already had.
        if (extended) {
            ObjectAnimator firstActionFade = fadeAnimator(firstAction, true).setDuration(0L);
            ObjectAnimator secondActionFade = fadeAnimator(secondAction, true).setDuration(0L);
            ObjectAnimator thirdActionFade = fadeAnimator(thirdAction, true).setDuration(0L);
            View view = fourthAction;
            ObjectAnimator fourthActionFade = fadeAnimator(view, true).setDuration(0L);
            AnimatorSet firstActionTranslation = translateAnimation(firstAction, firstPoint);
            AnimatorSet secondActionTranslation = translateAnimation(secondAction, secondPoint);
            AnimatorSet thirdActionTranslation = translateAnimation(thirdAction, thirdPoint);
            AnimatorSet fourthActionTranslation = translateAnimation(view, fourthPoint);
            // A single-value ObjectAnimator starts from the property's current value, so these
            // turn each arc to 270 degrees from wherever it is.
            ObjectAnimator firstArcRotation = ObjectAnimator.ofFloat(firstArc, View.ROTATION, 270.0f);
            ObjectAnimator secondArcRotation = ObjectAnimator.ofFloat(secondArc, View.ROTATION, 270.0f);
            ObjectAnimator thirdArcRotation = ObjectAnimator.ofFloat(thirdArc, View.ROTATION, 270.0f);
            animatorSet.playTogether(firstActionFade, secondActionFade, thirdActionFade, fourthActionFade, firstActionTranslation, secondActionTranslation, thirdActionTranslation, fourthActionTranslation,
                    firstArcRotation, secondArcRotation, thirdArcRotation, ObjectAnimator.ofFloat(fourthArc, View.ROTATION, 270.0f),
                    translateYAnimator(firstArc, 400.0f), translateYAnimator(secondArc, 400.0f),
                    translateYAnimator(thirdArc, 400.0f), translateYAnimator(fourthArc, 400.0f),
                    fadeAnimator(bottomView, true).setDuration(0L), fadeAnimator(backdropView, true).setDuration(0L),
                    fadeAnimator(secondaryIcon, true).setDuration(0L));
        } else {
            ObjectAnimator firstActionFade = fadeAnimator(firstAction, true).setDuration(0L);
            ObjectAnimator secondActionFade = fadeAnimator(secondAction, true).setDuration(0L);
            ObjectAnimator thirdActionFade = fadeAnimator(thirdAction, true).setDuration(0L);
            AnimatorSet firstActionTranslation = translateAnimation(firstAction, firstPoint);
            AnimatorSet secondActionTranslation = translateAnimation(secondAction, secondPoint);
            AnimatorSet thirdActionTranslation = translateAnimation(thirdAction, thirdPoint);
            ObjectAnimator firstArcRotation = ObjectAnimator.ofFloat(firstArc, View.ROTATION, 270.0f);
            ObjectAnimator secondArcRotation = ObjectAnimator.ofFloat(secondArc, View.ROTATION, 270.0f);
            ObjectAnimator thirdArcRotation = ObjectAnimator.ofFloat(thirdArc, View.ROTATION, 270.0f);
            ObjectAnimator firstArcTranslation = translateYAnimator(firstArc, 400.0f);
            ObjectAnimator secondArcTranslation = translateYAnimator(secondArc, 400.0f);
            ObjectAnimator thirdArcTranslation = translateYAnimator(thirdArc, 400.0f);
            ObjectAnimator bottomFade = fadeAnimator(bottomView, true).setDuration(0L);
            ObjectAnimator backdropFade = fadeAnimator(backdropView, true).setDuration(0L);
            animatorSet.playTogether(firstActionFade, secondActionFade, thirdActionFade, firstActionTranslation, secondActionTranslation, thirdActionTranslation,
                    firstArcRotation, secondArcRotation, thirdArcRotation, firstArcTranslation, secondArcTranslation, thirdArcTranslation,
                    bottomFade, backdropFade, fadeAnimator(secondaryIcon, true).setDuration(0L));
        }
        // A zero duration on the set replaces the duration of every child, including the rotations
        // that set none, so the whole pose is applied at once.
        animatorSet.setDuration(0L);

        return animatorSet;
    }

    /**
     * Moves a label to the given point, shifted 80 to the left and, through translateYAnimator,
     * 100 up. A point at (50, 20) is passed to ClaimTypeStyles.dpToPx as X -30 and Y -80.
     */
    public AnimatorSet translateAnimation(View view, ArcPoint pointOnArc) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translateXAnimator = translateXAnimator(view, pointOnArc.xPosition + -80.0f);
        ObjectAnimator translateYAnimator = translateYAnimator(view, pointOnArc.yPosition);

        animatorSet.playTogether(translateXAnimator, translateYAnimator);
        animatorSet.setDuration(0L);
        return animatorSet;
    }

    /**
     * Begin by creating AnimatorSet that plays sequentially
     * When it starts, start a set that plays together
     */
    public AnimatorSet buildExpandAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet arcSet = new AnimatorSet();
        boolean extended = this.extended;
        View view = thirdArc;
        View secondView = secondArc;
        View firstView = firstArc;
        // The rotation from 270 to 360 degrees over 400 ms plays alongside the overshooting 400 ms
        // sweep and starts from the angle buildSetupAnimation left the arcs at; the fourth arc
        // turns only when extended.
        if (extended) {
            arcSet.playTogether(
                    scaleArcAnimation(false, true),
                    rotationAnimator(firstView, 270.0f, 360.0f, false),
                    rotationAnimator(secondView, 270.0f, 360.0f, false),
                    rotationAnimator(view, 270.0f, 360.0f, false),
                    rotationAnimator(fourthArc, 270.0f, 360.0f, false));
        } else {
            arcSet.playTogether(
                    scaleArcAnimation(false, true),
                    rotationAnimator(firstView, 270.0f, 360.0f, false),
                    rotationAnimator(secondView, 270.0f, 360.0f, false),
                    rotationAnimator(view, 270.0f, 360.0f, false));
        }


        AnimatorSet sequence = new AnimatorSet();
        // The arcs first slide up for 200 ms, and only then sweep and rotate for 400 ms, about 600
        // ms in all.
        sequence.playSequentially(arcSlideAnimation(false), arcSet);

        AnimatorSet buttonFadeAnimation = buttonFadeAnimation(false);
        // The label fade starts 400 ms in, while the arcs are still turning. With four labels at
        // 150 ms each it ends at about 1000 ms, and with three labels at about 850 ms.
        buttonFadeAnimation.setStartDelay(400L);

        animatorSet.playTogether(sequence, buttonFadeAnimation);
        return animatorSet;
    }

    /**
     * Animates TRANSLATION_X from its current value to offset passed through
     * ClaimTypeStyles.dpToPx, linearly. It keeps ObjectAnimator's default duration unless the
     * caller or an enclosing set changes it.
     */
    public ObjectAnimator translateXAnimator(View view, float offset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, ClaimTypeStyles.dpToPx(context, offset + 0.0f));
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    public ObjectAnimator translateYAnimator(View view, float offset) {
        // Subtracts 100 before conversion, so an offset of 400 targets 300 and an offset of 0
        // targets -100. slideAnimation applies the same shift, which keeps its end points in line
        // with the setup pose.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, ClaimTypeStyles.dpToPx(context, offset + -100.0f));
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Slides all arcs together
     */
    public AnimatorSet arcSlideAnimation(boolean slideOut) {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = firstArc;
        View secondView = secondArc;
        View thirdView = thirdArc;


        // The fourth arc slides only when extended.
        if (extended) {
            animatorSet.playTogether(
                    slideAnimation(view, slideOut),
                    slideAnimation(secondView, slideOut),
                    slideAnimation(thirdView, slideOut),
                    slideAnimation(fourthArc, slideOut));
        } else {
            animatorSet.playTogether(
                    slideAnimation(view, slideOut),
                    slideAnimation(secondView, slideOut),
                    slideAnimation(thirdView, slideOut));
        }
        animatorSet.setInterpolator(new LinearInterpolator());
        // A 200 ms duration on the set replaces every child duration, including the zero-length X
        // reset in slideAnimation, so the whole slide runs over 200 ms.
        return animatorSet.setDuration(200L);
    }

    /**
     * Resets the horizontal offset and slides a single view vertically
     */
    public AnimatorSet slideAnimation(View view, boolean slideOut) {
        // With slideOut false, Y moves from 400 down to 0; with slideOut true, it moves from 0 to
        // 400. Both are shifted by -100 before conversion, so the view travels between 300 and
        // -100.
        float fromY = slideOut ? 0.0f : 400.0f;
        float toY = slideOut ? 400.0f : 0.0f;

        // X goes back to 0 so that a view shifted sideways by the setup pose slides straight.
        ObjectAnimator objectAnimator = translateXAnimator(view, 0.0f).setDuration(0L);
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                ClaimTypeStyles.dpToPx(context, fromY + -100.0f), ClaimTypeStyles.dpToPx(context, toY + -100.0f));
        translateYAnimator.setInterpolator(new LinearInterpolator());

        objectAnimator.setInterpolator(new LinearInterpolator());
        translateYAnimator.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, translateYAnimator.setDuration(200L));
        animatorSet.setInterpolator(new LinearInterpolator());
        return animatorSet;
    }

}
