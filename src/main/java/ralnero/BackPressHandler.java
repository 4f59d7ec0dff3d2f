/*
 * Consumes a back press by asking the presenter to refresh; it is also the form's menu enabler.
 */
package ralnero;

import inputfield.OnBackPressedListener;

public final class BackPressHandler implements OnBackPressedListener, BackPressListener {

    public final ClaimFormView view;

    public BackPressHandler(ClaimFormView view) {
        this.view = view;
    }

    @Override
    public final boolean onBackPressed() {
        view.getPresenter().refresh();
        return true;
    }
}
