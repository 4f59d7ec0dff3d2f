package app.recycler;

import app.ui.holders.BaseViewHolder2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import benefit.listeners.ClaimsCallbacks;

import selection.ItemSource;
import selection.SelectableItem;
import selection.SelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A list of sections whose headers open and close their rows (the my-benefit categories,
 * CategoryAdapter). items is the list as shown: one node per section, followed by that section's
 * row nodes while it is open. A tapped header (SelectableViewHolder) opens or closes its section
 * through controller; callbacks is told of each section opened or closed.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectionListener {

    private static final int HEADER_TYPE = -1;

    /** The sections, in order. */
    public final List itemSources;
    /** What the list shows now (SelectableItem nodes). */
    public List items;
    /** Which sections are open, by section. */
    public final HashMap expandedState = new HashMap();
    /** The RecyclerViews the adapter is attached to. */
    public final ArrayList boundViews = new ArrayList();
    /** Told of opened (expandItem) and closed (onPositionChanged) sections, by section index. */
    public ClaimsCallbacks callbacks;
    /** Opens (expandItem) and closes (onPositionChanged) the section at a list position. */
    public final ClaimsCallbacks controller = new ClaimsCallbacks(this, 1);

    public SelectableAdapter(List sources) {
        this.itemSources = sources;
        this.items = new ArrayList();
        for (Object source : sources) {
            addItem(this.items, (ItemSource) source, false);
        }
    }

    /** Adds the section's node to the shown list, and its rows when it is open. */
    public static void addItem(List shown, ItemSource source, boolean expanded) {
        SelectableItem node = new SelectableItem(source);
        node.expanded = expanded;
        shown.add(node);
        if (expanded) {
            shown.addAll(node.children);
        }
    }

    public abstract boolean isHeaderSection(int section);

    public abstract int getHeaderViewType(int section);

    public abstract int getChildViewType(int section, int position);

    public abstract void bindHeaderViewHolder(SelectableViewHolder holder, int section, ItemSource source);

    public abstract void bindChildViewHolder(BaseViewHolder2 holder, int section, Object value);

    public abstract BaseViewHolder2 onCreateChildViewHolder(ViewGroup parent, int type);

    public abstract SelectableViewHolder onCreateHeaderViewHolder(ViewGroup parent, int type);

    /** The section the list position belongs to (its own for a header, its header's for a row). */
    public final int positionOf(int position) {
        int section = -1;
        for (int i = 0; i <= position && i < items.size(); i++) {
            if (((SelectableItem) items.get(i)).source != null) {
                section++;
            }
        }
        return section;
    }

    /** Closes the open section whose header is at position; notify tells callbacks. */
    public final void updateItem(SelectableItem item, int position, boolean notify) {
        if (!item.expanded) {
            return;
        }
        item.expanded = false;
        expandedState.put(item.source, Boolean.FALSE);
        int count = item.children == null ? 0 : item.children.size();
        for (int i = 0; i < count; i++) {
            items.remove(position + 1);
        }
        notifyItemRangeRemoved(position + 1, count);
        if (notify && callbacks != null) {
            callbacks.onPositionChanged(positionOf(position));
        }
    }

    @Override
    public void onItemSelected(int position) {
        controller.expandItem(position);
    }

    @Override
    public void onItemDeselected(int position) {
        controller.onPositionChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        SelectableItem node = (SelectableItem) items.get(position);
        int section = positionOf(position);
        if (node.source != null) {
            return HEADER_TYPE;
        }
        int header = position;
        while (((SelectableItem) items.get(header)).source == null) {
            header--;
        }
        return getChildViewType(section, position - header - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableItem node = (SelectableItem) items.get(position);
        int section = positionOf(position);
        if (node.source != null) {
            SelectableViewHolder header = (SelectableViewHolder) holder;
            header.listener = this;
            header.setSelected(node.expanded);
            bindHeaderViewHolder(header, section, node.source);
        } else {
            bindChildViewHolder((BaseViewHolder2) holder, section, node.value);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        boundViews.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        boundViews.remove(recyclerView);
    }
}
