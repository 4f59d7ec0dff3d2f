package app.constraintlayout;

import s.Reference2;

/**
 * The vertical run of a widget, which besides top and bottom has a baseline anchor.
 */
public abstract class VerticalRun extends WidgetRun {
    public final RunAnchor baseline = new RunAnchor(this);

    public VerticalRun(Reference2 widget) {
        super(widget);
    }
}
