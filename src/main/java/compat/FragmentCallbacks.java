/*
 * Callbacks for a fragment attaching, with a ResultAction, and for a fragment detaching.
 */
package compat;

import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.ResultAction;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {
    void onFragmentAttached(ResultAction action);

    void onFragmentDetached(Fragment fragment);
}
