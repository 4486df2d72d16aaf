package com.huawei.compass.startup.grs;

import unnamed.SettingsStore;

/**
 * 存储全局数据
 *
 */
public class Config {
    /**
     * HMS_GRS_NAME
     */
    public static final String HMS_GRS_NAME = SettingsStore.getInstance().getString("HMS_GRS_NAME", "");
    /**
     * APP_DEVOPS_BIDATA_UPLOAD
     */
    public static final boolean APP_DEVOPS_BI_DATA_UPLOAD =
        SettingsStore.getInstance().getBoolean("APP_DEVOPS_BI_DATA_UPLOAD", false);

    /**
     * IS_MIRROR
     */
    public static final boolean APP_IS_MIRROR = SettingsStore.getInstance().getBoolean("IS_MIRROR", false);
}
