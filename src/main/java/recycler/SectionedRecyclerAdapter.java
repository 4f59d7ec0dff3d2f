package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.recycler.BaseViewHolder2;
import app.recycler.SelectableViewHolder;

import sections.SectionItem;
import selection.SelectionListener;

/**
 * A grid list of sections (SectionItem) whose selectable entries open and close: selecting one
 * inserts its rows right under it in the shown list (items, which is the list handed in), and
 * deselecting takes them out again. Subclasses give each position its view type, say which view
 * types are selectable (the others are plain rows), make and bind both kinds of holders, and give
 * each position its span in the grid.
 */
public abstract class SectionedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SelectionListener {

    private final List shown;
    // The sections whose rows are shown now.
    private final Set<Object> expanded = new HashSet<>();

    public SectionedRecyclerAdapter(List items) {
        this.shown = items;
    }

    public abstract int getSpanSize(int position, int rowCount);

    public abstract boolean isSelectable(int viewType);

    public abstract void bindRow(BaseViewHolder2 holder, int position, Object item);

    public abstract void bindSelectable(SelectableViewHolder holder, int position, SectionItem item);

    public abstract BaseViewHolder2 createRowHolder(ViewGroup parent, int viewType);

    public abstract SelectableViewHolder createSelectableHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return isSelectable(viewType) ? createSelectableHolder(parent, viewType) : createRowHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = shown.get(position);
        if (holder instanceof SelectableViewHolder) {
            SelectableViewHolder selectable = (SelectableViewHolder) holder;
            selectable.listener = this;
            // A tap on the entry opens or closes it (SelectableViewHolder.onClick).
            selectable.itemView.setOnClickListener(selectable);
            selectable.setSelected(expanded.contains(item));
            bindSelectable(selectable, position, (SectionItem) item);
        } else {
            ((BaseViewHolder2) holder).item = item;
            bindRow((BaseViewHolder2) holder, position, item);
        }
    }

    /** Opens the section at position: its rows follow it in the list. */
    @Override
    public void onItemSelected(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        SectionItem section = (SectionItem) shown.get(position);
        if (!expanded.add(section)) {
            return;
        }
        List rows = section.getRows();
        shown.addAll(position + 1, rows);
        notifyItemRangeInserted(position + 1, rows.size());
    }

    /** Closes the section at position: its rows leave the list. */
    @Override
    public void onItemDeselected(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        SectionItem section = (SectionItem) shown.get(position);
        if (!expanded.remove(section)) {
            return;
        }
        int count = section.getRows().size();
        for (int i = 0; i < count; i++) {
            shown.remove(position + 1);
        }
        notifyItemRangeRemoved(position + 1, count);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return SectionedRecyclerAdapter.this.getSpanSize(position, grid.getSpanCount());
                }
            });
        }
    }
}
