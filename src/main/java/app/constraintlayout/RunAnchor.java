package app.constraintlayout;

import java.util.ArrayList;

/**
 * A position on one side of a run (start, end or baseline). It resolves when its single anchor
 * target has: target value plus offset, where the offset may be ratioType times a dimension.
 */
public class RunAnchor implements Run {
    public final WidgetRun run;
    // Runs to tell once this anchor resolves.
    public final ArrayList<Run> dependents = new ArrayList<>();
    // What this anchor waits on; a DimensionRun among them only gates, it gives no position.
    public final ArrayList<RunAnchor> targets = new ArrayList<>();
    public int offset;
    public int ratioType = 1;
    // When set, the offset is ratioType times this dimension once it resolves.
    public DimensionRun dependency;
    public boolean resolved;
    public int value;

    public RunAnchor(WidgetRun run) {
        this.run = run;
    }

    /**
     * Only the first call counts, so dependents are told exactly once.
     */
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Run dependent : dependents) {
            dependent.update(dependent);
        }
    }

    @Override
    public void update(Run dependency) {
        for (RunAnchor target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        RunAnchor anchorTarget = null;
        int count = 0;
        for (RunAnchor target : targets) {
            if (target instanceof DimensionRun) {
                continue;
            }
            anchorTarget = target;
            count++;
        }
        // With two anchor targets the owning run centres itself instead (WidgetRun.applyConstraint).
        if (anchorTarget == null || count != 1) {
            return;
        }
        if (this.dependency != null) {
            if (!this.dependency.resolved) {
                return;
            }
            offset = ratioType * this.dependency.value;
        }
        resolve(anchorTarget.value + offset);
    }
}
