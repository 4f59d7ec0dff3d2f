package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selection.SelectionListener;

/**
 * Toggles its selection on click and reports the adapter position to the listener.
 */
public abstract class SelectableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  /**
   * Holders start deselected; recycled holders keep their last value unless reset.
   */
  public boolean selected = false;

  public SelectionListener listener;

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public SelectableViewHolder(View itemView) {
    super(itemView);
    // The whole row opens or closes its section (onClick).
    itemView.setOnClickListener(this);
  }

  /**
   * Called after the flag flips, so overrides see the new selected value.
   */
  public void onSelectionToggled() {

  }

  @Override
  public final void onClick(View v) {
    if (selected) {
      setSelected(false);
      onSelectionToggled();
      SelectionListener listener = this.listener;
      if (listener != null) {
        // getAdapterPosition can be NO_POSITION if the item was removed before the click.
        listener.onItemDeselected(getAdapterPosition());
      }
    } else {
      setSelected(true);
      onSelectionToggled();
      // With no listener set, the click still toggles selection locally.
      SelectionListener listener = this.listener;
      if (listener != null) {
        listener.onItemSelected(getAdapterPosition());
      }
    }
  }
}
