/*
 * A claim form view that also takes load callbacks and handles submit taps.
 */
package ralnero;

import app.mvp.LoadContract;

public interface ClaimFormPresenterView extends ClaimFormView, LoadContract {

    void onSubmitClicked();
}
