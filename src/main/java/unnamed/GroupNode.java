/*
 * Widget container with a list of child widgets. refreshChildren descends only into nested
 * GroupNodes. resetSolverVariables resets this widget and then each direct child, and a child that
 * is itself a group recurses in turn through its own override.
 */
package unnamed;

import java.util.ArrayList;

public class GroupNode extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    public void refreshChildren() {
        if (children == null) return;
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = (ConstraintWidget) children.get(i);
            if (widget instanceof GroupNode) {
                GroupNode group = (GroupNode) widget;
                group.refreshChildren();
            }
        }
    }

    @Override
    public void reset() {
        // Children are cleared before the superclass reset, so the group ends up empty, and the
        // removed children are not reset themselves.
        children.clear();
        super.reset();
    }

    @Override
    public void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget childWidget = (ConstraintWidget) children.get(i);
            childWidget.resetSolverVariables(cache);
        }
    }
}
