package unnamed;

/**
 * How a widget's size is determined along one axis.
 */
public enum DimensionBehaviour {
    /** Fixed dimension */
    FIXED,
    /** The widget wants to wrap its content */
    WRAP_CONTENT,
    /** The dimension is set by the widget's constraints */
    MATCH_CONSTRAINT,
    /** The widget wants to match its parent */
    MATCH_PARENT
}
