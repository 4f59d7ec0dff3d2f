package dialogs;

import androidx.fragment.app.Fragment;

/**
 * The screen behind a "restart the app" dialog: confirming it (DispatchingCallback kind 7) starts
 * the main screen again on a fresh task from this fragment.
 */
public final class RestartDialogCallback {
    public final Fragment fragment;

    public RestartDialogCallback(Fragment fragment) {
        this.fragment = fragment;
    }
}
