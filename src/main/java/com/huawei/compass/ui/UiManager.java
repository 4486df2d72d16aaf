package com.huawei.compass.ui;

import android.app.Activity;
import android.content.Context;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateListener;
import com.huawei.compass.ui.layer.CalibrateLayer;
import com.huawei.compass.ui.layer.CameraLayer;
import com.huawei.compass.ui.layer.CompassLayer;
import com.huawei.compass.ui.layer.DialogLayer;
import com.huawei.compass.ui.layer.LevelLayer;
import com.huawei.compass.ui.layer.MainFeatureLayer;
import com.huawei.compass.ui.layer.PressureLayer;
import com.huawei.compass.ui.layer.SettingLayer;
import com.huawei.compass.ui.layer.UiLayer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns one UiLayer per LayerId and passes environment-data and layer-state events on to every
 * layer.
 */
public class UiManager implements EnvironmentDataChangedListener, LayerStateListener
{
    private Context mContext;
    private UiModel environment;
    private List layerStateListeners;
    private List layerListeners;
    private UiLayer[] layers;

    /**
     * The array and lists are created before initialize() because it fills them. getActivity casts
     * the context, so it must be an Activity.
     */
    public UiManager(Context context)
    {
        // MAX.ordinal() is 8, one slot per layer; MAX must stay last.
        layers = new UiLayer[LayerId.MAX.ordinal()];
        // Iteration over a CopyOnWriteArrayList runs on a snapshot, so a listener can be added or
        // removed during dispatch without a ConcurrentModificationException.
        layerListeners = new CopyOnWriteArrayList();
        layerStateListeners = new CopyOnWriteArrayList();
        mContext = context;
        environment = new UiModel(context);
        initialize();
    }

    private void initialize()
    {
        layers[LayerId.CAMERA.ordinal()] = new CameraLayer(this);
        layers[LayerId.MAINFEATURE.ordinal()] = new MainFeatureLayer(this);
        layers[LayerId.COMPASS.ordinal()] = new CompassLayer(this);
        layers[LayerId.LEVEL.ordinal()] = new LevelLayer(this);
        layers[LayerId.PRESSURE.ordinal()] = new PressureLayer(this);
        layers[LayerId.CALIBRATE.ordinal()] = new CalibrateLayer(this);
        layers[LayerId.DIALOG.ordinal()] = new DialogLayer(this);
        layers[LayerId.SETTING.ordinal()] = new SettingLayer(this);

        // Layers are registered in LayerId order, so events reach CAMERA first and SETTING last.
        for (int i = 0; i < layers.length; i = i + 1)
        {
            UiLayer listener = layers[i];

            // The contains check registers a layer only once, even if the same object sat in two
            // slots.
            if (! layerListeners.contains(listener))
            {
                layerListeners.add(listener);
            }
        }
        for (int i = 0; i < layers.length; i = i + 1)
        {
            UiLayer listener = layers[i];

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
            LayerStateListener lsl = (LayerStateListener) iterator.next();
            lsl.onLayerStateChanged(layerState);
        }
    }

    public final UiModel getEnvironment()
    {
        return environment;
    }

    public final boolean hasActiveLayer()
    {
        boolean activeLayer = false;
        UiLayer[] layerArray = layers;
        int count = layerArray.length;
        for (int index = 0; index < count; index = index + 1)
        {
            UiLayer layer = layerArray[index];

            // Stops at the first active layer. Every slot must be non-null, as it must for onPause
            // and onResume.
            if (layer.hasActiveLayer())
            {
                activeLayer = true;
                break;
            }
        }
        return activeLayer;
    }

    public final Activity getActivity()
    {
        // Throws ClassCastException if the context is not an Activity.
        return (Activity) mContext;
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

    public final void onPause()
    {
        for (int i = 0; i < layers.length; i = i + 1)
        {
            layers[i].onPause();
        }
    }

    public final void onResume()
    {
        for (int i = 0; i < layers.length; i = i + 1)
        {
            layers[i].onResume();
        }
    }

    static
    {
        new StringBuilder("COMPASS_APP_").append(UiManager.class.getSimpleName());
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
