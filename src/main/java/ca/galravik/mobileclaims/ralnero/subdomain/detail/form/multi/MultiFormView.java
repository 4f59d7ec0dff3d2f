/*
 * Marker view contract for the multi-form screen that adds nothing to ClaimFormView.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi;

import ralnero.ClaimFormView;

public interface MultiFormView extends ClaimFormView {}
