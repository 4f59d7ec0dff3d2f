package s;

import app.constraintlayout.VerticalRun;
import app.constraintlayout.WidgetRun;

/**
 * A widget of the layout solver: its size limits, multipliers, ratio and biases, and the
 * horizontal and vertical runs that resolve its position.
 */
public class Reference2 {
    public WidgetRun horizontalRun;
    public VerticalRun verticalRun;
    public Reference2 parent;
    // A max of 0 means no limit.
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    // Share of the parent's size when sized as a percentage.
    public float horizontalMultiplier = 1.0f;
    public float verticalMultiplier = 1.0f;
    // width / height; 0 when no ratio is set.
    public float dimensionRatio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
}
