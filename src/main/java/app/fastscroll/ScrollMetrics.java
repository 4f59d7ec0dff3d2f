/*
 * Mutable holder for three scroll measurements: total range, current offset and per-item height.
 */
package app.fastscroll;

/**
 * スクロール位置の状態
 */

public final class ScrollMetrics {
    public int scrollRange;
    public int scrollOffset;
    public int itemHeight;

    public ScrollMetrics() {
    }
}
