/*
 * Shows one page of benefits for a single claim type. newInstance puts the type into the arguments
 * inside a parceled ArgumentData, and onCreate reads it back. createPresenter passes the type to a
 * MyBenefitPagePresenter, together with the application, the claimant repository and the benefit
 * source. Views are looked up in onContentReady, not in onViewCreated, so loadFrame, recyclerView
 * and actionButton stay null until that callback has run. On resume, a BenefitRefreshEvent is
 * posted on the repository's refreshRequests when the action button's text differs from the
 * presenter's formatted name of the selected claimant.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.parcel.ParcelWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.refresh.BenefitRefreshEvent;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import app.claimants.ClaimantRepository;

import benefit.page.MyBenefitPagePresenter;

import core.AppContext;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import di.AppComponent;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.benefits3.BenefitType;

import org.parceler.Parcel;

public class MyBenefitPageFragment extends BaseMvpFragment<MyBenefitPagePresenter> implements MyBenefitView {
    public static final int DEFAULT_VALUE = 0;
    public SectionLoadFrameLayout loadFrame;
    public Button actionButton;
    public RecyclerView recyclerView;
    /**
     * claimType is set in onCreate from the arguments and then read by createPresenter.
     */
    public BenefitType claimType;
    /**
     * This listener is built when the fragment is constructed. actionButton gets a separate
     * MyBenefitClickListener built with 1, not this one.
     */
    public final MyBenefitClickListener clickListener = new MyBenefitClickListener(this, 0);

    public static MyBenefitPageFragment newInstance(BenefitType claimType) {
        MyBenefitPageFragment fragment = new MyBenefitPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_ARGUMENT_DATA", ParcelWrapper.wrap(new ArgumentData(claimType)));
        fragment.setArguments(args);
        return fragment;
    }

    @Parcel
    public static class ArgumentData {
        private final BenefitType mClaimType;

        public ArgumentData(BenefitType claimType) {
            mClaimType = claimType;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MyBenefitPagePresenter(
                AppContext.getApplication(),
                (ClaimantRepository) ((AppComponent) AppContext.getComponent()).claimantRepositoryProvider.get(),
                ((AppComponent) AppContext.getComponent()).provideBenefitSource(),
                claimType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Expects the fragment to come from newInstance. Without arguments, getArguments() returns
        // null and this line throws. Read before super.onCreate, which makes the presenter.
        claimType = ((ArgumentData) ParcelWrapper.unwrap(
                getArguments().getParcelable("BUNDLE_KEY_ARGUMENT_DATA")))
                .getClaimType();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_my_benefit, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // compareTo is non-zero for any difference, case included. For example, a button still
        // showing an earlier claimant's name triggers the refresh. actionButton must already be
        // set by onContentReady, or this line throws.
        if (currentPresenter().formatClaimantName(currentPresenter().claimantRepository.getSelectedClaimant()).compareTo(actionButton.getText().toString())
                != 0) {
            currentPresenter().claimantRepository.refreshRequests.postEvent(new BenefitRefreshEvent());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onContentReady() {
        // getView() is the fr_my_benefit layout inflated in onCreateView, so all three ids are
        // looked up there.
        loadFrame = (SectionLoadFrameLayout) getView().findViewById(R.id.myBenefitLoadFrame);

        recyclerView = (RecyclerView) getView().findViewById(R.id.myBenefitRecyclerView);

        actionButton = (Button) getView().findViewById(R.id.actionButton);
        actionButton.setOnClickListener(new MyBenefitClickListener(this, 1));
    }

    @Override
    public final LoadView getView2() {
        return loadFrame;
    }

    @Override
    public final Enableable getEnabler() {
        return null;
    }
}
