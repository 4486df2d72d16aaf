/*
 * Sets the in-layout-group flag on each non-null widget among the group's first widgetCount slots.
 */
package unnamed;

public class ChildItemGroup extends WidgetGroup {
    @Override
    public void applyToChildren(ConstraintState state) {
        for (int i = 0; i < this.widgetCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (widget != null) {
                widget.setInLayoutGroup(true);
            }
        }
    }
}
