package app.bankupdate;

import app.base.BasePresenter;

/**
 * The full-size image screen's presenter: the screen's actions are view actions only (rotate and
 * close), so it just hands them to the attached screen.
 */
public final class ImageFullPresenter extends BasePresenter {
}
