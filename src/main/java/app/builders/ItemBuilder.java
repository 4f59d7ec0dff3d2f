package app.builders;

import app.model.SerializableModel;

import java.util.List;

/**
 * One section of a category list that turns its items into the rows CategoryAdapter shows.
 */
public interface ItemBuilder {
    List<SerializableModel> buildItems();
}
