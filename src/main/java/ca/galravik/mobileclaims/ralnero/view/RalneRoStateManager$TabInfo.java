/*
 * Holds one tab's fixed type, its changeable state, and whether it is the active tab, and builds
 * that tab's header view. The class is annotated for Parceler, and the pager and selection
 * listener update its state and active flag in place.
 */
package ca.galravik.mobileclaims.ralnero.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import core.AppContext;

import ca.galravik.mobileclaims.R;

import org.parceler.Parcel;

@Parcel
public class RalneRoStateManager$TabInfo {
  private final TabType mTabType;
  private TabState mTabState;
  private boolean mIsActive;

  public RalneRoStateManager$TabInfo(TabType tabType, TabState tabState, boolean isActive) {
    mTabType = tabType;
    mTabState = tabState;
    mIsActive = isActive;

  }

  /**
   * Static form of getIsActive that reads the field directly.
   */
  public static boolean isTabActive(RalneRoStateManager$TabInfo tabInfo) {
    return tabInfo.mIsActive;
  }

  public TabView createTabView(Context context, boolean isDependent) {
    TabView tabView = new TabView(context, null, 0);
    // Inflates the title layout into the new TabView and keeps its title and icon views, which
    // setState and setTitle then use.
    View.inflate(context, R.layout.view_tab_title, tabView);
    tabView.titleView = (TextView) tabView.findViewById(R.id.tab_title);
    tabView.iconView = (ImageView) tabView.findViewById(R.id.tab_icon);

    String title = context.getString(mTabType.titleRes);
    // When the flag is set (the pager passes topUp), the receipt tab shows the COB title instead
    // of its usual label.
    if (isDependent && mTabType == TabType.RECEIPT) {
      title = AppContext.getString(R.string.cob_tab_title);
    }
    tabView.setTitle(title);
    return tabView;
  }

  public boolean getIsActive() {
    return mIsActive;
  }

  public TabState getTabState() {
    return mTabState;
  }

  public TabType getTabType() {
    return mTabType;
  }

  public void setActive(boolean active) {
    mIsActive = active;
  }

  public void setTabState(TabState state) {
    mTabState = state;
  }
}
