/*
 * Hosts the tabbed My Benefit screen: a ViewPager of benefit pages tied to a TabLayout, with a
 * presenter built from the app component's claimant repository and data manager. onContentReady
 * looks up the pager and tab views and registers a PageChangeListener. onInitialized later needs
 * those views to set the toolbar, the adapter and the first page. Each page selection goes through
 * selectPage. It recolors the toolbar and tabs for the tab's benefit type, records currentPage and
 * updates the filter menu item's visibility. The search and filter menu items forward numbered
 * dispatch functions to the presenter.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.helpers.ClaimTypeStyles;

import app.base.BaseMvpFragment;
import app.benefits3.CodeMapper;
import ca.galravik.mobileclaims.R;
import app.benefits.DispatchFunction;
import core.AppContext;
import di.AppComponent;
import app.support.delegate.ButtonClickListener;
import app.ui.mybenefit.MyBenefitPagerAdapter;
import benefit.page.DrugBenefitPresenter;
import app.claimants.ClaimantRepository;

public class MyBenefitFragment
        extends BaseMvpFragment<DrugBenefitPresenter>
        implements MyBenefitTabsView {

    /**
     * Set in onContentReady and null before it; selectPage and onInitialized both dereference it.
     */
    public TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * Position of the selected tab, matching MyBenefitTab.position; read by
     * updateMenuItemVisibility.
     */
    public int currentPage = 0;

    /**
     * Null until onCreateOptionsMenu runs, which is why updateMenuItemVisibility checks for it.
     */
    public MenuItem filterItem;

    /**
     * With the default false, the filter stays hidden on the drug tab.
     */
    public boolean drugTabEnabled = false;

    @Override
    public final DrugBenefitPresenter createPresenter() {
        return new DrugBenefitPresenter(
                (ClaimantRepository) ((AppComponent) AppContext.getComponent()).claimantRepositoryProvider.get(),
                ((AppComponent) AppContext.getComponent()).dataManager());
    }

    public MyBenefitFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // inflate menu
        inflater.inflate(R.menu.menu_my_benefit, menu);

        // save filter menu item
        filterItem = menu.findItem(R.id.menu_my_benefit_filter);

        // initialize filter button action
        View actionView = filterItem.getActionView();
        // The menu item may come without an action view; in that case the filter layout is
        // inflated with no parent and attached, so the button lookup below always has a view to
        // search.
        if (actionView == null) {
            actionView = getLayoutInflater().inflate(R.layout.menu_my_benefit_filter, null);
            filterItem.setActionView(actionView);
        }
        ImageView filterButton = actionView.findViewById(R.id.menu_my_benefit_filter_button);
        filterButton.setOnClickListener(new ButtonClickListener(this, 14));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_my_benefit, parent, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();

        // Returning true marks the item as handled; ids other than search and filter go to the
        // superclass.
        if (menuItemId == R.id.menu_my_benefit_search) {
            currentPresenter().performOnView(new DispatchFunction(16));
            return true;
        } else if (menuItemId == R.id.menu_my_benefit_filter) {
            currentPresenter().performOnView(new DispatchFunction(17));
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onContentReady() {
        // getView() must already be non-null here, so this has to run after onCreateView has
        // returned the layout.
        tabLayout = (TabLayout) getView().findViewById(R.id.tab_layout);
        viewPager = (ViewPager) getView().findViewById(R.id.view_pager);

        // register the page change listener
        PageChangeListener listener = new PageChangeListener(this);
        // From here on, every page selection in the pager calls selectPage through the listener.
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public final void onInitialized() {
        // set title for the toolbar
        getToolbar().setTitle(R.string.my_benefit_fragment_label);
        // This primary color is set first; the selectPage(0) call below then replaces it with the
        // first tab's color.
        getToolbar().setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // has options menu for the filter button
        setHasOptionsMenu(true);

        // Child fragment manager is used because the pages are fragments nested in this one.
        viewPager.setAdapter(new MyBenefitPagerAdapter(getContext(), getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // Keeps up to three pages on each side of the current one alive, which covers every
        // MyBenefitTab position, so switching tabs does not recreate pages.
        viewPager.setOffscreenPageLimit(3);

        currentPage = 0;
        // Forces the first tab's colors and menu state on setup, since no selection callback fires
        // for the initial page.
        selectPage(0);
    }

    public final void selectPage(int position) {
        final MyBenefitTab tab = MyBenefitTab.fromPosition(position);

        // fromPosition returns null for any position other than 0, 1 or 2; e.g. 3 throws here
        // before any view is touched.
        if (tab == null) {
            throw new RuntimeException(CodeMapper.concatInt("unknown page, position=", position));
        }
        // The same color feeds both the toolbar and the tab strip, so both always match the tab's
        // benefit type.
        final int backgroundColor =
                ClaimTypeStyles.buildItemStyle(getActivity(), tab.benefitType).b;

        // updates toolbar background
        getToolbar().setBackgroundColor(backgroundColor);

        // updates tab layout background
        this.tabLayout.setBackgroundColor(backgroundColor);

        // Must be stored before updateMenuItemVisibility, which reads currentPage rather than
        // taking the position.
        this.currentPage = position;
        updateMenuItemVisibility();
    }

    /**
     * Examples: currentPage 1 hides the filter; 2 hides it while drugTabEnabled is false and shows
     * it once true; 0 shows it. Does nothing while filterItem is null.
     */
    public final void updateMenuItemVisibility() {
        if (filterItem != null) {
            // hidden on the dental tab, and on the drug tab while it is disabled
            if (currentPage == 1) {
                filterItem.setVisible(false);
            } else if (currentPage == 2 && !drugTabEnabled) {
                filterItem.setVisible(false);
            } else {
                filterItem.setVisible(true);
            }
        }
    }

}
