/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.huawei.compass.model.environmentdata;

class EnvironmentDataHelper {
}
