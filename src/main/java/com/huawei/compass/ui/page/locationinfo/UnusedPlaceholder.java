/*
 * Declares an empty package-private class with no members.
 */
package com.huawei.compass.ui.page.locationinfo;

class UnusedPlaceholder {

}
