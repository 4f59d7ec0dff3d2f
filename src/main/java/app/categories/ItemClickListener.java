/*
 * Click handler for one named row. It stores the adapter, section index, section entry and item
 * given at bind time and forwards them when the row is clicked.
 */
package app.categories;

import app.model.ItemListBuilder;
import app.model.NamedItem;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public final int              position;
    public final ItemListBuilder  item;
    public final NamedItem        entry;


    public ItemClickListener(final CategoryAdapter adapter, final int position, final ItemListBuilder item,
        final NamedItem entry) {
      this.adapter  = adapter;
      this.position = position;
      this.item     = item;
      this.entry    = entry;
    }


    /**
     * Reads adapter.listener at click time and autoboxes the int position into the Integer
     * parameter.
     */
    @Override
    public final void onClick(final View view) {
      this.adapter.listener.onItemClicked(this.position, this.item, this.entry);
    }
  }
