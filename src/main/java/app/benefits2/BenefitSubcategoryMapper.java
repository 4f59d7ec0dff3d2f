/*
 * Turns a BenefitSubcategory's combined-subcategory entries into display models. Each entry
 * becomes an IndexedItem holding its id, its BenefitType and its name. All of them go into one
 * SubcategoryGroup together with the subcategory's combined count. The result is a list holding
 * just that group, or an empty list when the combined list is null or empty.
 */
package app.benefits2;

import app.mapping.CompletionStage;
import app.model.IndexedItem;
import app.model.SerializableModel;
import app.model.SubcategoryGroup;

import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;

import app.benefits3.BenefitType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BenefitSubcategoryMapper extends CompletionStage {
    public static LinkedList<SerializableModel> buildSubcategoryList(final BenefitSubcategory subcategory) {
        final LinkedList<SerializableModel> list = new LinkedList<>();
        final List<BenefitSubcategoryItem> combinedList = subcategory.getCombinedBenefitSubcategoryList();

        if (combinedList != null && !combinedList.isEmpty()) {
            // The group's count comes from the subcategory's own field, not from
            // combinedList.size(), so it can differ from the number of members built below.
            final int combinedCount = subcategory.getCombinedBenefitSubcategoriesNumber();
            final ArrayList<SerializableModel> combinedItems = new ArrayList<>();
            for (final BenefitSubcategoryItem combinedItem : combinedList) {
                final String combinedItemName = combinedItem.getSubcategoryName();
                final int combinedItemId = combinedItem.getSubcategoryId();
                final BenefitType combinedType = BenefitType.fromValue(combinedItem.getBenefitType());
                // The entry's subcategory id becomes the IndexedItem's index, so members keep
                // their source ids rather than their positions in the list.
                final IndexedItem item = new IndexedItem(combinedItemId, combinedType, combinedItemName);
                combinedItems.add(item);
            }
            final SubcategoryGroup group = new SubcategoryGroup(combinedCount, combinedItems);
            list.add(group);
        }
        return list;
    }
}
