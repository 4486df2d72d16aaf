/*
 * An empty type that the drawer passes as null to LevelBitmapPair, which does not store it.
 */
package com.huawei.compass.ui.page.level;

class LevelPlaceholder {
}
