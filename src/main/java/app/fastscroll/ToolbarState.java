/*
 * Drives a fast-scroll thumb on a FastScrollRecyclerView. The constructor reads sizes and colours
 * from the theme and builds the section bubble. handleTouch turns a drag on the thumb into a
 * direct jump of the list plus a first-letter bubble. setThumbPosition repaints the thumb column
 * when the thumb moves. Drag state lives in dragging and touchOffset: ACTION_DOWN seeds it,
 * ACTION_MOVE uses it once past the touch slop, and ACTION_UP or ACTION_CANCEL clears it.
 */
package app.fastscroll;

import app.model.CountedItem;
import app.model.DatedItem;
import app.model.SerializableModel;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.y_2;
import androidx.recyclerview.widget.z_2;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.categories.SelectableListAdapter;
import app.support.delegate.ActivityHolder;

import serialization.LayoutDirectionUtils;

import attrs.FastScrollAttrs;

/**
 * ファストスクロールのつまみとタッチ操作を扱う
 */

public final class ToolbarState {
    /**
     * Delay in milliseconds passed to postDelayed for hideRunnable; 1500 unless style index 1
     * overrides it.
     */
    public int autoHideDelay;
    /**
     * When true the constructor schedules the first hide; style index 0, default true.
     */
    public boolean autoHide;
    /**
     * Finger-to-thumb-top gap set on ACTION_DOWN; a drag places the thumb at touchY minus this, so
     * the grip point stays put, and it resets to 0 on up or cancel.
     */
    public int touchOffset;
    public final int touchHeight;
    public final int touchWidth;
    /**
     * Negative, so Rect.inset grows the touch area on every side: at density 2 the 16x96 px thumb
     * target becomes 112x192.
     */
    public final int touchInset;
    /**
     * Becomes true only on a move past the touch slop inside the touch area; false again on up or
     * cancel.
     */
    public boolean dragging;
    public boolean active;
    /**
     * Scratch rect rebuilt from thumbPosition for each down or move hit test.
     */
    public final Rect touchArea;
    /**
     * handleRect and newHandleRect are scratch rects for the old and new thumb columns in
     * setThumbPosition.
     */
    public final Rect handleRect;
    public final Rect newHandleRect;
    public final FastScrollSectionIndicator indicator;
    public final Paint thumbPaint;
    /**
     * Top-left of the thumb; starts at (-1, -1) until setThumbPosition supplies a position.
     */
    public final Point thumbPosition;
    public final Point thumbOffset;
    public final Paint trackPaint;
    public Animator animator;
    public final FastScrollRecyclerView recyclerView;
    public final ActivityHolder hideRunnable;

