package unnamed;

import java.util.List;

/**
 * A dependency request for a horizontal or vertical dimension.
 *
 * Once the dimension value is known it is propagated to the dependents only once.
 */
class DimensionalRequest extends BaseRequest {
    public int count;

    public DimensionalRequest(BaseAnchorRule rule) {
        super(rule);
        // Any rule that is not a HorizontalHost is treated as a vertical dimension.
        this.type = rule instanceof HorizontalHost
                ? Orientation.HORIZONTAL_DIMENSION
                : Orientation.VERTICAL_DIMENSION;
    }

    /**
     * Distribute the known dimension value to all dependents.
     * Overrides the base implementation to enforce single-notification.
     */
    @Override
    public void dispatch(int value) {
        if (resolved) {
            return;
        }
        // Set before notifying, so a dependent that dispatches again returns early, and every
        // later value is ignored.
        resolved = true;
        this.value = value;
        for (Dependency dep : (List<Dependency>) dependencies) {
            dep.update(dep);
        }
    }
}
