/*
 * Hosts a view pager of claim pages for a ClaimType taken from the fragment arguments, plus an
 * options menu whose one handled item sends a navigation action through the ClaimDateAction
 * presenter. onViewCreated relies on viewPager and tabLayout having been found by onContentReady
 * first, else it throws NullPointerException. The pager is tied to the activity's tab layout while
 * the fragment's own tab layout is hidden.
 */
package app.ui.mybenefit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.belsanix.CardNavigationAction;
import app.claims.request.ClaimType;

import com.google.android.material.tabs.TabLayout;

import core.AppContext;
import di.AppComponent;
import app.claimstatus.ClaimDateAction;
import caldevio.CaldeVioProvider;

import okio.w_2;

public class MyBenefitTabsFragment extends BaseMvpFragment<ClaimDateAction> implements MyBenefitMvpView {
  public static final int DEFAULT_INDEX = 0;

  public ViewPager viewPager;

  public TabLayout tabLayout;

  /**
   * Stores the ClaimType in the arguments so it survives fragment recreation and is read back in
   * onViewCreated.
   */
  public static MyBenefitTabsFragment newInstance(ClaimType claimType) {
    w_2.o(claimType);
    Bundle args = new Bundle();
    args.putSerializable("BUNDLE_KEY_TAB_VIEW_FILTER_TYPE", claimType);
    MyBenefitTabsFragment fragment = new MyBenefitTabsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final BasePresenter createPresenter() {
    // Takes the data source from the application component's provider each time a presenter is
    // created.
    return new ClaimDateAction((CaldeVioProvider) ((AppComponent) AppContext.getComponent()).caldeVioDataSourceProvider.get());
  }

  @Override
  public final void onContentReady() {
    View view = getView();
    viewPager = ((ViewPager) view.findViewById(2131296979));
    tabLayout = ((TabLayout) getView().findViewById(2131296978));
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    menuInflater.inflate(2131558407, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Only this menu item triggers the navigation action; every selection still reaches the
    // superclass.
    if (menuItem.getItemId() == 2131297298) {
      BasePresenter presenter = (ClaimDateAction) currentPresenter();
      presenter.getClass();
      presenter.performOnView(new CardNavigationAction(19));
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public final void onInitialized() {
    // Without this, onCreateOptionsMenu is not called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public final android.view.View onCreateView(LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(2131493014, viewGroup, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    MyBenefitPagerAdapter adapter = new MyBenefitPagerAdapter(getContext(), getChildFragmentManager(), (ClaimType) getArguments().getSerializable("BUNDLE_KEY_TAB_VIEW_FILTER_TYPE"));
    viewPager.setAdapter(adapter);
    // Tabs come from the activity's view with the same id, not from the fragment's own TabLayout.
    TabLayout activityTabLayout = (TabLayout) getActivity().findViewById(2131296978);
    activityTabLayout.setupWithViewPager(viewPager);
    // 8 is View.GONE, hiding the fragment's own tab strip so only the activity's shows.
    tabLayout.setVisibility(8);
  }
}
