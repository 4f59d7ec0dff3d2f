package app.ralnero.drug;

import app.claimform.ClaimFormView;

/**
 * Marker view type for the drug claim form.
 */
public interface DrugFormView extends ClaimFormView {
}
