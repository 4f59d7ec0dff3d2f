package support;

/**
 * The window-inset settings and results of a bottom sheet: which sides take the system window
 * insets as padding or margin, the insets last applied, and the peek height they give. (Material's
 * own BottomSheetBehavior keeps these privately; the app's insets listener is DialogListener.)
 */
public final class BottomSheetBehavior {
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;

    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;

    /** The peek height asked for, and the one shown once the insets are added. */
    public int peekHeight;
    public int effectivePeekHeight;

    /** The collapsed sheet stays above the gesture area and the bottom inset. */
    public void updatePeekHeight() {
        effectivePeekHeight = Math.max(peekHeight, gestureInsetBottom) + insetBottom;
    }
}