    /**
     * Sizes are first computed in pixels from dp or sp, then style attributes may replace them.
     */
    public ToolbarState(Context context, FastScrollRecyclerView v, AttributeSet attrs) {
        this.touchArea = new Rect();
        this.handleRect = new Rect();
        this.newHandleRect = new Rect();
        this.thumbPosition = new Point(-1, -1);
        this.thumbOffset = new Point(0, 0);
        this.autoHideDelay = 1500;
        this.autoHide = true;
        Resources resources = context.getResources();
        this.recyclerView = v;
        FastScrollSectionIndicator fastScrollSectionIndicator = new FastScrollSectionIndicator();
        fastScrollSectionIndicator.resources = resources;
        fastScrollSectionIndicator.recyclerView = this.recyclerView;
        fastScrollSectionIndicator.bubblePaint = new Paint(1);
        fastScrollSectionIndicator.textPaint = new Paint(1);
        fastScrollSectionIndicator.textPaint.setAlpha(0);
        // Unit 2 is scaled pixels, so the 56 text size follows the font scale setting.
        int textSize = (int)TypedValue.applyDimension(2, 56.0F, resources.getDisplayMetrics());
        fastScrollSectionIndicator.textPaint.setTextSize(textSize);
        Rect indicatorRect = fastScrollSectionIndicator.bubbleRect;
        this.recyclerView.invalidate(indicatorRect);
        // 88 dp bubble whose radius is half its size, e.g. 176 px and 88 at density 2.
        int bubbleSize = (int)(88.0F * resources.getDisplayMetrics().density);
        fastScrollSectionIndicator.bubbleRadius = (fastScrollSectionIndicator.bubbleSize = bubbleSize) / 2;
        this.recyclerView.invalidate(indicatorRect);
        this.indicator = fastScrollSectionIndicator;
        this.touchHeight = (int)(48.0F * resources.getDisplayMetrics().density);
        this.touchWidth = (int)(8.0F * resources.getDisplayMetrics().density);
        this.touchInset = (int)(-24.0F * resources.getDisplayMetrics().density);
        this.thumbPaint = new Paint(1);
        this.trackPaint = new Paint(1);
        // Style indices read below: 0 auto-hide, 1 delay, 2 bubble size, 3 bubble colour, 4 text
        // colour, 5 text size, 6 thumb colour, 7 track colour.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, FastScrollAttrs.STYLEABLE, 0, 0);

        try {
            this.autoHide = typedArray.getBoolean(0, true);
            this.autoHideDelay = typedArray.getInteger(1, 1500);
            // Fallback colours are ARGB ints: translucent black track (0x1F000000), opaque black
            // thumb and bubble, white text (-1).
            int defaultTrackColor = 520093696;
            int trackColor = typedArray.getColor(7, defaultTrackColor);
            int defaultThumbColor = -16777216;
            int thumbColor = typedArray.getColor(6, defaultThumbColor);
            int defaultBubbleColor = -16777216;
            int bubbleColor = typedArray.getColor(3, defaultBubbleColor);
            int defaultTextColor = -1;
            int textColor = typedArray.getColor(4, defaultTextColor);
            textSize = (int)TypedValue.applyDimension(2, 56.0F, resources.getDisplayMetrics());
            // Size attributes fall back to the same 56 sp text and 88 dp bubble computed earlier,
            // so an unset style leaves the indicator as it was.
            int attrTextSize = typedArray.getDimensionPixelSize(5, textSize);
            textSize = (int)(88.0F * resources.getDisplayMetrics().density);
            int attrBubbleSize = typedArray.getDimensionPixelSize(2, textSize);
            this.trackPaint.setColor(trackColor);
            this.thumbPaint.setColor(thumbColor);
            this.indicator.bubblePaint.setColor(bubbleColor);
            indicatorRect = this.indicator.bubbleRect;
            this.recyclerView.invalidate(indicatorRect);
            this.indicator.textPaint.setColor(textColor);
            indicatorRect = this.indicator.bubbleRect;
            this.recyclerView.invalidate(indicatorRect);
            this.indicator.textPaint.setTextSize(attrTextSize);
            indicatorRect = this.indicator.bubbleRect;
            this.recyclerView.invalidate(indicatorRect);
            this.indicator.bubbleSize = attrBubbleSize;
            // Radius stays half the bubble size, which draw uses for the rounded corners.
            this.indicator.bubbleRadius = attrBubbleSize / 2;
            indicatorRect = this.indicator.bubbleRect;
            this.recyclerView.invalidate(indicatorRect);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }

        this.hideRunnable = new ActivityHolder(this, 22);
        this.recyclerView.l(new n_2(this, 1));
        // Starts the first hide countdown at once when auto-hide is enabled.
        if (this.autoHide) {
            this.scheduleHide();
        }

    }

