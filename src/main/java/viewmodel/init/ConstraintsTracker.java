/*
 * Holds a list of constraint controllers and checks a WorkSpec against them. The TrackerSet
 * constructor builds seven controllers over the charging, battery, storage and network trackers.
 * isAllConstraintsMet collects the controllers that apply to the spec and report it as constrained
 * for their tracker's current value, logs them, and returns true only when there are none.
 * dispatchToControllers runs every controller as a ControllerAction, each inside a freshly begun
 * scope.
 */
package viewmodel.init;

import actions.ControllerAction;

import checks.ErrorReporter;

import collections.Iterables;

import constraints.ConstraintController;
import constraints.NetworkConstraintController;
import constraints.StorageConstraintController;
import constraints.TrackedConstraintController;

import control.ControllerCallback;

import logging.Logger;

import persistence.WorkSpec;

import scopes.ScopeFactory;
import scopes.ScopeHandle;

import state.ConstraintFormatter;
import state.LogTags;

import app.text.StringUtils;

import trackers.TrackerSet;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintsTracker {
    public final List controllers;

    public ConstraintsTracker(int i, List list) {
        // Both branches store the list unchanged, so i has no effect on the stored list.
        if (i != 3) {
            this.controllers = list;
            return;
        }
        this.controllers = list;
    }

    public ConstraintsTracker(TrackerSet trackerSet) {
        // The order of this array is the order in which controllers are checked, logged and
        // dispatched.
        this(1, StringUtils.listOfArgs(new ConstraintController[]{new TrackedConstraintController(trackerSet.chargingTracker, 0), new TrackedConstraintController(trackerSet.batteryTracker), new TrackedConstraintController(trackerSet.storageTracker, 4), new TrackedConstraintController(trackerSet.networkTracker, 2), new TrackedConstraintController(trackerSet.networkTracker, 3), new NetworkConstraintController(trackerSet.networkTracker), new StorageConstraintController(trackerSet.networkTracker)}));
        ErrorReporter.checkNotNull(trackerSet, "trackers");
    }

    public final boolean isAllConstraintsMet(WorkSpec workSpec) {
        ArrayList arrayList = new ArrayList();
        for (Object next : this.controllers) {
            ConstraintController constraintController = (ConstraintController) next;
            // A controller counts only when it applies to this spec and its tracker's current
            // value constrains it. For example, a spec that no controller applies to yields true.
            if (constraintController.appliesTo(workSpec) && constraintController.isConstrained(constraintController.tracker.getValue())) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            // Logged only when at least one controller blocks the work, listing those controllers
            // through ConstraintFormatter.
            Logger.getInstance().log(LogTags.TAG, "Work " + workSpec.id + " constrained by " + Iterables.joinToString(arrayList, null, null, null, ConstraintFormatter.formatter, 31));
        }
        if (!arrayList.isEmpty()) {
            return false;
        }
        return true;
    }

    public final void dispatchToControllers(ControllerCallback controllerCallback, Object obj, ScopeFactory scopeFactory) {
        List list = this.controllers;
        int size = list.size();
        int i2 = 0;
        while (i2 < size) {
            // Each controller must also be a ControllerAction, or this cast throws
            // ClassCastException.
            ControllerAction controllerAction = (ControllerAction) list.get(i2);
            // A new scope is created and begun for each controller rather than shared across the
            // loop.
            ScopeHandle scopeHandle = scopeFactory.newScope(scopeFactory.config);
            scopeHandle.begin();
            controllerAction.apply(scopeHandle, controllerCallback, obj);
            i2++;
        }
    }

    /**
     * With an empty list, isAllConstraintsMet always returns true and dispatchToControllers does
     * nothing.
     */
    public ConstraintsTracker() {
        this.controllers = new ArrayList();
    }
}
