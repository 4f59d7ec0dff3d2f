/*
 * Base for a widget's layout run along one axis, with start and end anchors and a dimension that
 * are resolved to the widget's position and size. The static helpers turn a ConstraintAnchor's
 * target into the matching RunAnchor of the target widget's run. addTarget and addDependency link
 * anchors in both directions. applyConstraint resolves the size, then the position, once both
 * target anchors are resolved; subclasses supply update, clear, isResolved and apply.
 */
package app.constraintlayout;

import q.OverlayPosition;
import s.ConstraintAnchor;
import s.Reference2;

public abstract class WidgetRun implements Run {
    public int orientation;
    public RunContainer container;
    public int matchMode;
    public final DimensionRun dimension = new DimensionRun(this);
    public int wrapSize = 0;
    public boolean resolved = false;
    public final RunAnchor startAnchor = new RunAnchor(this);
    public final RunAnchor endAnchor = new RunAnchor(this);
    public int chainSpread = 1;
    public Reference2 widget;

    public WidgetRun(Reference2 reference2) {
        this.widget = reference2;
    }

    /**
     * Each call adds one target and one dependent link but overwrites the offset, so an anchor
     * keeps only the latest offset.
     */
    public static void addTarget(RunAnchor runAnchor, RunAnchor runAnchor2, int i) {
        runAnchor.targets.add(runAnchor2);
        runAnchor.offset = i;
        runAnchor2.dependents.add(runAnchor);
    }

    /**
     * The target's type index picks the anchor: 1 horizontal start, 2 vertical start, 3 horizontal
     * end, 4 vertical end, 5 vertical baseline; null for any other index or when there is no
     * target.
     */
    public static RunAnchor getTargetAnchor(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        int indexOf = OverlayPosition.indexOf(constraintAnchor2.type);
        Reference2 reference2 = constraintAnchor2.owner;
        if (indexOf != 1) {
            if (indexOf == 2) {
                return reference2.verticalRun.startAnchor;
            } else if (indexOf == 3) {
                return reference2.horizontalRun.endAnchor;
            } else if (indexOf == 4) {
                return reference2.verticalRun.endAnchor;
            } else if (indexOf != 5) {
                return null;
            } else {
                return reference2.verticalRun.baseline;
            }
        }
        return reference2.horizontalRun.startAnchor;
    }

