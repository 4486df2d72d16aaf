/*
 * Adds nothing to ActivityBinding beyond passing the controller to it.
 */
package unnamed;

public class NeumorphView extends ActivityBinding {

    public NeumorphView(LayerStateController behavior) {
        super(behavior);
    }

}
