/*
 * Base for dialogs showing a title, a message and a RecyclerView list from one shared layout;
 * subclasses use the three public views once bindViews has filled them.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialogFragment;

import ca.galravik.mobileclaims.R;

public abstract class RecyclerDialogFragment extends BaseDialogFragment {
	public TextView titleView;
  public RecyclerView recyclerView;
  public TextView messageView;

  @Override
  public final Dialog onCreateDialog(final Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Window features must be requested before the dialog's content is set, so this runs right
    // after the dialog is created.
    dialog.requestWindowFeature(1);
    return dialog;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recycler_dialog, container, true);
  }

  @Override
  public final void bindViews() {
    // getView is only non-null after onCreateView, so bindViews must run after the view exists.
    titleView = ((TextView) this.getView().findViewById(R.id.alert_dialog_title));
    recyclerView = ((RecyclerView) this.getView().findViewById(R.id.alert_dialog_custom_list));
    messageView = ((TextView) this.getView().findViewById(R.id.alert_dialog_message));
  }
}
