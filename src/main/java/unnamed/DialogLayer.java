package unnamed;

import com.huawei.compass.ui.page.dialog.DialogPageFactory;

/**
 * Dialog
 */
public class DialogLayer extends BaseLayer {

    public DialogLayer(LayerStateController layerState) {
        super(layerState);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerState) {
        // Runs from the BaseLayer constructor, so it may use only its argument.
        return new DialogPageFactory(layerState);
    }
}
