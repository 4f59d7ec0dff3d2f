/*
 * Loader manager bound to a LifecycleOwner. Its constructor fetches, or creates, the
 * DentalLoaderViewModel held in the given ViewModelStore. toString renders the manager's and
 * owner's identity hashes with the owner's short class name.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class LoaderManagerImpl extends ResultAction {
    public final LifecycleOwner owner;

    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        DentalLoaderViewModel dentalLoaderViewModel = (DentalLoaderViewModel) new ViewModelProvider(store, DentalLoaderViewModel.EMPTY_FACTORY).get(DentalLoaderViewModel.class);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.owner;
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // '.' (char 46); for example app.ui.MainActivity$1 becomes MainActivity$1.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        // Closes both the owner's brace and the manager's brace, e.g. LoaderManager{1a2b in
        // MainActivity{3c4d}}; a null owner gives LoaderManager{1a2b in null}} instead.
        sb.append("}}");
        return sb.toString();
    }
}
