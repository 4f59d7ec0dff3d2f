/*
 * A ViewHolder with a public, untyped item slot that stays null until assigned.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
  public Object item;

  public BaseViewHolder2(View itemView) {
    super(itemView);
  }

}
