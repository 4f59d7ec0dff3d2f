package ca.galravik.mobileclaims.common.base.recyclerview;

import app.base.BasePresenter;
import app.base.MvpView;

import errors.ErrorInfo;

import android.view.View;

public abstract class BasePresenterViewHolder<D, P extends BasePresenter>
        extends BaseViewHolder
        implements MvpView {

    // the data of the last bind.
    private D mCurrentData;

    // tracks the first bind; later binds reset the reused presenter.
    private boolean mIsFirstOnBind = true;

    /**
     * One presenter per view holder, created when the view holder is constructed.
     */
    private final P mPresenter;

    public BasePresenterViewHolder(View itemView) {
        super(itemView);

        // The presenter is created before initialize(), so subclasses can use it there. Subclass
        // fields are not yet set when createPresenter() runs.
        mPresenter = createPresenter();
        initialize();
    }

    /**
     * Creates the presenter of this view holder.
     */
    public abstract P createPresenter();

    public D getCurrentData() {
        return mCurrentData;
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void initialize() {
        // called once by viewholder constructor.
    }

    /**
     * Binds {@code data}. On a rebind the state of the reused presenter is cleared first,
     * then the view is updated and attached to the presenter.
     */
    public void onBind(D data) {
        // Kept before the view is updated so getCurrentData() already returns the new data during
        // onBindUpdateView().
        mCurrentData = data;

        if (mIsFirstOnBind) {
            // fresh presenter, nothing to clear.
            mIsFirstOnBind = false;
        }
        else {
            // the presenter is reused, so reset its state.
            P presenter = getPresenter();
            // Queued events and subscriptions from the previous data are dropped, and the
            // first-attach and first-load flags are raised again, so the presenter starts over as
            // if new.
            presenter.viewActionQueue.clear();
            presenter.listenerQueue.clear();
            presenter.firstAttach = true;
            presenter.firstBind = true;
        }


        // bind to data.
        onBindUpdateView(data);

        // attach this view to the presenter
        getPresenter().attachView(this);
    }

    /**
     * Renders the data on the UI.
     */
    public abstract void onBindUpdateView(D data);

    //---------------------------------------------------------------------
    // Deprecated error callbacks, no op here.
    //---------------------------------------------------------------------

    @Deprecated
    public void showError(int stringId) {

    }

    @Deprecated
    public void showErrorDebug(ErrorInfo errorInfo) {

    }

    @Deprecated
    public void showError(ErrorInfo errorInfo) {

    }

    @Deprecated
    public void showErrorDebug(String debugError) {

    }

    @Deprecated
    public void showError(String error) {

    }
}
