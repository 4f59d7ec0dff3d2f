package selection;

import app.benefits3.Credentials;

import util.StringUtils;

/**
 * A procedure was picked on the procedure search (ActionRunnable kind 11): the claim form that
 * opened the search takes it. Posted sticky, since the form's presenter only listens again once the
 * search screen has closed. requiresCheck: the search was opened from "add another claim", so the
 * procedure must fit the forms already in the claim.
 */
public final class ProcedureEvent extends StringUtils {
    public final Credentials procedure;
    public final boolean requiresCheck;

    public ProcedureEvent(Credentials procedure, boolean requiresCheck) {
        this.procedure = procedure;
        this.requiresCheck = requiresCheck;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
