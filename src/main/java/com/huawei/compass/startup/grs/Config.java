package com.huawei.compass.startup.grs;

import unnamed.CompassUtils;

/**
 * 存储全局数据
 *
 */
public class Config {
    /**
     * HMS_GRS_NAME
     */
    public static final String HMS_GRS_NAME = CompassUtils.getCommonString("HMS_GRS_NAME");
    /**
     * APP_DEVOPS_BIDATA_UPLOAD
     */
    public static final boolean APP_DEVOPS_BI_DATA_UPLOAD =
        CompassUtils.getCommonBoolean("APP_DEVOPS_BI_DATA_UPLOAD", false);

    /**
     * IS_MIRROR
     */
    public static final boolean APP_IS_MIRROR = CompassUtils.getCommonBoolean("IS_MIRROR", false);
}
