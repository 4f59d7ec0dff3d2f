/*
 * Builds and keeps a tabbed pager. A fixed list of tab records decides how many pages exist, which
 * fragment each page gets, and what icon and enabled state each tab header shows. The constructor
 * either builds a fresh list, starting at details with later tabs locked, or restores one saved
 * under STATE_MANAGER_DATA. It then wires the ViewPager and TabLayout and installs a custom header
 * for each tab. selectTab and TabSelectedListener change the records' states and active flags in
 * place, and updateTabs pushes those to the headers and moves the pager to the active page.
 */
package ca.galravik.mobileclaims.ralnero.view;

import repository.DataRepository;
import app.benefits3.BenefitType;
import app.benefits3.StatementType;
import app.claim.summary.RalneRoHost;
import app.acknowledgement.AcknowledgementTarget;
import app.ralnero.drug.ViewClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptGridFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.SubmissionReceiptCobFragment;

import com.google.android.material.tabs.TabLayout;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RalneRoPagerAdapter extends FragmentPagerAdapter {
    public final DataRepository claimData;
    /**
     * Set only when getItem builds the receipt page in its EOB form; it stays null for the
     * receipt-only grid.
     */
    public SubmissionReceiptCobFragment cobFragment;
    public final RalneRoActivity activity;
    /**
     * Holds the live fragments by position, kept in step by instantiateItem and destroyItem.
     */
    public final SparseArray fragments = new SparseArray();
    public final TabLayout tabLayout;
    /**
     * The list is unmodifiable, but the tab records inside it are changed in place.
     */
    public final List tabInfos;
    public final ViewPager viewPager;

    public RalneRoPagerAdapter(RalneRoActivity ralneRoActivity, Bundle bundle, DataRepository claimData) {
        super(ralneRoActivity.getSupportFragmentManager());
        this.claimData = claimData;
        this.activity = ralneRoActivity;
        this.tabLayout = (TabLayout) ralneRoActivity.findViewById(R.id.tabs);
        this.viewPager = (ViewPager) ralneRoActivity.findViewById(R.id.tab_view_pager);
        ArrayList arrayList = new ArrayList();
        if (bundle == null) {
            // The provider tab is left out when providerOption is 1 or for a top-up, which leaves
            // three tabs. When it is shown it starts as complete.
            if (claimData.providerOption != 1 && !claimData.topUp) {
                arrayList.add(new RalneRoStateManager$TabInfo(TabType.PROVIDER, TabState.COMPLETE, false));
            }
            arrayList.add(new RalneRoStateManager$TabInfo(TabType.DETAILS, TabState.IN_PROGRESS, true));
            TabState tabState2 = TabState.DISABLED;
            arrayList.add(new RalneRoStateManager$TabInfo(TabType.RECEIPT, tabState2, false));
            arrayList.add(new RalneRoStateManager$TabInfo(TabType.REVIEW, tabState2, false));
        } else {
            // Restores the records saved under STATE_MANAGER_DATA, assuming each entry unwraps to
            // a TabInfo.
            for (Parcelable parcelable : bundle.getParcelableArray("STATE_MANAGER_DATA")) {
                arrayList.add((RalneRoStateManager$TabInfo) Parcels.unwrap(parcelable));
            }
        }
        this.tabInfos = Collections.unmodifiableList(arrayList);
        ViewPager viewPager = this.viewPager;
        viewPager.setAdapter(this);
        // With at most four pages, a limit of 3 keeps every created page alive, so page state
        // survives tab switches.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = this.tabLayout;
        tabLayout.setupWithViewPager(viewPager);
        // Relies on setupWithViewPager having made one tab per page, so getTabAt(i) lines up with
        // tabInfos index i.
        for (int i = 0; i < this.tabInfos.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            RalneRoStateManager$TabInfo tabInfo = (RalneRoStateManager$TabInfo) this.tabInfos.get(i);
            Context context = tabLayout.getContext();
            DataRepository claimData2 = this.claimData;
            View view = tabInfo.createTabView(context, claimData2.topUp);
            tab.setCustomView(view);
            // Requesting layout lets the tab's view resize to fit the new custom view.
            TabLayout.TabView tabItemView = tab.view;
            if (tabItemView != null) {
                tabItemView.requestLayout();
            }
            // Only the provider header is made clickable, through a ViewClickListener of kind 5
            // bound to this adapter.
            if (tabInfo.getTabType() == TabType.PROVIDER) {
                view.setClickable(true);
                view.setOnClickListener(new ViewClickListener(this, 5));
            }
        }
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
        // addOnTabSelectedListener itself guards against adding the same listener twice.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Applies the starting states and moves the pager to the active tab.
        updateTabs();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        this.fragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final int getCount() {
        return this.tabInfos.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
        this.fragments.put(i, fragment);
        return fragment;
    }

    @Override
    public final Fragment getItem(int i) {
        // Switches on the tab type's ordinal, not the page position. With the provider tab hidden,
        // position 0 still yields the details host.
        switch (((RalneRoStateManager$TabInfo) this.tabInfos.get(i)).getTabType().ordinal()) {
            case 0:
                return new Fragment();
            case 1:
                BenefitType benefitType = this.claimData.benefitType;
                RalneRoHost ralneRoHost = new RalneRoHost();
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CLAIM_TYPE", benefitType);
                ralneRoHost.setArguments(bundle);
                return ralneRoHost;
            case 2:
                DataRepository claimData = this.claimData;
                // Top-up or wellness claims get the receipt-only grid; all others get the EOB
                // fragment, which is kept in cobFragment. In both cases the statement type is
                // written to the shared repository as a side effect.
                if (claimData.topUp || claimData.benefitType == BenefitType.WELLNESS) {
                    this.claimData.statementType = StatementType.ReceiptOnly;
                    return new ReceiptGridFragment();
                }
                this.claimData.statementType = StatementType.ReceiptAndEobStatement;
                SubmissionReceiptCobFragment submissionReceiptCobFragment = new SubmissionReceiptCobFragment();
                this.cobFragment = submissionReceiptCobFragment;
                return submissionReceiptCobFragment;
            case 3:
                return new AcknowledgementTarget();
            default:
                return null;
        }
    }

    /**
     * Uses tabType.index as the list position. When z is set and the tab is DETAILS, that record
     * first becomes the only active one. Then, if it is active, it is marked in progress and every
     * later tab is locked.
     */
    public final void selectTab(TabType tabType, boolean z) {
        int i = tabType.index;
        List list = this.tabInfos;
        RalneRoStateManager$TabInfo tabInfo = (RalneRoStateManager$TabInfo) list.get(i);
        if (z && tabType == TabType.DETAILS) {
            int i2 = 0;
            while (i2 < list.size()) {
                ((RalneRoStateManager$TabInfo) list.get(i2)).setActive(i2 == i);
                i2++;
            }
        }
        // An inactive target leaves all states unchanged and skips the header refresh.
        if (!tabInfo.getIsActive()) {
            return;
        }
        tabInfo.setTabState(TabState.IN_PROGRESS);
        for (int i3 = i + 1; i3 < list.size(); i3++) {
            ((RalneRoStateManager$TabInfo) list.get(i3)).setTabState(TabState.DISABLED);
        }
        updateTabs();
    }

    /**
     * Copies each record's state to its header view and selects the page of each active record. If
     * several are active, the last one wins, because each later setCurrentItem replaces the
     * earlier one.
     */
    public final void updateTabs() {
        int i = 0;
        while (true) {
            List list = this.tabInfos;
            if (i < list.size()) {
                RalneRoStateManager$TabInfo tabInfo = (RalneRoStateManager$TabInfo) list.get(i);
                ((TabView) this.tabLayout.getTabAt(i).getCustomView()).setState(tabInfo.getTabState());
                if (RalneRoStateManager$TabInfo.isTabActive(tabInfo)) {
                    this.viewPager.setCurrentItem(i);
                }
                i++;
            } else {
                return;
            }
        }
    }
}
