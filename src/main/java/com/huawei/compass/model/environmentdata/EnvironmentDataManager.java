/*
 * Registry holding one instance of each environment data class, keyed by simple class name and
 * created on first request through reflection. Each instance is built with the owning model
 * manager, which it registers as a listener. onPause clears every cached instance except
 * OrientationAccuracyEnvironmentData; onResume does nothing.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CompassUtils;
import unnamed.Logger;

public class EnvironmentDataManager {
    private static final int ARRAY_DEFAULT_CAPACITY = 10;
    private static final String TAG = CompassUtils.getAppPrefKey("EnvironmentDataManager");
    private AbstractModelManager mModelManager;
    /**
     * Keys are simple class names, such as "DialogEnvironmentData". A concurrent map lets onPause
     * iterate while entries are added.
     */
    private ConcurrentHashMap mEnvironmentDatas = new ConcurrentHashMap(ARRAY_DEFAULT_CAPACITY);

    public EnvironmentDataManager(AbstractModelManager abstractModelManager) {
        this.mModelManager = abstractModelManager;
    }

    public EnvironmentData getEnvironmentData(Class cls) {
        EnvironmentData environmentData = null;
        // A cached hit returns the same object on every call, so all callers share its state and
        // listeners.
        if (this.mEnvironmentDatas.containsKey(cls.getSimpleName())) {
            return (EnvironmentData) this.mEnvironmentDatas.get(cls.getSimpleName());
        }
        // Instances are created lazily through their (AbstractModelManager) constructor
        try {
            // Needs a public constructor taking AbstractModelManager, since getConstructor finds
            // only public ones. Any failure, such as an abstract class, ends in a catch below and
            // returns null without caching, so the next call tries again.
            environmentData = (EnvironmentData) cls.getConstructor(AbstractModelManager.class).newInstance(this.mModelManager);
            this.mEnvironmentDatas.put(cls.getSimpleName(), environmentData);
            return environmentData;
        } catch (InstantiationException e) {
            Logger.error(TAG, "cons EnvironmentData InstantiationException");
            return environmentData;
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "cons EnvironmentData IllegalAccessException");
            return environmentData;
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "cons EnvironmentData IllegalArgumentException");
            return environmentData;
        } catch (InvocationTargetException e) {
            Logger.error(TAG, "cons EnvironmentData InvocationTargetException");
            return environmentData;
        } catch (Exception e) {
            Logger.error(TAG, "cons EnvironmentData Exception");
            return environmentData;
        }
    }

    public void onPause() {
        for (Object key : ((AbstractMap) this.mEnvironmentDatas).keySet()) {
            if (key instanceof String) {
                String simpleName = (String) key;
                EnvironmentData environmentData = (EnvironmentData) this.mEnvironmentDatas.get(simpleName);
                // Orientation accuracy survives a pause. For the others, clear either resets or
                // does nothing: DialogEnvironmentData drops to 0/0, while the camera flags keep
                // their values.
                if (environmentData instanceof OrientationAccuracyEnvironmentData) {
                    continue;
                } else {
                    environmentData.clear();
                }
            }
        }
    }

    public void onResume() {
    }
}
