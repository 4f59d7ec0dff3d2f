/*
 * Load presenter whose single and request hooks both return null and whose attach hook does
 * nothing beyond a cast. Refreshing only dispatches a navigation action.
 */
package app.presentation;

import app.base.MvpView;

import app.belsanix.CardNavigationAction;

import reactive.CallResult;

import app.views.DefaultView;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;

public final class DefaultPresenter extends BaseLoadPresenter {
  public static final int VERSION = 0;


  @Override public final CallResult createSingle(Object p) {
    String store = (String) p;
    return null;
  }

  @Override public final Object getRequest(ClaimFormPresenterView view) {
    DefaultView v = (DefaultView) view;
    return null;
  }

  @Override public final void onViewAttached(
    MvpView v,
    boolean wasAttached,
    boolean configChanged
  ) {
    DefaultView view = (DefaultView) v;
  }

  @Override public final void refresh() {
    // Refresh reloads nothing; the handler of CardNavigationAction decides what refreshing means
    // on this screen.
    dispatchAction(new CardNavigationAction(23));
  }
}
