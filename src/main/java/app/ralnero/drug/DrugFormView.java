package app.ralnero.drug;

import ralnero.ClaimFormView;

/**
 * Marker view type for the drug claim form.
 */
public interface DrugFormView extends ClaimFormView {
    /** After "add another claim": the pharmacy province of the last drug form is filled in again. */
    void restoreProvince();
}
