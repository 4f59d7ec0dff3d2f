package s;

/**
 * One side of a widget that can be connected to a side of another widget. type holds the side as
 * the minifier stored it: the side's ordinal plus one (see OverlayPosition.indexOf).
 */
public class ConstraintAnchor {
    public final Reference2 owner;
    public final int type;
    public ConstraintAnchor target;
    public int margin;

    public ConstraintAnchor(Reference2 owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return margin;
    }
}
