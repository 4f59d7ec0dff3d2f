/*
 * Adapts menu and window-inset callbacks to a WindowDelegate, with type splitting each callback
 * into two paths. Closing a panel menu walks up to its root, finds the owning PanelState in the
 * delegate's panels, and closes it. Insets have their top replaced by the delegate's computed
 * value before being dispatched. Opening a submenu reports to the host window's callback.
 */
package app.support.delegate;

import view.insets.SystemInsets;
import view.insets.ViewSupport;
import view.insets.WindowInsetsListener;

import app.menu.MenuBuilderCallback;
import app.menu.PanelMenu;
import app.ui.events.MenuCallback;
import app.ui.events.SubMenuCallback;

import android.view.View;
import android.view.Window;

public final class MenuPresenterCallback extends Object implements WindowInsetsListener, MenuCallback, SubMenuCallback, MenuBuilderCallback {
  // 3 handles the action menu, any other value the panel menus
  public final int type;
  public final WindowDelegate delegate;

  public MenuPresenterCallback(WindowDelegate delegate, int type) {
    this.type = type;
    this.delegate = delegate;
  }

  @Override public final void onMenuClosed(PanelMenu menu, boolean allMenusAreClosing) {
    if (type == 3) {
      delegate.checkCloseActionMenu(menu);
      return;
    }
    // A submenu is matched through its root, since only root menus are stored on panels.
    PanelMenu rootMenu = menu.getRootMenu();
    final boolean subMenu = rootMenu != menu;
    final PanelMenu panelMenu = subMenu ? rootMenu : menu;
    // find the panel that owns this menu
    PanelState panel = null;
    PanelState[] panels = delegate.panels;
    // A null panels array counts as zero panels, so no panel is found and nothing is closed.
    int count = panels != null ? panels.length : 0;
    for (int i = 0; i < count; i++) {
      PanelState candidate = panels[i];
      if (candidate != null && candidate.menu == panelMenu) {
        panel = candidate;
        break;
      }
    }
    if (panel != null) {
      if (subMenu) {
        // For a submenu, the root menu is reported through callOpenPanelMenu and the panel is
        // closed with true, whatever allMenusAreClosing was.
        delegate.callOpenPanelMenu(panel.featureId, panel, rootMenu);
        delegate.closePanelState(panel, true);
      } else {
        delegate.closePanelState(panel, allMenusAreClosing);
      }
    }
  }

  @Override public final SystemInsets onApplyWindowInsets(View v, SystemInsets insets) {
    final int top = insets.getTop();
    // For example, if the top is 24 and computeTopInset returns 0, the insets are rebuilt with top
    // 0 and the other sides kept. If both values are equal, the original insets are dispatched as
    // they are.
    final int newTop = delegate.computeTopInset(insets, null);
    if (top != newTop) {
      insets = insets.inset(insets.getLeft(), newTop, insets.getRight(), insets.getBottom());
    }
    return ViewSupport.dispatchApplyWindowInsets(v, insets);
  }

  @Override
  public final boolean onOpenSubMenu(PanelMenu subMenu) {
      // The action-menu path reports every submenu if a window callback exists. The panel path
      // reports only root menus while menuVisible is set and the delegate is not closing. Both
      // paths return true.
      if (type == 3) {
          final Window.Callback cb = delegate.hostWindow.getCallback();
          if (cb != null) {
              cb.onMenuOpened(108, subMenu);
          }
          return true;
      }
      if (subMenu == subMenu.getRootMenu() && delegate.menuVisible) {
          final Window.Callback cb = delegate.hostWindow.getCallback();
          if (cb != null && !delegate.isClosing) {
              cb.onMenuOpened(108, subMenu);
          }
      }
      return true;
  }
}
