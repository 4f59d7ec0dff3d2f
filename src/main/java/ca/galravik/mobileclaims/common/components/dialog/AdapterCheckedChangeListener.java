/*
 * Routes a checkbox's checked-state change to the static handler of one of three dialog adapters,
 * picked by an integer type fixed at construction. The adapter and item captured with the listener
 * are cast to the types that match that code, so each instance is tied to one adapter and one row
 * item.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.widget.CompoundButton;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryItem;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeItem;

public final class AdapterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final BaseRecyclerViewAdapter adapter;
  public final Object item;
	public final int type;

  public AdapterCheckedChangeListener(final BaseRecyclerViewAdapter adapter, final Object item, int type) {
    this.type = type;
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		Object item = this.item;
		BaseRecyclerViewAdapter adapter = this.adapter;
	  // Type 0 goes to the province adapter, 1 to the document category adapter, and any other
	  // value to the document type adapter; the item must be the matching ProvinceSelection,
	  // DocumentCategoryItem or DocumentTypeItem, or the cast throws.
	  switch (type) {
		  case 0: {
		    ProvinceDialogFragment.ProvinceAdapter.invokeCheckChanged((ProvinceDialogFragment.ProvinceAdapter) adapter, (ProvinceSelection) item, compoundButton, checked);
		    return;
			  }
		  case 1: {
			  DocumentCategoryDialogFragment.DocumentCategoryAdapter.notifyCheckedChange(((DocumentCategoryDialogFragment.DocumentCategoryAdapter) adapter), (DocumentCategoryItem) item, compoundButton, checked);
			  return;
		  }
		  default: {
			  DocumentTypeDialogFragment.DocumentTypeAdapter.notifyCheckedChange(((DocumentTypeDialogFragment.DocumentTypeAdapter) adapter), (DocumentTypeItem) item, compoundButton, checked);
		  }
	  }
  }
}
