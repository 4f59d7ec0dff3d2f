/*
 * Callbacks for row actions. ItemClickListener calls onItemClicked with the section index, the
 * section entry and the clicked item.
 */
package app.categories;

import app.model.DatedItem;
import app.model.IndexedItem;
import app.model.ItemListBuilder;
import app.model.NamedItem;
import app.model.OptionItem;
import app.model.SubcategoryGroup;
import app.model.ValueItem;

public interface CategoryListener {

  void onSubCategoryClicked(OptionItem item);

  void onGroupAction(ItemListBuilder entry, ValueItem value);

  void onItemClicked(Integer index, ItemListBuilder item, NamedItem myItem);

  void onLinkClicked(DatedItem item);

  void onInfoClicked(IndexedItem item);

  void onButtonClicked(SubcategoryGroup wrapper);

}
