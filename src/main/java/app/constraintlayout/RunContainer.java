package app.constraintlayout;

import java.util.ArrayList;

/**
 * The runs of one group, solved together; each WidgetRun records the container it belongs to.
 */
public class RunContainer {
    public final ArrayList<WidgetRun> runs = new ArrayList<>();
}
