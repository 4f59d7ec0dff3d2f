/*
 * Base RecyclerView adapter that keeps a list of items, inflates each row from getLayoutId and
 * builds its view holder by reflection. On bind it connects a row click to the optional item click
 * listener, lets the subclass bind the item, then informs the optional bind listener. Subclasses
 * supply the layout for each view type and the binding for each item, and may override
 * createViewHolder when reflection does not fit.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter that binds a list of D to view holders of type VH.
 */
public abstract class BaseRecyclerViewAdapter<D, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Backing list; it must be non-null, since getItemCount and binding read it directly.
     * setDataList and reloadData replace the reference rather than copying the list.
     */
    protected List<D> mDataList;
    protected OnBindViewHolderListener<D, VH> mOnBindViewHolderListener;
    public OnItemClickListener<D, VH> mOnItemClickListener;

    public interface OnItemClickListener<D, VH> {
        void onItemClick(int position, VH VH, D data);
    }

    public interface OnBindViewHolderListener<D, VH> {
        void onBindViewHolder(int position, VH VH, D data);
    }

    public BaseRecyclerViewAdapter() {
        this(new ArrayList<D>());
    }

    public BaseRecyclerViewAdapter(List<D> dataList) {
        mDataList = dataList;
    }

    /**
     * Looks up the item at the position captured when the row was last bound; with no listener
     * set, the click is ignored.
     */
    private void handleItemClick(int itemPosition, BaseViewHolder viewHolder, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(itemPosition, (VH) viewHolder, mDataList.get(itemPosition));
        }
    }

    /**
     * Static entry point so code outside the adapter can route a click through the private handler
     * of any adapter instance.
     */
    public static void dispatchItemClick(BaseRecyclerViewAdapter adapter, int itemPosition, BaseViewHolder viewHolder, View view) {
        adapter.handleItemClick(itemPosition, viewHolder, view);
    }

    /**
     * Subclasses may override to disable clicks for a position.
     */
    public boolean isClickableItemView(int position) {
        return true;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflation comes first because the view holder constructor takes the inflated row view.
        View view = inflateView(viewGroup, viewType);
        VH VH = createViewHolder(viewGroup, view, viewType);
        return VH;
    }

    @Override
    public void onBindViewHolder(VH VH, int position) {
        // BindViewHolder by default bind click listener
        if (isClickableItemView(position)) {
            // The lambda captures the bind-time position, so a click reports the row's position as
            // of its last bind.
            VH.itemView.setOnClickListener(view -> handleItemClick(position, VH, view));
        }

        D data = mDataList.get(position);

        // Subclass binding runs before the external listener, so the listener sees a holder
        // already filled with data.
        onBindViewHolder(data, VH, position);

        // also notify the external listener
        if (mOnBindViewHolderListener != null) {
            mOnBindViewHolderListener.onBindViewHolder(position, VH, data);
        }
    }

    public abstract void onBindViewHolder(D data, VH VH, int position);

    public void setOnBindViewHolderListener(OnBindViewHolderListener<D, VH> onBindViewHolderListener) {
        mOnBindViewHolderListener = onBindViewHolderListener;
    }

    /**
     * Subclasses should determine the layout to inflate for.
     *
     * @param viewType
     * @return the layout RES id.
     */
    public abstract int getLayoutId(int viewType);

    public List<D> getDataList() {
        return mDataList;
    }

    /**
     * Swaps the list without notifying RecyclerView; call a notify method afterwards, or use
     * reloadData, which does both.
     */
    public void setDataList(List<D> dataList) {
        mDataList = dataList;
    }

    public void reloadData(List<D> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<D, VH> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Creates the view holder by reflection from the adapter's second type argument.
     */
    public VH createViewHolder(ViewGroup viewGroup, View view, int viewType) {
        // Reads the second type argument of the concrete adapter's direct superclass; for class
        // ItemAdapter extends BaseRecyclerViewAdapter<Item, ItemHolder>, index 1 yields
        // ItemHolder. A subclass whose superclass is not parameterized fails the ParameterizedType
        // cast.
        Class<VH> viewHolderClass = (Class<VH>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[1];
        return createViewHolderReflection(viewHolderClass, view, viewType);
    }

    public VH createViewHolderReflection(Class<? extends VH> viewHolderClass, View view, int viewType) {
        try {

            // Requires a constructor that takes exactly one View; setAccessible lets non-public
            // constructors work too, and access is turned back off afterwards.
            Constructor<? extends VH> constructor = viewHolderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);

            BaseViewHolder viewHolder = constructor.newInstance(view);
            constructor.setAccessible(false);
            return (VH) viewHolder;

        }
        catch (Exception ex) {
            // Any reflection failure, including a missing constructor or an exception thrown
            // inside it, yields null instead of propagating.
            return null;
        }
    }

    public final View inflateView(ViewGroup viewGroup, int viewType) {
        // Passing the parent supplies the layout params, while attachToRoot false leaves attaching
        // the row to RecyclerView.
        return LayoutInflater.from(viewGroup.getContext())
                .inflate(getLayoutId(viewType), viewGroup, false);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
