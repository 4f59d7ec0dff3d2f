/*
 * Pairs a work spec id with an integer state as a value object: equality and hashing use both
 * fields, and the printed form shows the state's name instead of its number.
 */
package app.persistence;

import work.WorkStatusUtils;

import q.OverlayPosition;

import checks.ErrorReporter;

public final class IdAndState {
    public String workSpecId;
    public int state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState other2 = (IdAndState) other;
        if (!ErrorReporter.areEqual(this.workSpecId, other2.workSpecId)) {
            return false;
        }
        return this.state == other2.state;
    }

    @Override
    public final int hashCode() {
        // Combines the id hash times 31 with the state's hash; it calls workSpecId.hashCode()
        // directly, so the id must be set before hashing.
        return OverlayPosition.hashOf(this.state) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(this.workSpecId);
        sb.append(", state=");
        sb.append(WorkStatusUtils.stateNameOrNull(this.state));
        sb.append(')');
        return sb.toString();
    }
}
