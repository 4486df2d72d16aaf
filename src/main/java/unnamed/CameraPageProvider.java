/*
 * A layer whose createFactory passes its LayerStateController to the camera page package's
 * CameraPageProvider and returns that as its node factory.
 */
package unnamed;

/**
 * 指南针的界面内容
 *
 */
public class CameraPageProvider extends BaseLayer {
    public CameraPageProvider(LayerStateController layerStateController) {
        super(layerStateController);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerStateController) {
        return new com.huawei.compass.ui.page.camera.CameraPageProvider(layerStateController);
    }
}
