/*
 * Supplies the pages and tab titles of a view pager in one of two modes, fixed by which
 * constructor ran. Mode 0 is built with a ClaimType and shows a single claim list or claim type
 * page whose sort key comes from the position's SortColumn; mode 1 shows one page per MyBenefitTab
 * and remembers the fragment most recently made primary. The payload field is shared between the
 * modes: it holds the ClaimType in mode 0 and the current primary Fragment in mode 1.
 */
package app.ui.mybenefit;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.benefits3.CodeMapper;
import app.claims.request.ClaimType;
import app.claims.sort.ClaimSortKey;

import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitTab;

import okio.w_2;

import claimlist.ClaimListFragment;
import claimtype.ClaimTypeFragment;

import app.ui.helpers.ClaimTypeStyles;

public final class MyBenefitPagerAdapter extends FragmentPagerAdapter {
  /**
   * 0 for the ClaimType constructor, 1 for the other; every override switches on it.
   */
  public final int kind;

  /**
   * ClaimType in mode 0; in mode 1 null until setPrimaryItem stores the current fragment.
   */
  public Object payload;

  public final Context context;

  public MyBenefitPagerAdapter(Context context, FragmentManager fragmentManager, ClaimType claimType) {
    super(fragmentManager);
    kind = 0;
    this.context = context;
    payload = claimType;
  }

  public MyBenefitPagerAdapter(Context context, FragmentManager fragmentManager) {
    super(fragmentManager);
    kind = 1;
    this.context = context;
  }

  @Override
  public final void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
    switch (kind) {
      case 0:
        super.setPrimaryItem(viewGroup, position, object);
        return;
      case 1:
        // Only mode 1 tracks the primary fragment; the identity check skips rewriting the same
        // one.
        if (payload != object) {
          payload = (Fragment) object;
        }
        super.setPrimaryItem(viewGroup, position, object);
        return;
    }
    super.setPrimaryItem(viewGroup, position, object);
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    int mode = kind;
    Context currentContext = context;
    switch (mode) {
      case 0:
        ClaimType claimType = (ClaimType) payload;
        int columnPosition = position;
        // Wellness claims always take the title of position 0, SUBMISSION_DATE, whatever the
        // position.
        if (claimType == ClaimType.WELLNESS) {
          columnPosition = 0;
        }
        // Positions with no matching column fall back to CLAIM_TYPE; e.g. position 5 gives the
        // CLAIM_TYPE title.
        SortColumn sortColumn = SortColumn.fromPosition(columnPosition);
        String columnTitle = currentContext.getString(sortColumn.titleResId);
        String columnStyle = currentContext.getString(2131755660);
        return ClaimTypeStyles.createTypefaceSpan(currentContext.getAssets(), columnTitle, columnStyle);
      case 1:
        MyBenefitTab myBenefitTab = MyBenefitTab.fromPosition(position);
        // A null tab for this position raises a RuntimeException that includes the position.
        if (myBenefitTab == null) {
          throw new RuntimeException(CodeMapper.concatInt("unknown page, position=", position));
        }
        String tabTitle = currentContext.getString(myBenefitTab.titleResId);
        String tabStyle = currentContext.getString(2131755660);
        return ClaimTypeStyles.createTypefaceSpan(currentContext.getAssets(), tabTitle, tabStyle);
    }
    // Reached only for a kind other than 0 or 1, which throws NullPointerException.
    throw null;
  }

  @Override
  public final Fragment getItem(int position) {
    int mode = kind;
    switch (mode) {
      case 0:
        ClaimType claimType = (ClaimType) payload;
        // Branches on the ClaimType's ordinal: ordinals 0 and 2 give a claim list sorted by the
        // position's column, 3 a claim list fixed to submission date, 1 a claim type page; any
        // other ordinal throws.
        switch (claimType.ordinal()) {
          case 0:
          case 2:
            SortColumn sortColumn = SortColumn.fromPosition(position);
            ClaimListFragment claimListFragment = new ClaimListFragment();
            ClaimSortKey sortKey = sortColumn.sortKey;
            w_2.o(sortKey);
            Bundle bundle = new Bundle();
            // The sort key reaches the fragment as its argument under BUNDLE_KEY_ARGUMENT_DATA.
            bundle.putSerializable("BUNDLE_KEY_ARGUMENT_DATA", sortKey);
            claimListFragment.setArguments(bundle);
            return claimListFragment;
          case 3:
            ClaimSortKey dateKey = ClaimSortKey.SUBMISSION_DATE;
            ClaimListFragment dateFragment = new ClaimListFragment();
            w_2.o(dateKey);
            Bundle dateBundle = new Bundle();
            dateBundle.putSerializable("BUNDLE_KEY_ARGUMENT_DATA", dateKey);
            dateFragment.setArguments(dateBundle);
            return dateFragment;
          case 1:
            SortColumn typeColumn = SortColumn.fromPosition(position);
            ClaimTypeFragment claimTypeFragment = new ClaimTypeFragment();
            ClaimSortKey typeKey = typeColumn.sortKey;
            w_2.o(typeKey);
            Bundle typeBundle = new Bundle();
            typeBundle.putSerializable("BUNDLE_KEY_ARGUMENT_DATA", typeKey);
            claimTypeFragment.setArguments(typeBundle);
            return claimTypeFragment;
        }
        throw new RuntimeException("case not handled");
      case 1:
        MyBenefitTab myBenefitTab = MyBenefitTab.fromPosition(position);
        if (myBenefitTab == null) {
          throw new RuntimeException(CodeMapper.concatInt("unknown page, position=", position));
        }
        return MyBenefitPageFragment.newInstance(myBenefitTab.benefitType);
    }
    throw null;
  }

  @Override
  public final int getCount() {
    // Mode 0 has exactly one page, so its getItem sees position 0, which maps to SUBMISSION_DATE
    // and that column's sort key; mode 1 has one page per MyBenefitTab constant.
    switch (kind) {
      case 1:
        return MyBenefitTab.values().length;
      default:
        return 1;
    }
  }
}