    /**
     * Unlike getTargetAnchor, the run comes from i (0 horizontal, otherwise vertical), and indices
     * 1 or 2 give its start, 3 or 4 its end, anything else null.
     */
    public static RunAnchor getOrientedTarget(ConstraintAnchor constraintAnchor, int i) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        Reference2 reference2 = constraintAnchor2.owner;
        WidgetRun widgetRun = i == 0 ? reference2.horizontalRun : reference2.verticalRun;
        int indexOf = OverlayPosition.indexOf(constraintAnchor2.type);
        if (indexOf != 1 && indexOf != 2) {
            if (indexOf == 3 || indexOf == 4) {
                return widgetRun.endAnchor;
            }
            return null;
        }
        return widgetRun.startAnchor;
    }

    /**
     * Both runAnchor2 and this run's dimension become targets of the anchor. The anchor is
     * registered as a dependent of runAnchor2 and of dimensionRun, which is also kept as its
     * dependency.
     */
    public final void addDependency(RunAnchor runAnchor, RunAnchor runAnchor2, int i, DimensionRun dimensionRun) {
        runAnchor.targets.add(runAnchor2);
        runAnchor.targets.add(this.dimension);
        runAnchor.ratioType = i;
        runAnchor.dependency = dimensionRun;
        runAnchor2.dependents.add(runAnchor);
        dimensionRun.dependents.add(runAnchor);
    }

    /**
     * i2 picks the axis: 0 uses the widget's width limits, any other value its height limits; a
     * maximum of 0 or less counts as unset.
     */
    public final int clampSize(int i, int i2) {
        if (i2 == 0) {
            int max = Math.max(this.widget.minWidth, i);
            int i4 = this.widget.maxWidth;
            i = i4 > 0 ? Math.min(i4, i) : max;
            if (i == i) {
                return i;
            }
        } else {
            int max2 = Math.max(this.widget.minHeight, i);
            int i5 = this.widget.maxHeight;
            i = i5 > 0 ? Math.min(i5, i) : max2;
            if (i == i) {
                return i;
            }
        }
        return i;
    }

    /**
     * An unresolved dimension reads as 0.
     */
    public long getResolvedValue() {
        DimensionRun dimensionRun = this.dimension;
        return dimensionRun.resolved ? dimensionRun.value : 0;
    }

    public abstract void update();

    /**
     * Both anchors must have targets that map to run anchors, since their resolved flags are read
     * directly. Nothing changes until both targets are resolved; the span between them, after
     * margins, is what the size and bias work from.
     */
    public final void applyConstraint(ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int i) {
        RunAnchor targetAnchor = getTargetAnchor(constraintAnchor);
        RunAnchor targetAnchor2 = getTargetAnchor(constraintAnchor2);
        if (targetAnchor.resolved && targetAnchor2.resolved) {
            int i2 = targetAnchor.value + constraintAnchor.getMargin();
            int i3 = targetAnchor2.value - constraintAnchor2.getMargin();
            int i4 = i3 - i2;
            DimensionRun dimensionRun = this.dimension;
            // Only an unresolved run with matchMode 3 is sized here, by orientation. Orientation 0
            // fills the span, and 1 takes the smaller of the clamped wrap size and the span.
            // Orientation 2 scales the parent's resolved size by the multiplier, and 3 derives the
            // size from the other axis through the dimension ratio.
            if (!dimensionRun.resolved && this.matchMode == 3) {
                int i5 = this.orientation;
                if (i5 == 0) {
                    dimensionRun.resolve(clampSize(i4, i));
                } else if (i5 != 1) {
                    if (i5 == 2) {
                        Reference2 reference2 = this.widget.parent;
                        if (reference2 != null) {
                            DimensionRun dimensionRun2 = i == 0 ? reference2.horizontalRun.dimension : reference2.verticalRun.dimension;
                            if (dimensionRun2.resolved) {
                                Reference2 reference22 = this.widget;
                                dimensionRun.resolve(clampSize((int) ((dimensionRun2.value * (i == 0 ? reference22.horizontalMultiplier : reference22.verticalMultiplier)) + 0.5f), i));
                            }
                        }
                    } else if (i5 == 3) {
                        Reference2 reference23 = this.widget;
                        WidgetRun widgetRun = reference23.horizontalRun;
                        WidgetRun widgetRun2 = reference23.verticalRun;
                        // Nothing is resolved when both runs use matchMode 3 with orientation 3.
                        // With ratio 2 and a resolved width of 100, a vertical run gets (int)(100
                        // / 2 + 0.5) = 50.
                        if (widgetRun.matchMode != 3 || widgetRun.orientation != 3 || widgetRun2.matchMode != 3 || widgetRun2.orientation != 3) {
                            DimensionRun dimensionRun3 = i == 0 ? reference23.verticalRun.dimension : reference23.horizontalRun.dimension;
                            if (dimensionRun3.resolved) {
                                float f2 = this.widget.dimensionRatio;
                                if (i == 1) {
                                    dimensionRun.resolve((int) ((dimensionRun3.value / f2) + 0.5f));
                                } else {
                                    dimensionRun.resolve((int) ((f2 * dimensionRun3.value) + 0.5f));
                                }
                            }
                        }
                    }
                } else {
                    dimensionRun.resolve(Math.min(clampSize(dimensionRun.wrapValue, i), i4));
                }
            }
            DimensionRun dimensionRun4 = this.dimension;
            if (dimensionRun4.resolved) {
                if (dimensionRun4.value == i4) {
                    this.startAnchor.resolve(i2);
                    this.endAnchor.resolve(i3);
                    return;
                }
                float f3 = i == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
                // When both sides target the same anchor, the margins are dropped and the widget
                // is centred with bias 0.5.
                if (targetAnchor == targetAnchor2) {
                    i2 = targetAnchor.value;
                    i3 = targetAnchor2.value;
                    f3 = 0.5f;
                }
                // Example: span 10 to 110, size 40 and bias 0.5 give start (int)((100 - 40) * 0.5
                // + 10.5) = 40 and end 80.
                this.startAnchor.resolve((int) ((((i3 - i2) - this.dimension.value) * f3) + (i2 + 0.5f)));
                this.endAnchor.resolve(this.startAnchor.value + this.dimension.value);
            }
        }
    }

    public abstract void clear();

    public abstract boolean isResolved();

    public abstract void apply();
}