    /**
     * actionX and actionY are tested against the thumb's touch area and seed touchOffset, while
     * touchY from the event moves the thumb during a drag.
     */
    public final void handleTouch(MotionEvent event, int actionX, int actionY, int pointerY) {
        FastScrollRecyclerView v = recyclerView;
        ViewConfiguration config = ViewConfiguration.get(v.getContext());
        int touchY = (int) event.getY();
        boolean isModified = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit test against the thumb's touchWidth by touchHeight box at thumbPosition,
                // enlarged by the negative inset.
                this.touchArea.set(thumbPosition.x, thumbPosition.y, thumbPosition.x + touchWidth, thumbPosition.y + touchHeight);
                this.touchArea.inset(this.touchInset, this.touchInset);
                if (this.touchArea.contains(actionX, actionY)) {
                    isModified = true;
                }
                if (isModified) {
                    // A hit records where inside the thumb the finger landed; dragging waits for a
                    // move past the slop.
                    this.touchOffset = actionY - this.thumbPosition.y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.dragging) {
                    this.touchArea.set(thumbPosition.x, thumbPosition.y, thumbPosition.x + touchWidth, thumbPosition.y + touchHeight);
                    this.touchArea.inset(this.touchInset, this.touchInset);
                    if (this.touchArea.contains(actionX, actionY)) {
                        isModified = true;
                    }
                    // Needs both a hit and a distance between touchY and actionY larger than the
                    // scaled touch slop.
                    isModified &= Math.abs(touchY - actionY) > config.getScaledTouchSlop();
                    if (isModified) {
                        // Stops the parent from intercepting later events so the drag stays with
                        // this list.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        this.dragging = true;
                        // Shifts the grip offset by pointerY minus actionY before the first drag
                        // frame.
                        this.touchOffset += pointerY - actionY;
                        this.indicator.setShown(true);
                    }
                }
                if (this.dragging) {
                    int layoutHeight = v.getHeight();
                    // The thumb travels over the view height minus its own height, so progress
                    // runs 0 to 1. For example, height 1000, touchHeight 48, touchY 500 and
                    // touchOffset 24 give offset 476 and progress 0.5.
                    int trackHeight = layoutHeight - touchHeight;
                    int offset = Math.max(0, Math.min(trackHeight, touchY - this.touchOffset));
                    float progress = ((float) offset - 0.0F) / trackHeight;
                    int adapterItemCount = v.getAdapter().getItemCount();
                    String sectionText = "";
                    // An empty adapter skips the scroll and leaves sectionText empty, which hides
                    // the bubble.
                    if (adapterItemCount != 0) {
                        int spanCount = 1;
                        int itemCount = adapterItemCount;
                        // Grids scroll by rows, so itemCount becomes rows: 100 items in 3 spans
                        // give 34.
                        if (v.getLayoutManager() instanceof GridLayoutManager) {
                            GridLayoutManager glm = (GridLayoutManager)v.getLayoutManager();
                            spanCount = glm.F;
                            itemCount = (int) Math.ceil((double)adapterItemCount / spanCount);
                        }

                        // Before jumping, the scroll state is set to idle (0) and the view's
                        // posted callback and running animation are cancelled.
                        v.setScrollState(0);
                        h0_2 vf = v.l0;
                        vf.o.removeCallbacks(vf);
                        vf.k.abortAnimation();
                        S_2 vm = v.v;
                        if (vm != null) {
                            z_2 smoothScroller = vm.e;
                            if (smoothScroller != null) {
                                smoothScroller.g();
                            }
                        }

                        ScrollMetrics metrics = v.S0;
                        v.r0(metrics);
                        // Section lookup uses the adapter count, not rows: progress 0.5 over 100
                        // items gives 50.
                        float touchFraction = progress * adapterItemCount;
                        int pos1 = metrics.itemHeight;
                        int layoutHeight2 = v.getHeight();
                        // Content height is rows times metrics.itemHeight plus vertical padding,
                        // and the range is that minus the view height. 34 rows of 100 px, no
                        // padding and a 1000 px view give range 2400, and progress 0.5 gives pos
                        // 1200.
                        int scrollHeight = itemCount * pos1 + v.getPaddingTop();
                        scrollHeight += v.getPaddingBottom();
                        int recyclerViewScrollRange = scrollHeight - layoutHeight2;
                        int pos = (int)((float)recyclerViewScrollRange * progress);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) v.getLayoutManager();
                        pos1 = metrics.itemHeight;
                        // pos splits into a first item and a pixel remainder: 3 * 1200 / 100 = 36
                        // and 1200 % 100 = 0, written negated to y. itemHeight must be non-zero,
                        // as both steps divide by it.
                        int newFirstItem = spanCount * pos / pos1;
                        layoutManager.x = newFirstItem;
                        pos = pos % metrics.itemHeight;
                        layoutManager.y = -pos;
                        y_2 savedState = layoutManager.z;
                        if (savedState != null) {
                            savedState.b = -1;
                        }

                        layoutManager.j0();
                        if (v.getAdapter() instanceof SelectableListAdapter) {
                            SelectableListAdapter adapter = (SelectableListAdapter)v.getAdapter();
                            // Truncates to an adapter index; at progress 1.0 it subtracts one, so
                            // 100 items give index 99 rather than an out-of-range 100.
                            SerializableModel item = (SerializableModel)adapter.items.get((int)(progress == 1.0F ? touchFraction - 1.0F : touchFraction));
                            // Only a DatedItem or CountedItem with a non-empty name yields text,
                            // its upper-cased first character; anything else keeps the empty
                            // string.
                            if (item instanceof DatedItem && !((DatedItem)item).name.isEmpty()) {
                                sectionText = ((DatedItem)item).name.substring(0, 1).toUpperCase();
                            } else if (item instanceof CountedItem) {
                                if (!((CountedItem)item).name.isEmpty()) {
                                    sectionText = ((CountedItem)item).name.substring(0, 1).toUpperCase();
                                }
                            }
                        }
                    }

                    // Bounds are measured only when the text changes; right is reset to left plus
                    // measureText, so width() is the advance width rather than the ink box.
                    if (!sectionText.equals(this.indicator.sectionText)) {
                        this.indicator.sectionText = sectionText;
                        Paint paint = this.indicator.textPaint;
                        paint.getTextBounds(sectionText, 0, sectionText.length(), this.indicator.textBounds);
                        this.indicator.textBounds.right = (int)((float)this.indicator.textBounds.left + paint.measureText(sectionText));
                    }

                    // Empty text fades the bubble out; non-empty text fades it in.
                    this.indicator.setShown(!sectionText.isEmpty());
                    int pos = this.thumbPosition.y;
                    // dirtyRect keeps the old bubble area so the union below repaints both the old
                    // and the new spot.
                    this.indicator.dirtyRect.set(this.indicator.bubbleRect);
                    // Same visibility test as draw; an invisible bubble gets an empty rect.
                    if (!(this.indicator.alpha > 0.0F && !TextUtils.isEmpty(this.indicator.sectionText))) {
                        this.indicator.bubbleRect.setEmpty();
                    } else {
                        int scrollBarCenter = v.getScrollBarWidth();
                        // At least bubbleSize wide, wider for wide text: size 88 with 40x60 text
                        // gives padding 14, and the width stays 88.
                        int padding = (this.indicator.bubbleSize - this.indicator.textBounds.height()) / 2;
                        int minWidth = this.indicator.bubbleSize;
                        int bubbleWidth = Math.max(minWidth, this.indicator.textBounds.width() + 2 * padding);
                        // Two scroll-bar widths from the left edge in right-to-left layouts and
                        // from the right edge otherwise, the side the square corner faces.
                        if (LayoutDirectionUtils.isRtl(this.indicator.resources)) {
                            this.indicator.bubbleRect.left = v.getScrollBarWidth() * 2;
                            this.indicator.bubbleRect.right = this.indicator.bubbleRect.left + bubbleWidth;
                        } else {
                            this.indicator.bubbleRect.right = v.getWidth() - v.getScrollBarWidth() * 2;
                            this.indicator.bubbleRect.left = this.indicator.bubbleRect.right - bubbleWidth;
                        }

                        // The bottom lines up with the thumb's middle: thumb y 500, size 88 and
                        // thumb height 48 give top 436 and bottom 524. The top is then clamped to
                        // stay a scroll-bar width inside the view.
                        int trackCenterY = pos - minWidth;
                        this.indicator.bubbleRect.top = trackCenterY + v.getScrollBarThumbHeight() / 2;
                        this.indicator.bubbleRect.top = Math.min(this.indicator.bubbleRect.top, v.getHeight() - scrollBarCenter - minWidth);
                        this.indicator.bubbleRect.top = Math.max(scrollBarCenter, this.indicator.bubbleRect.top);
                        this.indicator.bubbleRect.bottom = this.indicator.bubbleRect.top + minWidth;
                    }

                    // Invalidates only the old-plus-new bubble area.
                    this.indicator.dirtyRect.union(this.indicator.bubbleRect);
                    v.invalidate(this.indicator.dirtyRect);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a touch clears the grip offset; the bubble hides only if a drag was in
                // progress.
                this.touchOffset = 0;
                if (this.dragging) {
                    this.dragging = false;
                    this.indicator.setShown(false);
                }
                break;
        }

    }

    /**
     * Removes any earlier post before posting again, so repeated calls keep a single pending hide
     * and restart the countdown.
     */
    public final void scheduleHide() {
        FastScrollRecyclerView v = this.recyclerView;
        if (v != null) {
            ActivityHolder hide = this.hideRunnable;
            if (v != null) {
                v.removeCallbacks(hide);
            }

            this.recyclerView.postDelayed(this.hideRunnable, this.autoHideDelay);
        }

    }

    /**
     * Ignores unchanged positions; otherwise invalidates the union of the old and new thumb
     * columns, each touchWidth wide and the view height tall, shifted by thumbOffset.
     */
    public final void setThumbPosition(int posX, int posY) {
        if (this.thumbPosition.x != posX || this.thumbPosition.y != posY) {
            int oldX = this.thumbPosition.x;
            oldX += this.thumbOffset.x;
            // The column top uses only thumbOffset.y, not the thumb's y, so a vertical-only move
            // repaints one full-height strip, e.g. x 992, width 8 and height 1000 give (992, 0,
            // 1000, 1000).
            int oldY = this.thumbOffset.y;
            int oldWidth = this.touchWidth;
            int oldBottom = this.recyclerView.getHeight() + this.thumbOffset.y;
            this.handleRect.set(oldX, oldY, oldX + oldWidth, oldBottom);
            this.thumbPosition.set(posX, posY);
            int newX = this.thumbPosition.x;
            newX += this.thumbOffset.x;
            int newY = this.thumbOffset.y;
            int newWidth = this.touchWidth;
            int newBottom = this.recyclerView.getHeight() + this.thumbOffset.y;
            this.newHandleRect.set(newX, newY, newX + newWidth, newBottom);
            this.handleRect.union(this.newHandleRect);
            this.recyclerView.invalidate(this.handleRect);
        }

    }
}
