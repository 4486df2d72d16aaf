/*
 * Portrait page order: compass at index 0, level at 1; MAX's ordinal, 2, sizes the page array.
 */
package com.huawei.compass.ui.page.mainfeature;

public enum MainFeaturePage$ViewId {
    COMPASS,
    LEVEL,
    MAX
}
