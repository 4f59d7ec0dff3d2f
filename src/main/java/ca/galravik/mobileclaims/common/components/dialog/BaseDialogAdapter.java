/*
 * Gives dialog list adapters one shared way to inflate the button row layout for a RecyclerView
 * item.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.CodeMapper;

import ca.galravik.mobileclaims.R;

public abstract class BaseDialogAdapter extends RecyclerView.Adapter {
  public static View inflateView(ViewGroup parent) {
    int layoutRes = R.layout.item_alert_dialog_button;
    // RecyclerView adds item views itself, so the inflater must not attach them.
    boolean attachToRoot = false;
    return CodeMapper.inflate(parent, layoutRes, parent, attachToRoot);
  }
}
