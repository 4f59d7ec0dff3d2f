package view.insets;

import android.view.View;

/**
 * Receives the window insets a view is given (the app's copy of OnApplyWindowInsetsListener, in
 * its WindowInsetsCompat form) and returns what is left for the view.
 */
public interface WindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
