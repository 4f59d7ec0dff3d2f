package app.rows;

import java.util.List;

import app.benefits.TextFormatter;

/**
 * Base of the benefit detail row builders (BenefitRowsFactory, BenefitResources): a labelled row
 * is added only when its value is present.
 */
public abstract class RowBuilderBase {

    public final void addRow(List rows, String label, Object value, TextFormatter formatter) {
        DetailRows.addIfPresent(rows, label, value, formatter);
    }
}
