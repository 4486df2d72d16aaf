/*
 * Base for environment data objects. Each keeps its own copy-on-write listener list, seeded with
 * the owning model manager, and notify passes the object itself to every listener. Here clear does
 * nothing and store reports false; CalibrateCancelStatusEnvironmentData and DialogEnvironmentData
 * override clear.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractEnvironmentData implements EnvironmentData {
    private List mEnvironmentDataChangedListenerList;
    protected AbstractModelManager mModelManager;

    public AbstractEnvironmentData(AbstractModelManager abstractModelManager) {
        this.mEnvironmentDataChangedListenerList = new CopyOnWriteArrayList();
        this.mModelManager = abstractModelManager;
        // Registering the model manager here is what lets it relay this object's changes to its
        // own listeners.
        addEnvironmentDataChangedListener(abstractModelManager);
    }

    @Override // com.huawei.compass.model.environmentdata.EnvironmentData
    public void addEnvironmentDataChangedListener(EnvironmentDataChangedListener environmentDataChangedListener) {
        if (this.mEnvironmentDataChangedListenerList.contains(environmentDataChangedListener)) {
            return;
        }
        this.mEnvironmentDataChangedListenerList.add(environmentDataChangedListener);
    }

    @Override // com.huawei.compass.model.environmentdata.EnvironmentData
    public void clear() {
    }

    @Override // com.huawei.compass.model.environmentdata.EnvironmentData
    public void notify(boolean applyImmediately) {
        // Iterates a snapshot, so a listener may unregister itself during its callback without
        // disturbing the loop.
        for (EnvironmentDataChangedListener environmentDataChangedListener : (List<EnvironmentDataChangedListener>) this.mEnvironmentDataChangedListenerList) {
            environmentDataChangedListener.onEnvironmentDataChanged(this, applyImmediately);
        }
    }

    @Override // com.huawei.compass.model.environmentdata.EnvironmentData
    public void removeEnvironmentDataChangedListener(EnvironmentDataChangedListener environmentDataChangedListener) {
        this.mEnvironmentDataChangedListenerList.remove(environmentDataChangedListener);
    }

    @Override // com.huawei.compass.model.environmentdata.EnvironmentData
    public boolean store() {
        return false;
    }
}
