/*
 * Crop screen presenter; adds only a zero constant to BasePresenter.
 */
package app.crop;

import app.base.BasePresenter;

public final class CropPresenter extends BasePresenter {
    public static final int DEFAULT_STATE = 0;
}
