/*
 * Adapter that adds no behavior of its own, handing context, list, listener and category id
 * unchanged to ReceiptListAdapter2.
 */
package app.categories;

import android.content.Context;

import app.receipt.adapters.ReceiptListAdapter2;

import java.util.List;

public final class SelectableListAdapter extends ReceiptListAdapter2 {

  public SelectableListAdapter(final Context context, final List any, final Object listener,
      final int categoryId) {
    super(context, any, listener, categoryId);
  }
}
