/*
 * On confirm, hands the province currently selected in the dialog's adapter to the fragment's
 * listener and then closes the dialog.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;

public final class ProvinceConfirmClickListener implements View.OnClickListener {
  public final ProvinceDialogFragment fragment;

  public ProvinceConfirmClickListener(final ProvinceDialogFragment fragmentManager) {
    this.fragment = fragmentManager;
  }

  @Override
  public final void onClick(final View view) {
    if (this.fragment.listener != null) {
      final ProvinceDialogFragment fragmentManager = this.fragment;
      // The selection is read at click time, not when this listener was created.
      fragmentManager.listener.onProvinceSelected((ProvinceDialogFragment.ProvinceAdapter.getSelectedProvince(this.fragment.adapter)));
    }

    this.fragment.dismiss();
  }
}
