/*
 * Holds two int modes for the live-view screen under the instance lock: which of the real-scene
 * and normal views is shown, and whether the camera surface is shown. A change to the first mode
 * calls the base class's notify(true) to tell listeners. A change to the camera mode is only
 * stored.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RealAndNormalActionEnvironmentData
 */
public class RealAndNormalActionEnvironmentData extends AbstractEnvironmentData {
    /**
     * 实景展示，普通界面隐藏
     */
    public static final int REAL_SHOW_NORMAL_HIDE = 1;

    /**
     * 普通界面展示，实景隐藏
     */
    public static final int NORMAL_SHOW_REAL_HIDE = 2;

    /**
     * camera界面展示
     */
    public static final int CAMERA_SURFACEVIEW_SHOW = 3;

    /**
     * camera界面隐藏
     */
    public static final int CAMERA_SURFACEVIEW_HIDE = 4;

    /**
     * Starts at NORMAL_SHOW_REAL_HIDE, so the normal view is shown until a setter changes it.
     */
    private int mRealAndNormalAction = NORMAL_SHOW_REAL_HIDE;

    private int mCameraAction = CAMERA_SURFACEVIEW_HIDE;

    /**
     * Construction
     *
     * @param manager AbstractModelManager
     */
    public RealAndNormalActionEnvironmentData(AbstractModelManager manager) {
        super(manager);
    }

    /**
     * Source-only marker annotations: the compiler drops them, and they add no runtime check on
     * the int values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RealAndNormalAction {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CameraAction {
    }

    public synchronized int getCameraAction() {
        return mCameraAction;
    }

    /**
     * 获取实景展示类型
     *
     * @return int
     */
    public synchronized int getRealAndNormalAction() {
        return mRealAndNormalAction;
    }

    /**
     * Returns early on a repeated value and stores a new one without calling notify.
     */
    public synchronized void setCameraAction(int action) {
        if (mCameraAction == action) {
            return;
        }
        mCameraAction = action;
    }

    /**
     * 设置实景展示类型
     *
     * @param action 实景展示类型
     */
    public synchronized void setRealAndNormalAction(int action) {
        // Skipping equal values means listeners hear only real changes; setting 2 while already at
        // 2 sends nothing.
        if (mRealAndNormalAction == action) {
            return;
        }
        mRealAndNormalAction = action;
        notify(true);
    }
}
