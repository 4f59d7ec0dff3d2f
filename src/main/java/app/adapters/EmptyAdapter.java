package app.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a list with nothing to show: no rows, or with a message one row saying why.
 */
public final class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** String resource of the message row; 0 for no row at all. */
    public final int messageRes;

    public EmptyAdapter() {
        this(0);
    }

    public EmptyAdapter(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public int getItemCount() {
        return messageRes == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(messageRes);
    }
}
