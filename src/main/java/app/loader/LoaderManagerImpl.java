package app.loader;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t_2;

import provider.PresenterDependencies;

public final class LoaderManagerImpl extends ResultAction {
    public final t_2 owner;

    public LoaderManagerImpl(t_2 owner, d0_2 store) {
        this.owner = owner;
        // Only obtains the view model from the store, which creates it on first use; the result is
        // not kept.
        DentalLoaderViewModel dentalLoaderViewModel = (DentalLoaderViewModel) new PresenterDependencies(store, DentalLoaderViewModel.EMPTY_FACTORY, 0).get(DentalLoaderViewModel.class);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        t_2 owner = this.owner;
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the name after the last '.' of the
            // full class name is used instead.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                // 46 is the character '.'.
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        sb.append("}}");
        return sb.toString();
    }
}
