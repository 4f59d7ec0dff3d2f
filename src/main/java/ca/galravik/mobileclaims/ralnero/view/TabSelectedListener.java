/*
 * Reacts to a tab selection by making the chosen tab the only active record and refreshing the
 * headers. Selecting the details position deactivates and locks the receipt and review tabs.
 * Selecting the receipt position asks the EOB receipt presenter to refresh when its
 * private-insurance flag has changed.
 */
package ca.galravik.mobileclaims.ralnero.view;

import com.google.android.material.tabs.TabLayout;

import app.receipt.presenter.ReceiptListPresenter;
import app.receipt.presenter.ReceiptRefreshAction;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.SubmissionReceiptCobFragment;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RalneRoPagerAdapter adapter;

    public TabSelectedListener(RalneRoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        boolean z;
        int i = tab.getPosition();
        int i2 = 0;
        RalneRoPagerAdapter ralneRoPagerAdapter;
        // Marks only the selected position as active, so updateTabs shows that page.
        while (true) {
            ralneRoPagerAdapter = this.adapter;
            if (i2 >= ralneRoPagerAdapter.tabInfos.size()) {
                break;
            }
            RalneRoStateManager$TabInfo ralneRoStateManager$TabInfo = (RalneRoStateManager$TabInfo) ralneRoPagerAdapter.tabInfos.get(i2);
            if (i2 == i) {
                z = true;
            } else {
                z = false;
            }
            ralneRoStateManager$TabInfo.setActive(z);
            i2++;
        }
        ralneRoPagerAdapter.updateTabs();
        RalneRoPagerAdapter ralneRoPagerAdapter2 = this.adapter;
        // Positions shift by one when the provider tab is not shown
        if (ralneRoPagerAdapter2.tabInfos.size() == 4) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        // Example: with three tabs i2 is 1, so details is at position 0 and receipt and review are
        // at 1 and 2. With four tabs they are at 1, 2 and 3.
        if (i == 1 - i2) {
            ((RalneRoStateManager$TabInfo) ralneRoPagerAdapter2.tabInfos.get(2 - i2)).setActive(false);
            ((RalneRoStateManager$TabInfo) ralneRoPagerAdapter2.tabInfos.get(2 - i2)).setTabState(TabState.DISABLED);
            ((RalneRoStateManager$TabInfo) ralneRoPagerAdapter2.tabInfos.get(3 - i2)).setActive(false);
            ((RalneRoStateManager$TabInfo) ralneRoPagerAdapter2.tabInfos.get(3 - i2)).setTabState(TabState.DISABLED);
            // This second refresh shows the locked icons that were just set.
            ralneRoPagerAdapter2.updateTabs();
        }
        if (i == 2 - i2) {
            SubmissionReceiptCobFragment submissionReceiptCobFragment = ralneRoPagerAdapter2.cobFragment;
            // cobFragment stays null until the EOB receipt page is built, and for receipt-only
            // claims. In those cases nothing is refreshed.
            if (submissionReceiptCobFragment != null) {
                ReceiptListPresenter receiptListPresenter = (ReceiptListPresenter) submissionReceiptCobFragment.currentPresenter();
                // A refresh fires only when the stored flag differs from the current answer. The
                // flag is updated first, so selecting the tab again does not trigger another
                // refresh.
                if (receiptListPresenter.privateCobPresent != receiptListPresenter.hasPrivateInsurance()) {
                    receiptListPresenter.privateCobPresent = receiptListPresenter.hasPrivateInsurance();
                    receiptListPresenter.dispatchListener(new ReceiptRefreshAction(receiptListPresenter, 1));
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
