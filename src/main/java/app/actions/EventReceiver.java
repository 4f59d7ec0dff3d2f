/*
 * Presenter that turns EventBus events into view listeners: a DefaultScreen event dispatches a
 * ViewActionHandler of kind 0, and a ToggleState event dispatches a kind-0 ViewUpdater carrying
 * that event.
 */
package app.actions;

import app.base.BasePresenter;
import app.base2.DefaultScreen;
import formstate.ToggleState;

import org.greenrobot.eventbus.Subscribe;

public final class EventReceiver extends BasePresenter {
   @Subscribe
   public void onEvent(DefaultScreen event) {
      ViewActionHandler handler = new ViewActionHandler(0);
      this.dispatchListener(handler);
   }

   @Subscribe(
      sticky = true
   )
   public void onEvent(ToggleState event) {
      // The sticky event is removed first, so EventBus does not deliver it again.
      this.requireEventBus().removeSticky(event);
      ViewUpdater updater = new ViewUpdater(event, 0);
      this.dispatchListener(updater);
   }
}
