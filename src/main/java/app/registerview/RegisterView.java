package app.registerview;

import app.base.MvpView;

/**
 * The registration form (RegisterActivity).
 */
public interface RegisterView extends MvpView {
}
