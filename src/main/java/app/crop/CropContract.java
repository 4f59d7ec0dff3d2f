/*
 * Marker view contract for the crop screen, adding nothing to MvpView.
 */
package app.crop;

import app.base.MvpView;

public interface CropContract extends MvpView {
}
