package support;

/**
 * What a bottom sheet's window-insets listener (DialogListener's insets role) works on: the
 * sheet's inset settings (a BottomSheetBehavior) and whether the gesture insets move the sheet.
 */
public final class SheetInsetsState {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public SheetInsetsState(BottomSheetBehavior behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }
}
