package app.constraintlayout;

/**
 * The size of a run along its orientation. wrapValue is the size the content asks for, used when
 * the run wraps its content but must fit between its anchors.
 */
public class DimensionRun extends RunAnchor {
    public int wrapValue;

    public DimensionRun(WidgetRun run) {
        super(run);
    }
}
