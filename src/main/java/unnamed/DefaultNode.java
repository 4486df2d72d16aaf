/*
 * DimensionalRequest that adds no behaviour and only passes its anchor rule to the superclass
 * constructor.
 */
package unnamed;

class DefaultNode extends DimensionalRequest {
    public DefaultNode(BaseAnchorRule con) {
        super(con);
    }
}
