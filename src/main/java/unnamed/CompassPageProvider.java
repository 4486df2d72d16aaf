/*
 * A layer whose createFactory builds a CompassPageFactory from the compass page package and passes
 * it the same LayerStateController it was given.
 */
package unnamed;

/**
 * 指南针的界面内容
 *
 */
public class CompassPageProvider extends BaseLayer {
    public CompassPageProvider(LayerStateController layerStateController) {
        super(layerStateController);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerStateController) {
        return new com.huawei.compass.ui.page.compass.CompassPageFactory(layerStateController);
    }
}
