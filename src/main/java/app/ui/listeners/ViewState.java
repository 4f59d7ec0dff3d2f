/*
 * Holds a view's expanded and required flags, its label and the insurance scope it was built for,
 * all fixed at construction.
 */
package app.ui.listeners;

import app.benefits3.InsuranceScope;

public final class ViewState {
    public final boolean expanded;
    public final boolean required;
    public final String label;
    public final InsuranceScope config;

    public ViewState(InsuranceScope insuranceScope, boolean expanded, boolean required, String label) {
        this.expanded = expanded;
        this.required = required;
        this.label = label;
        this.config = insuranceScope;
    }

}
