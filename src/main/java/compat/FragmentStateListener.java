package compat;

import androidx.fragment.app.L_2;

/**
 * Listener notified as a fragment starts and later stops.
 */
public interface FragmentStateListener {
    void onFragmentStarted(L_2 fragment);

    void onFragmentStopped(L_2 fragment);
}
