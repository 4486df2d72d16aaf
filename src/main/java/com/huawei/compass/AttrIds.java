package com.huawei.compass;

/**
 * Each array holds a single value.
 */
public final class AttrIds {
    public static final int[] firstAttrIds = {2130969063};
    public static final int[] secondAttrIds = {2130969114};
}
