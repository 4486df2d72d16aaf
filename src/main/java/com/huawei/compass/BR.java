package com.huawei.compass;

/**
 * The ids of the data-binding variables the layouts declare, as the data-binding compiler makes
 * them (0 stands for all).
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;

    public static final int dark = 2;

    public static final int darkMode = 3;

    public static final int enabledState = 4;
}
