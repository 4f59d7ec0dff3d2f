/*
 * View contract giving a load presenter its LoadView and enabler.
 */
package app.mvp;

import app.base.MvpView;

public interface LoadContract extends MvpView {
    Enableable getEnabler();

    LoadView getView2();
}
