/*
 * Receives a fragment when it starts and when it stops.
 */
package compat;

import androidx.fragment.app.Fragment;

public interface FragmentStateListener {
    void onFragmentStarted(Fragment fragment);

    void onFragmentStopped(Fragment fragment);
}
