/*
 * Carries the latest weather request action, REFRESH_ACTION or STOP_ACTION, and calls notify(true)
 * only when the stored value changes.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

/**
 * 实景界面，请求天气信息的动作
 */
public class RequestWeatherActionEnvironmentData extends AbstractEnvironmentData {
    /**
     * 重新获取天气信息的动作
     */
    public static final int REFRESH_ACTION = 1;

    /**
     * 停止获取天气信息的动作
     */
    public static final int STOP_ACTION = 2;

    /**
     * Starts at 0, which matches neither action constant.
     */
    private int mAction = 0;

    /**
     * Construction
     *
     * @param manager AbstractModelManager
     */
    public RequestWeatherActionEnvironmentData(AbstractModelManager manager) {
        super(manager);
    }

    public int getAction() {
        return mAction;
    }

    /**
     * 设置请求天气信息的动作
     *
     * @param action 请求天气信息的动作
     */
    public void setAction(int action) {
        // Equal values are ignored, so calling setAction(REFRESH_ACTION) twice notifies once.
        if (mAction == action) {
            return;
        }
        mAction = action;
        notify(true);
    }
}
