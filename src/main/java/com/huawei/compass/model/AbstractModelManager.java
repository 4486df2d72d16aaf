/*
 * Central hub of the model. It owns an EnvironmentDataManager that lazily builds each environment
 * data object with this manager as its first listener, so data changes reach
 * onEnvironmentDataChanged here and are fanned out to the registered listeners. It also tracks the
 * current layer state: onLayerStateChanged stops the old state, starts the new one, moves the data
 * subscription over to it, tells layer-state listeners, and records the state's class name in
 * LayerStateEnvironmentData. The activity is held weakly; the application context is kept for the
 * life of the manager.
 */
package com.huawei.compass.model;

import android.content.Context;

import com.huawei.compass.MainActivity;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.environmentdata.EnvironmentDataManager;
import com.huawei.compass.model.environmentdata.LayerStateEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateChangedListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CompassUtils;

public abstract class AbstractModelManager implements EnvironmentDataChangedListener {
    private static final String TAG = CompassUtils.getAppPrefKey("AbstractModelManager");
    /**
     * Replaced only in onLayerStateChanged; it is read and written under this object's lock.
     */
    private AbstractLayerState mCurrentState;
    /**
     * Copy-on-write lists let listeners be added or removed while a notification loop is
     * iterating, without a ConcurrentModificationException. The add methods skip duplicates.
     */
    private List mEnvironmentDataChangedListenerList;
    private final EnvironmentDataManager mEnvironmentDataManager;
    private List mLayerStateChangedListenerList;
    protected Context mContext;
    /**
     * Weak, so the manager does not keep the activity alive; getActivity returns null once the
     * activity is collected.
     */
    protected WeakReference mWeakReference;

    public AbstractModelManager(MainActivity mainActivity) {
        this.mEnvironmentDataChangedListenerList = new CopyOnWriteArrayList();
        this.mLayerStateChangedListenerList = new CopyOnWriteArrayList();
        this.mContext = mainActivity.getApplicationContext();
        this.mWeakReference = new WeakReference(mainActivity);
        // Created last because it is given this. The data objects it builds register this manager
        // as their listener.
        this.mEnvironmentDataManager = new EnvironmentDataManager(this);
    }

    public void addEnvironmentDataChangedListener(EnvironmentDataChangedListener environmentDataChangedListener) {
        if (this.mEnvironmentDataChangedListenerList.contains(environmentDataChangedListener)) {
            return;
        }
        this.mEnvironmentDataChangedListenerList.add(environmentDataChangedListener);
    }

    public void addLayerStateChangedListener(LayerStateChangedListener layerStateChangedListener) {
        if (this.mLayerStateChangedListenerList.contains(layerStateChangedListener)) {
            return;
        }
        this.mLayerStateChangedListenerList.add(layerStateChangedListener);
    }

    public MainActivity getActivity() {
        return (MainActivity) this.mWeakReference.get();
    }

    public Context getContext() {
        return this.mContext;
    }

    public synchronized AbstractLayerState getCurrentState() {
        return this.mCurrentState;
    }

    public <T extends EnvironmentData> T getEnvironmentData(Class<T> cls) {
        // Unchecked cast. The result is null when the data manager could not construct cls.
        return (T) this.mEnvironmentDataManager.getEnvironmentData(cls);
    }

    @Override // com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean applyImmediately) {
        // Relays every data change, whatever its source object, to each registered listener,
        // including the current layer state.
        for (EnvironmentDataChangedListener environmentDataChangedListener : (List<EnvironmentDataChangedListener>) this.mEnvironmentDataChangedListenerList) {
            environmentDataChangedListener.onEnvironmentDataChanged(environmentData, applyImmediately);
        }
    }

    public synchronized void onLayerStateChanged(AbstractLayerState abstractLayerState) {
        // A new instance of the same class as the current state is ignored. So moving from
        // MainFeatureState to another MainFeatureState neither restarts the state nor notifies
        // listeners.
        if (this.mCurrentState != null && abstractLayerState != null && this.mCurrentState.getClass().equals(abstractLayerState.getClass())) {
            return;
        }
        AbstractLayerState previousState = this.mCurrentState;
        this.mCurrentState = abstractLayerState;
        // The outgoing state stops receiving data changes before its onStop. The new state is
        // subscribed only after its onStart.
        removeEnvironmentDataChangedListener(previousState);
        if (previousState != null) {
            previousState.onStop();
        }
        this.mCurrentState.onStart();
        addEnvironmentDataChangedListener(this.mCurrentState);
        for (LayerStateChangedListener layerStateChangedListener : (List<LayerStateChangedListener>) this.mLayerStateChangedListenerList) {
            layerStateChangedListener.onLayerStateChanged(abstractLayerState);
        }
        // Stores the simple class name, the value ModelManager.getLastLayerState reads back to
        // rebuild a state.
        getEnvironmentData(LayerStateEnvironmentData.class).set(abstractLayerState.getClass().getSimpleName());
    }

    public void onPause() {
        // The data manager calls clear() on every cached data object except
        // OrientationAccuracyEnvironmentData.
        this.mEnvironmentDataManager.onPause();
    }

    public void onResume() {
        this.mEnvironmentDataManager.onResume();
    }

    public void removeEnvironmentDataChangedListener(EnvironmentDataChangedListener environmentDataChangedListener) {
        this.mEnvironmentDataChangedListenerList.remove(environmentDataChangedListener);
    }
}
