/*
 * Marker view type for the dental claim form, adding nothing to BaseFormView.
 */
package app.dental.form;

import formview.BaseFormView;

public interface DentalClaimFormView extends BaseFormView {
}
