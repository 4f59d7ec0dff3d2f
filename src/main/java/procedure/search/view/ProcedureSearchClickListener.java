/*
 * Holds a ProcedureSearchActivity and an integer position, both set once at construction, as a
 * ClickHandler implementation.
 */
package procedure.search.view;

import app.dashboard.ClickHandler;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchActivity;

public final class ProcedureSearchClickListener implements ClickHandler {

    public final int position;
    public final ProcedureSearchActivity activity;

    public ProcedureSearchClickListener(ProcedureSearchActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }
}
