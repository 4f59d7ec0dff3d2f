/*
 * Holds a dialog list row, looking up its button once so each later bind reuses the reference
 * rather than searching the view tree.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
  public final Button button;

  public ButtonViewHolder(View itemView) {
    super(itemView);
    this.button = itemView.findViewById(R.id.alert_dialog_button);
  }
}
