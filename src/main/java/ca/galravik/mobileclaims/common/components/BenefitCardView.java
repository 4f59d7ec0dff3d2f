/*
 * Card for one benefit that shows its title, date range, total and remaining amounts, a status
 * note and a progress arc. Callers set the amounts and then call animateProgress, which animates a
 * sweep angle from 0 to the remaining share of the total. onDraw reads the animator's current
 * value and draws the arc over the progress frame. applyCardStyle picks the card color, icon,
 * seasonal note and status text from the favourite state and the benefit data.
 */
package ca.galravik.mobileclaims.common.components;

import ca.galravik.mobileclaims.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import app.benefits3.BenefitType;
import app.benefits3.FavouriteBenefit;
import app.benefits3.MaximumAmountType;

import util.StringUtils;

import compat.AppConfigHolder;
import compat.ColorResolver;

import styleable.ArcFabStyleable;

import core.AppContext;

import app.ui.helpers.ClaimTypeStyles;

import org.joda.time.LocalDate;

public class BenefitCardView extends FrameLayout {
    public final ImageView icon;
    public final TextView cardTitleView;
    public final TextView dateRangeView;
    public final TextView amountTotalView;
    public final TextView amountLeftView;
    public final TextView statusView;

    public final Paint arcPaint = new Paint();
    public final RectF arcBounds = new RectF();
    /**
     * Read once from dimensions. It serves both as the arc paint width and as the inset, half of
     * it on each side, that keeps the arc inside the frame.
     */
    public final float strokeWidth;
    public final FrameLayout progressFrame;
    /**
     * Shared by animateProgress, which restarts it, and onDraw, which reads its animated value as
     * the sweep in degrees.
     */
    public final ValueAnimator progressAnimator;
    public int color = Color.TRANSPARENT;
    /**
     * Boxed so that a null total or remaining amount can be shown as not available.
     */
    public Float amountTotal = 0f;
    public Float amountLeft = 0f;


    public BenefitCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View root = inflate(context, R.layout.benefit_card, this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, ArcFabStyleable.BENEFIT_CARD_VIEW);
        // Icon and title are shown unless the XML attribute at index 0 turns them off.
        boolean showIcon = a.getBoolean(0, true);
        a.recycle();

        icon = root.findViewById(R.id.benefit_card_icon_image_view);
        cardTitleView = root.findViewById(R.id.benefit_card_title_text_view);
        dateRangeView = root.findViewById(R.id.benefit_card_date_range_text_view);
        amountTotalView = root.findViewById(R.id.benefit_card_amount_total_text_view);
        // Before any setter runs, the text views show the initial amounts of 0, formatted as
        // currency.
        amountTotalView.setText(ClaimTypeStyles.formatCurrency(amountTotal));
        amountLeftView = root.findViewById(R.id.benefit_card_amount_left_text_view);
        amountLeftView.setText(ClaimTypeStyles.formatCurrency(amountLeft));
        progressFrame = root.findViewById(R.id.benefit_card_progress_and_status_frame);
        statusView = root.findViewById(R.id.benefit_card_status_text_view);

        if (!showIcon) {
            icon.setVisibility(GONE);
            cardTitleView.setVisibility(GONE);
        }

        strokeWidth = getResources().getDimension(R.dimen.benefit_card_stroke_width);
        // The arc paint is configured only at run time; in the layout editor the color lookup is
        // skipped.
        if (!isInEditMode()) {
            Context viewContext = getContext();
            Object lock = AppConfigHolder.lock;
            arcPaint.setColor(ColorResolver.resolveColor(viewContext, R.color.benefitCardArcColor));
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
        }

