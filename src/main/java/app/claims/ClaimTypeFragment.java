/*
 * Hosts a claims history screen whose content is a child fragment chosen by claim category.
 * createPresenter unwraps the mode provider parcel from the fragment arguments. It builds a
 * ClaimHistoryCoordinator from that parcel plus the app component's data source provider and event
 * poster. showCategory maps the category's ordinal to a child fragment and swaps it into the
 * container with a child fragment transaction.
 */
package app.claims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import mode.ModeProvider;
import coordinator.ClaimHistoryCoordinator;
import caldevio.CaldeVioProvider;
import app.claims.request.ClaimType;
import core.AppContext;
import di.AppComponent;
import claim.filter.ClaimCategory;
import app.parcel.ParcelWrapper;
import app.ui.mybenefit.MyBenefitTabsFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;

import java.util.Objects;

public class ClaimTypeFragment extends BaseMvpFragment<ClaimHistoryCoordinator> implements ClaimTypeView {

    @Override
    public final BasePresenter createPresenter() {
        // The arguments must be present and hold BUNDLE_KEY_ARG_DATA, because getArguments() is
        // dereferenced without a null check.
        ModeProvider args =
                (ModeProvider) ParcelWrapper.unwrap(getArguments().getParcelable("BUNDLE_KEY_ARG_DATA"));

        return new ClaimHistoryCoordinator(args,
                (CaldeVioProvider) ((AppComponent) AppContext.component()).caldeVioDataSourceProvider.get(),
                ((AppComponent) AppContext.component()).eventPoster());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493015, container, false);
    }

    public final void showCategory(ClaimCategory claimCategory) {
        // The mapping relies on declaration order: 0 is claims, 1 predeterminations, 2 weekly
        // indemnity, 3 HCSA and 4 wellness. Any later ordinal falls back to the claims tab, the
        // same as 0, so reordering ClaimCategory constants changes which screen appears.
        int ordinal = claimCategory.ordinal();
        BaseMvpFragment historyFragment;
        if (ordinal != 0) {
            if (ordinal == 1) {
                historyFragment = MyBenefitTabsFragment.newInstance(ClaimType.PREDETERMINATION);
            } else if (ordinal == 2) {
                historyFragment = new WeeklyIndemnityFragment();
            } else if (ordinal == 3) {
                historyFragment = MyBenefitTabsFragment.newInstance(ClaimType.HCSA);
            } else if (ordinal == 4) {
                historyFragment = MyBenefitTabsFragment.newInstance(ClaimType.WELLNESS);
            } else {
                Objects.toString(claimCategory);
                historyFragment = MyBenefitTabsFragment.newInstance(ClaimType.CLAIM);
            }
        } else {
            historyFragment = MyBenefitTabsFragment.newInstance(ClaimType.CLAIM);
        }

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes whatever fragment is already in the container, so repeated calls show
        // only the latest category. commit is asynchronous and throws if called after the host's
        // state has been saved.
        transaction.replace(2131296724, historyFragment, null);
        transaction.commit();
    }
}
