/*
 * Contract for observable model data: listener registration, notify to push changes, clear to
 * reset, and a boolean store.
 */
package com.huawei.compass.model.environmentdata;

public interface EnvironmentData {
    void addEnvironmentDataChangedListener(EnvironmentDataChangedListener environmentDataChangedListener);

    void clear();

    void notify(boolean applyImmediately);

    void removeEnvironmentDataChangedListener(EnvironmentDataChangedListener environmentDataChangedListener);

    boolean store();
}
