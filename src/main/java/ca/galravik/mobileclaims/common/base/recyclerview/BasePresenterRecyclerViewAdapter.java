/*
 * Adapter for view holders that each own a presenter: binding hands the item to the holder's
 * onBind, and detaching a holder's view from the window also detaches it from its presenter.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import java.util.List;

public abstract class BasePresenterRecyclerViewAdapter <D, VH extends BasePresenterViewHolder<D, ?>> extends BaseRecyclerViewAdapter<D,VH> {

    public BasePresenterRecyclerViewAdapter(List<D> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(D data, VH holder, int position) {
        holder.onBind(data);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);

        // detach the view from its presenter; onBind() attaches it again.
        holder.getPresenter().detachView();
    }
}
