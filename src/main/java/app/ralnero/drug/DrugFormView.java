package app.ralnero.drug;

import ralnero.ClaimFormView;

/**
 * Marker view type for the drug claim form.
 */
public interface DrugFormView extends ClaimFormView {
}
