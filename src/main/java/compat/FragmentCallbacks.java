package compat;

import actions.ResultAction;

import androidx.fragment.app.L_2;

/**
 * Callbacks for a fragment attaching with a pending action and for a fragment detaching.
 */
public interface FragmentCallbacks {
    void onFragmentAttached(ResultAction action);

    void onFragmentDetached(L_2 fragment);
}
