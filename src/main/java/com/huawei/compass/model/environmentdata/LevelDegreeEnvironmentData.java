/*
 * Holds a level reading as an int, 0 until first set.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class LevelDegreeEnvironmentData extends AbstractEnvironmentData {
    private int mLevelDegree;

    public LevelDegreeEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public int getLevelDegree() {
        return this.mLevelDegree;
    }

    public void setLevelDegree(int levelDegree) {
        // No range check is made, so any int is stored before notify(true) runs.
        this.mLevelDegree = levelDegree;
        notify(true);
    }
}
