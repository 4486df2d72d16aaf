/*
 * Supplies a static helper that returns dataLen random bytes produced by
 * SecureRandomSource.generateBytes.
 */
package com.huawei.wisesecurity.ucs.credential.util;

import unnamed.SecureRandomSource;

public class SecureRandomUtil {
    private static final String TAG = "SecureRandomUtil";

    public static byte[] generateRandomBytes(int dataLen) {
        return SecureRandomSource.generateBytes(dataLen);
    }
}
