/*
 * Draws the section-letter bubble beside a fast-scroll thumb and fades it in or out. ToolbarState
 * creates it, sets its paints, sizes, bubbleRect and sectionText, and calls setShown as a drag
 * starts and ends.
 */
package app.fastscroll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import serialization.LayoutDirectionUtils;

/**
 * ファストスクロール中に表示するセクションのポップアップ
 */

public final class FastScrollSectionIndicator {
    public Resources resources;
    public RectF rectF;
    public Path path;
    public Paint textPaint;
    public Paint bubblePaint;
    public Rect bubbleRect;
    public int bubbleSize;
    public int bubbleRadius;
    public Rect dirtyRect;
    public Rect localRect;
    public Rect textBounds;
    public FastScrollRecyclerView recyclerView;
    public ObjectAnimator fadeAnimator;
    public String sectionText;
    public boolean shown;
    public float alpha;

    /**
     * Only the scratch shapes and alpha are set here, so resources and both paints must be
     * assigned before draw runs.
     */
    public FastScrollSectionIndicator() {
        this.path = new Path();
        this.rectF = new RectF();
        this.dirtyRect = new Rect();
        this.localRect = new Rect();
        this.bubbleRect = new Rect();
        this.textBounds = new Rect();
        this.alpha = 1.0F;
    }

    /**
     * Does nothing when the state is unchanged; otherwise cancels any running fade so two
     * animators do not compete, then starts a new one.
     */
    public final void setShown(boolean shown) {
        if (this.shown != shown) {
            this.shown = shown;
            if (this.fadeAnimator != null) {
                this.fadeAnimator.cancel();
            }

            // Targets 1 when shown and 0 when hidden, over 200 ms or 150 ms.
            this.fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", new float[]{shown ? 1.0F : 0.0F});
            this.fadeAnimator.setDuration((long) (shown ? SHOW_DURATION : HIDE_DURATION));
            this.fadeAnimator.start();
        }

    }

    public final void draw(Canvas c) {
        if (this.alpha > 0.0F && !TextUtils.isEmpty(this.sectionText)) {
            // Drawing uses bubble-local coordinates: the canvas moves to the bubble's top-left,
            // localRect is the same size at the origin, and the saved count restores the matrix.
            int restoreCount = c.save(Canvas.MATRIX_SAVE_FLAG);
            c.translate((float)this.bubbleRect.left, (float)this.bubbleRect.top);
            this.localRect.set(this.bubbleRect);
            this.localRect.offsetTo(0, 0);
            this.path.reset();
            this.rectF.set(this.localRect);
            float[] radii;
            // Radii run top-left, top-right, bottom-right, bottom-left; the zero pair squares the
            // bottom-left corner in right-to-left layouts and the bottom-right otherwise.
            if (LayoutDirectionUtils.isRtl(this.resources)) {
                radii = new float[]{(float)this.bubbleRadius, (float)this.bubbleRadius, (float)this.bubbleRadius, (float)this.bubbleRadius, (float)this.bubbleRadius, (float)this.bubbleRadius, 0.0F, 0.0F};
            } else {
                radii = new float[]{(float)this.bubbleRadius, (float)this.bubbleRadius, (float)this.bubbleRadius, (float)this.bubbleRadius, 0.0F, 0.0F, (float)this.bubbleRadius, (float)this.bubbleRadius};
            }

            this.path.addRoundRect(this.rectF, radii, Path.Direction.CW);
            // The fade scales both paints, e.g. alpha 0.5 gives 127.
            this.bubblePaint.setAlpha((int)(this.alpha * 255.0F));
            this.textPaint.setAlpha((int)(this.alpha * 255.0F));
            c.drawPath(this.path, this.bubblePaint);
            // Centres the text: an 88x88 bubble with 30x40 text bounds gives x = 29 and baseline y
            // = 88 - 24 = 64.
            c.drawText(this.sectionText, (float)((this.bubbleRect.width() - this.textBounds.width()) / 2), (float)(this.bubbleRect.height() - (this.bubbleRect.height() - this.textBounds.height()) / 2), this.textPaint);
            c.restoreToCount(restoreCount);
        }

    }

    private static int SHOW_DURATION = 200;
    private static int HIDE_DURATION = 150;
}
