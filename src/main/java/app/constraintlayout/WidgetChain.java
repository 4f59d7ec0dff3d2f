/*
 * Groups widgets into a chain with an id and a style, measures the chain's extent by solving a
 * LinearSystem, and merges chains. A chain points at another through firstChainId. updateChains
 * follows that link, moves this chain's widgets into the target and removes chains that have no
 * widgets. measure resets the system it is given both before building it and after reading the
 * result.
 */
package app.constraintlayout;

import app.benefits3.CodeMapper;
import q.LinearSystem;
import s.Reference2;
import s.WidgetGroup;
import z0.AppNameResolver;

import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetChain {
    public static int chainCount = 0;
    public int style;
    public ArrayList widgets;
    public int chainId;
    public int firstChainId;
    public ArrayList measuredWidgets;

    /**
     * i picks the axis: 0 reads the group's x bounds and applies horizontal groups, 1 the y bounds
     * and vertical groups. An empty chain returns 0 without touching the system. The first
     * widget's parent must be a WidgetGroup. Example: solved xStart 20 and xEnd 340 give 320.
     */
    public final int measure(LinearSystem linearSystem, int i) {
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        WidgetGroup widgetGroup = (WidgetGroup) ((Reference2) arrayList.get(0)).parent;
        linearSystem.reset();
        widgetGroup.addToSystem(linearSystem, false);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ((Reference2) arrayList.get(i2)).addToSystem(linearSystem, false);
        }
        if (i == 0 && widgetGroup.horizontalGroups > 0) {
            AppNameResolver.applyChainGroups(widgetGroup, linearSystem, arrayList, 0);
        }
        if (i == 1 && widgetGroup.verticalGroups > 0) {
            AppNameResolver.applyChainGroups(widgetGroup, linearSystem, arrayList, 1);
        }
        // A failure while minimizing is printed and ignored; the measures and bounds below are
        // still read.
        try {
            linearSystem.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measuredWidgets = new ArrayList();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            Reference2 element = (Reference2) arrayList.get(i3);
            WidgetMeasure widgetMeasure = new WidgetMeasure(this, element, linearSystem, i);
            this.measuredWidgets.add(widgetMeasure);
        }
        int solveValue;
        int solveValue2;
        if (i == 0) {
            solveValue = LinearSystem.solveValue(widgetGroup.xStart);
            solveValue2 = LinearSystem.solveValue(widgetGroup.xEnd);
            linearSystem.reset();
        } else {
            solveValue = LinearSystem.solveValue(widgetGroup.yStart);
            solveValue2 = LinearSystem.solveValue(widgetGroup.yEnd);
            linearSystem.reset();
        }
        return solveValue2 - solveValue;
    }

    /**
     * This chain's own list is left as is: widgets are added to the target without duplicates and
     * take its id as their horizontal (i 0) or vertical chain id.
     */
    public final void connect(int i, WidgetChain widgetChain) {
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            Reference2 reference2 = (Reference2) it.next();
            ArrayList arrayList = widgetChain.widgets;
            if (!arrayList.contains(reference2)) {
                arrayList.add(reference2);
            }
            int i2 = widgetChain.chainId;
            if (i == 0) {
                reference2.horizontalChainId = i2;
            } else {
                reference2.verticalChainId = i2;
            }
        }
        this.firstChainId = widgetChain.chainId;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder();
        String m2 = CodeMapper.appendAndBuild(m.append(this.style == 0 ? "Horizontal" : this.style == 1 ? "Vertical" : this.style == 2 ? "Both" : "Unknown").append(" ["), this.chainId, "] <");
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            Reference2 reference2 = (Reference2) it.next();
            StringBuilder newBuilderPair = CodeMapper.newBuilderPair(m2, " ");
            newBuilderPair.append(reference2.debugName);
            m2 = newBuilderPair.toString();
        }
        return CodeMapper.concat(m2, " >");
    }

    public final void updateChains(ArrayList arrayList) {
        int size = this.widgets.size();
        // -1 means no link. The chain's style is passed as the axis, so any style other than 0
        // writes vertical chain ids.
        if (this.firstChainId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                WidgetChain widgetChain = (WidgetChain) arrayList.get(i);
                if (this.firstChainId == widgetChain.chainId) {
                    connect(this.style, widgetChain);
                }
            }
        }
        if (size == 0) {
            arrayList.remove(this);
        }
    }
}
