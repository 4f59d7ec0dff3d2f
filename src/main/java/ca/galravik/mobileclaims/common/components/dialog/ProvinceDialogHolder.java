/*
 * Wraps a province dialog fragment reference in an object typed as DialogMarker.
 */
package ca.galravik.mobileclaims.common.components.dialog;

public final class ProvinceDialogHolder implements DialogMarker {
    public final ProvinceDialogFragment fragment;

    public ProvinceDialogHolder(final ProvinceDialogFragment fragmentManager) {
        this.fragment = fragmentManager;
    }
}
