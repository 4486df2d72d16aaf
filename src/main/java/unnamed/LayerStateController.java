package unnamed;

import android.app.Activity;
import android.content.Context;

import com.huawei.compass.MainActivity;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateChangedListener;
import com.huawei.compass.ui.ViewInflater;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns one BaseLayer per LayerId and passes environment-data and layer-state events on to every
 * layer.
 */
public class LayerStateController implements EnvironmentDataChangedListener, LayerStateChangedListener
{
    private Context mContext;
    private ViewInflater inflater;
    private List layerStateListeners;
    private List layerListeners;
    private BaseLayer[] layers;

    /**
     * The array and lists are created before initialize() because it fills them. getActivity casts
     * the context, so it must be the MainActivity whose content holds R.id.root_view.
     */
    public LayerStateController(Context context)
    {
        // MAX.ordinal() is 8, one slot per layer; MAX must stay last.
        layers = new BaseLayer[LayerId.MAX.ordinal()];
        // Iteration over a CopyOnWriteArrayList runs on a snapshot, so a listener can be added or
        // removed during dispatch without a ConcurrentModificationException.
        layerListeners = new CopyOnWriteArrayList();
        layerStateListeners = new CopyOnWriteArrayList();
        mContext = context;
        // Every page inflates into the activity's root view through this one inflater.
        inflater = new ViewInflater(context);
        initialize();
    }

    private void initialize()
    {
        layers[LayerId.CAMERA.ordinal()] = new CameraPageProvider(this);
        layers[LayerId.MAINFEATURE.ordinal()] = new MainFeatureLayer(this);
        layers[LayerId.COMPASS.ordinal()] = new CompassPageProvider(this);
        layers[LayerId.LEVEL.ordinal()] = new LevelLayer(this);
        layers[LayerId.PRESSURE.ordinal()] = new PressureLayer(this);
        layers[LayerId.CALIBRATE.ordinal()] = new CalibrateLayer(this);
        layers[LayerId.DIALOG.ordinal()] = new DialogLayer(this);
        layers[LayerId.SETTING.ordinal()] = new SettingLayer(this);

        // Layers are registered in LayerId order, so events reach CAMERA first and SETTING last.
        for (int i = 0; i < layers.length; i = i + 1)
        {
            BaseLayer listener = layers[i];

            // The contains check registers a layer only once, even if the same object sat in two
            // slots.
            if (! layerListeners.contains(listener))
            {
                layerListeners.add(listener);
            }
        }
        for (int i = 0; i < layers.length; i = i + 1)
        {
            BaseLayer listener = layers[i];

            if (! layerStateListeners.contains(listener))
            {
                layerStateListeners.add(listener);
            }
        }
    }

    public final void onLayerStateChanged(AbstractLayerState layerState)
    {
        Iterator iterator = layerStateListeners.iterator();

        while (iterator.hasNext())
        {
            LayerStateChangedListener listener = (LayerStateChangedListener) iterator.next();
            listener.onLayerStateChanged(layerState);
        }
    }

    /**
     * Back is offered to the layers in LayerId order; the first one that takes it ends the search.
     */
    public final boolean hasActiveLayer()
    {
        boolean activeLayer = false;
        BaseLayer[] layerArray = layers;
        int count = layerArray.length;
        for (int index = 0; index < count; index = index + 1)
        {
            BaseLayer layer = layerArray[index];

            // Stops at the first active layer. Every slot must be non-null, as it must for onPause
            // and onResume.
            if (layer.onBackPressed())
            {
                activeLayer = true;
                break;
            }
        }
        return activeLayer;
    }

    public final MainActivity getActivity()
    {
        // Throws ClassCastException if the context is not the MainActivity.
        return (MainActivity) mContext;
    }

    public final Context getContext()
    {
        return mContext;
    }

    public final ViewInflater getInflater()
    {
        return inflater;
    }

    public void onEnvironmentDataChanged(EnvironmentData data, boolean handled)
    {
        Iterator iterator = layerListeners.iterator();

        while (iterator.hasNext())
        {
            EnvironmentDataChangedListener listener = (EnvironmentDataChangedListener) iterator.next();
            listener.onEnvironmentDataChanged(data, handled);
        }
    }

    /**
     * Hides each layer's page (BaseLayer.onPause); the camera page queues its release here.
     */
    public final void onPause()
    {
        for (int i = 0; i < layers.length; i = i + 1)
        {
            layers[i].onPause();
        }
    }

    /**
     * Lets each page drop what it holds (BaseLayer.onDestroy): the camera page ends its thread,
     * which discards what is still queued, so this waits for the activity's end, not for a pause.
     */
    public final void onDestroy()
    {
        for (int i = 0; i < layers.length; i = i + 1)
        {
            layers[i].onDestroy();
        }
    }

    /**
     * Shows each layer's page again (BaseLayer.onResume attaches it).
     */
    public final void onResume()
    {
        for (int i = 0; i < layers.length; i = i + 1)
        {
            layers[i].onResume();
        }
    }

    public enum LayerId
    {
        CAMERA, 
        MAINFEATURE, 
        COMPASS, 
        LEVEL, 
        PRESSURE, 
        CALIBRATE, 
        DIALOG, 
        SETTING, 
        MAX

    }
}
