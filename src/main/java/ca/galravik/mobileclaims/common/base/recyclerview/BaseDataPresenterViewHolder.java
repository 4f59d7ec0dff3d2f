package ca.galravik.mobileclaims.common.base.recyclerview;

import app.base.BasePresenter;
import app.base.HolderPresenter;

import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view.DependentInfoPresenter;

import android.view.View;

import com.dalrirex.health.api.swagger.models.Claimant;

/**
 * A presenter view holder whose presenter receives the claimant id of the bound data
 * before the data is bound.
 */
public abstract class BaseDataPresenterViewHolder<D, P extends BasePresenter & HolderPresenter>
        extends BasePresenterViewHolder<D, P> {

    public BaseDataPresenterViewHolder(View itemView) {
        super(itemView);

        // Runs after the superclass constructor, which has already called initialize() once, so
        // initialize() runs twice for this holder.
        initialize();
    }

    @Override
    public void initialize() {
        // called by the view holder constructors.
    }

    /**
     * Passes the claimant id of {@code data} to the presenter, then binds the data.
     */
    @Override
    public void onBind(D data) {
        ((DependentInfoPresenter) getPresenter()).claimantId = ((Claimant) data).getClaimantId();

        // bind to data.
        super.onBind(data);
    }
}
