package inputfield;

/**
 * Told of a back key press while a BackAwareEditText has focus; true means the press was handled.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
