/*
 * Assembles the flat row list for one section. The base items come first, then the rows of an
 * optional reference section, then the visible rows of an optional subcategory group. The two
 * include flags default to true and are passed to those sections, which decide what they return.
 * getItems rebuilds the whole list on every call instead of caching it.
 */
package app.model;

import app.support.delegate.PresenterDependencies;

import app.builders.ItemBuilder;

import selection.ItemSource;

import java.util.LinkedList;
import java.util.List;

public final class ItemListBuilder implements ItemBuilder, ItemSource {
    public final String identifier;
    public final List sourceItems;
    public List baseItems;
    public PresenterDependencies referenceSection;
    public SubcategoryGroup subcategorySection;
    public Integer startIndex = null;
    public Integer endIndex = null;
    public Boolean includeReference = true;
    public Boolean includeSubcategories = true;

    public ItemListBuilder(final String identifier, final List sourceItems) {
        this.identifier = identifier;
        this.sourceItems = sourceItems;
    }
    /**
     * Returns the base items followed by the items of the reference and subcategory sections.
     */
    @Override
    public List<SerializableModel> buildItems() {

        // baseItems has to be set before building, because the LinkedList copy constructor throws
        // on a null collection; the copy also keeps the additions below from changing baseItems
        // itself.
        final LinkedList<SerializableModel> cells = new LinkedList<>(baseItems);

        if (this.referenceSection != null) {
            // A null referenceSection or subcategorySection simply adds nothing, so either can be
            // left unset.
            final List additional = this.referenceSection.sectionItems(this.includeReference);
            cells.addAll(additional);
        }

        if (this.subcategorySection != null) {
            final List further = this.subcategorySection.visibleRows(this.includeSubcategories);
            cells.addAll(further);
        }

        return cells;
    }

    /** A section's rows as the sectioned list (SelectableAdapter) takes them: the built rows. */
    @Override
    public List getItems() {
        return buildItems();
    }
}
