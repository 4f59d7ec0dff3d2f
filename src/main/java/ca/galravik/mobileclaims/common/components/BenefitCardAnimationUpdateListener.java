/*
 * Counts the card's remaining amount up from zero while a ValueAnimator runs: on each frame the
 * stored amount is multiplied by the animation fraction, formatted as currency and written to the
 * amount text.
 */
package ca.galravik.mobileclaims.common.components;

import android.animation.ValueAnimator;

import app.ui.helpers.ClaimTypeStyles;

public final class BenefitCardAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BenefitCardView benefitCardView;

    public BenefitCardAnimationUpdateListener(BenefitCardView benefitCardView) {
        this.benefitCardView = benefitCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (benefitCardView.amountLeft != null) {
            // An amount of 200 at fraction 0.25 is formatted from 50. A card with no amount keeps
            // its text untouched.
            float animatedValue = (float) animation.getAnimatedFraction();
            String format = ClaimTypeStyles.formatCurrency(((benefitCardView.amountLeft * animatedValue)));
            benefitCardView.amountLeftView.setText(format);
            benefitCardView.invalidate();
        }
    }
}
