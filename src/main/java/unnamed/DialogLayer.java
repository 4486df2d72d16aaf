package unnamed;

import com.huawei.compass.ui.page.dialog.DialogPageFactory;

/**
 * This class is the DialogLayer
 */
public class DialogLayer extends BaseLayer
{

    public DialogLayer(LayerStateController manager) {
        // The superclass constructor builds the page factory and starts on its empty page.
        super(manager);
    }

    /**
     * Get the page factory by LayerStateController
     * 
     * @param manager a instance of the LayerStateController
     * @return a instance of the DialogPageFactory
     */
    @Override
    public LayerNodeFactory createFactory(LayerStateController manager) {
        // Called from the BaseLayer constructor, so it must use only the manager argument.
        return new DialogPageFactory(manager);
    }

}
