/*
 * Receives location callbacks from the Baidu location SDK and, unless the result carries one of
 * three rejected type codes, stores it in the location environment data held by the model manager.
 * That data object is fetched from the manager on demand and reused once found.
 */
package com.huawei.compass.controller.listener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;
import com.huawei.compass.util.HwKeyLog;

/**
 * 百度地图定位监听器
 * 
 *
 */
public class MyBaiduLocationListener implements BDLocationListener {

    private static final String TAG = "COMPASS_APP_"
            + MyBaiduLocationListener.class.getSimpleName();

    /**
     * Stays null until the manager first returns a non-null object, so the lookup is repeated on
     * each accepted callback until then.
     */
    private LocationEnvironmentData mLocationEnvironmentData;

    private AbstractModelManager mModelManager;

    /**
     * 构造器
     * 
     * @param modelManager 数据模块管理员
     */
    public MyBaiduLocationListener(AbstractModelManager modelManager) {
        mModelManager = modelManager;
    }

    /**
     * 返回经纬度信息的回调函数
     * 
     * @param bdLocation 百度本地信息
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        HwKeyLog.d(TAG, " -- onReceiveLocation->enter");

        int locationType = bdLocation.getLocType();

        // 定位失败的类型码
        if (167 == locationType
                || 63 == locationType
                || 62 == locationType) {
            HwKeyLog.i(TAG, " -- Baidu locaiton fail  return");
            // Returning early leaves any earlier stored location in place, so readers of the
            // environment data keep the last accepted result.
            return;
        }

        LocationEnvironmentData environmentData = getLocationEnvironmentData();
        // When the manager has no location data to return, the accepted result is dropped without
        // being stored.
        if (environmentData != null) {

            HwKeyLog.i(TAG, " -- Baidu locaiton AdminInfos return");
            environmentData.setmBdLocation(bdLocation);
        }

    }

    /**
     * Asks the model manager only while the cached field is still null.
     */
    private LocationEnvironmentData getLocationEnvironmentData() {
        if (mLocationEnvironmentData == null) {
            mLocationEnvironmentData = 
                    mModelManager.getEnvironmentData(LocationEnvironmentData.class);

        }

        return mLocationEnvironmentData;
    }

}