        // Starts at 0 to 0, so before the first animateProgress call onDraw has a value to read
        // and draws nothing.
        progressAnimator = ValueAnimator.ofFloat(0f, 0f);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new BenefitCardAnimationUpdateListener(this));
    }

    public void setCardTitle(String title) {
        cardTitleView.setText(title);
    }

    public void setCardDateRange(FavouriteBenefit favouriteBenefit) {
        LocalDate dateFrom = favouriteBenefit.periodStartDate();
        LocalDate dateTo = favouriteBenefit.periodEndDate();

        String dateString = "";
        // The until form is used only when there is an end date, benefitKind is 1 and the
        // procedure benefit reports a modified time constraint. The Boolean is null-checked before
        // it is unboxed. Otherwise two dates give a from-to range, one date gives a to or from
        // prefix, and no dates give an empty string.
        if (dateTo != null && favouriteBenefit.benefitKind == 1 && favouriteBenefit.procedureBenefit != null && favouriteBenefit.procedureBenefit.isModifiedTimeConstraintApplied() != null && favouriteBenefit.procedureBenefit.isModifiedTimeConstraintApplied()) {
            dateString = getContext().getString(R.string.benefit_date_until) + " " + StringUtils.formatDate(dateTo);
        } else {
            if (dateFrom != null && dateTo != null) {
                dateString = String.format(AppContext.getString(R.string.benefit_date_from_to_to), StringUtils.formatDate(dateFrom), StringUtils.formatDate(dateTo));
            } else {
                if (dateFrom == null && dateTo != null) {
                    dateString = getContext().getString(R.string.benefit_date_prefix_to) + " " + StringUtils.formatDate(dateTo);
                } else {
                    if (dateFrom != null && dateTo == null) {
                        dateString = getContext().getString(R.string.benefit_date_from) + " " + StringUtils.formatDate(dateFrom);
                    }
                }
            }
        }
        dateRangeView.setText(dateString);
    }

    public void setAmountTotal(Float amountTotal) {
        // A null total shows the not available text, and the arc later treats it as 0.
        this.amountTotal = amountTotal;
        if (amountTotal != null) {
            amountTotalView.setText(ClaimTypeStyles.formatCurrency(amountTotal));
        } else {
            String notAvailable = getResources().getString(R.string.benefit_not_available);
            amountTotalView.setText(notAvailable);
        }

    }

    /**
     * Only stores the value. The remaining-amount text changes only in animateProgress, which
     * shows not available when this is null.
     */
    public void setAmountLeft(Float amountLeft) {
        this.amountLeft = amountLeft;
    }

    public final void animateProgress(int duration) {
        // A running animation is cancelled first, so the new one starts from 0 instead of running
        // alongside the old one.
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        float total = amountTotal != null ? amountTotal : 0;
        float left = amountLeft != null ? amountLeft : 0;
        if (amountLeft == null) {
            String notAvailable = getResources().getString(R.string.benefit_not_available);
            amountLeftView.setText(notAvailable);
        }
        // The sweep is the remaining fraction of a full circle: 250 left of a 1000 total gives 90
        // degrees. A total of 0 or null gives 0, which avoids dividing by zero and which onDraw
        // skips.
        float end = total > 0 ? left / total * 360.0f : 0;

        progressAnimator.setFloatValues(0, end);
        progressAnimator.setDuration(duration);
        progressAnimator.setStartDelay(0);
        progressAnimator.start();
    }

    public final void applyCardStyle(int favouriteState, BenefitType benefitType, boolean isSeasonalOn, MaximumAmountType maximumAmountType) {
        int icon;
        int seasonal = R.string.period_info;

        // States 3 and 4 use fixed warning or success colors and icons and keep the period info
        // text. Any other state takes its color and icon from ClaimTypeStyles.buildItemStyle and
        // picks the flu season text from isSeasonalOn.
        if (favouriteState == 3) {
            Context viewContext = getContext();
            Object lock = AppConfigHolder.lock;
            color = ColorResolver.resolveColor(viewContext, R.color.custom_benefit_warning);
            icon = R.drawable.ic_warning;
        } else if (favouriteState == 4) {
            Context viewContext = getContext();
            Object lock = AppConfigHolder.lock;
            color = ColorResolver.resolveColor(viewContext, R.color.custom_benefit_success);
            icon = R.drawable.ic_verified;
        } else {
            s0_2 style = ClaimTypeStyles.buildItemStyle(getContext(), benefitType);
            color = style.b;
            icon = style.c;
            if (isSeasonalOn) {
                seasonal = R.string.open_flu_shot_season_info;
            } else {
                seasonal = R.string.closed_flu_show_season_info;
            }
        }


        setBackgroundColor(color);
        this.icon.setImageResource(icon);
        TextView seasonalView = ((TextView) findViewById(R.id.benefit_card_seasonal_infotext_view));
        seasonalView.setText(seasonal);


        // The status line is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (maximumAmountType == MaximumAmountType.NONE) {
            statusView.setVisibility(INVISIBLE);
        } else {
            statusView.setVisibility(VISIBLE);
            int ordinal = maximumAmountType.ordinal();
            String status;
            if (ordinal == 1) {
                status = AppContext.getContext().getString(R.string.for_one_benefit);
            } else if (ordinal == 2) {
                status = AppContext.getContext().getString(R.string.for_benefits_and_dependents);
            } else {
                status = null;
            }

            statusView.setText("(" + status + ")");
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both positions are taken on screen, and their absolute difference gives the progress
        // frame's offset inside this view. For example, the view at (100, 200) and the frame at
        // (140, 260) give (40, 60).
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        arcBounds.left = parentLocation[0];
        arcBounds.top = parentLocation[1];
        progressFrame.getLocationOnScreen(parentLocation);
        arcBounds.left = Math.abs(arcBounds.left - parentLocation[0]);
        arcBounds.top = Math.abs(arcBounds.top - parentLocation[1]);
        // Insetting by half the stroke keeps the whole stroke inside the frame. With a stroke of 8
        // and a frame width of 120, left 40 becomes 44 and right is 44 + 120 - 8 = 156.
        arcBounds.offset(strokeWidth / 2.0f, strokeWidth / 2.0f);
        arcBounds.right = arcBounds.left + progressFrame.getWidth() - strokeWidth;
        arcBounds.bottom = arcBounds.top + progressFrame.getHeight() - strokeWidth;

        float sweep = (float) progressAnimator.getAnimatedValue();
        // A sweep under 0.01 degrees, including the initial 0, draws nothing.
        if (sweep < 0.01F) {
            return;
        }

        // A positive sweep runs clockwise, and useCenter false draws an open arc rather than a
        // filled wedge.
        canvas.drawArc(arcBounds,
                270, // Start from the top
                sweep,
                false,
                arcPaint);
    }

    public int getColor() {
        return color;
    }
}
