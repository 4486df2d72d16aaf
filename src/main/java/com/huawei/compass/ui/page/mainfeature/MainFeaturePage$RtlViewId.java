package com.huawei.compass.ui.page.mainfeature;

/**
 * For RTL, the page order should be reversed.
 */
public enum MainFeaturePage$RtlViewId {
    /**
     * LEVEL takes index 0 and COMPASS index 1. MAX is the count, not a page.
     */
    LEVEL,
    COMPASS,
    MAX
}
