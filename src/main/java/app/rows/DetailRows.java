package app.rows;

import java.util.List;

import app.benefits.TextFormatter;
import app.model.TextValueItem;

/**
 * Builds the label/value rows of the benefit details screens.
 */
public final class DetailRows {

    /**
     * Adds a titled row with the formatted value; a missing value adds no row, so absent details
     * leave no empty lines.
     */
    public static void addIfPresent(List rows, String label, Object value, TextFormatter formatter) {
        if (value != null) {
            rows.add(new TextValueItem(label, formatter.format(value)));
        }
    }
}
