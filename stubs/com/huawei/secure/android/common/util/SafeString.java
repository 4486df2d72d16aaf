// Stand-in for the security SDK's string helper: substring that gives an empty string instead of
// throwing on a null string or indices out of range.
package com.huawei.secure.android.common.util;

public class SafeString {
    public static String substring(String str, int start, int end) {
        if (str == null || start < 0 || end > str.length() || start > end) {
            return "";
        }
        return str.substring(start, end);
    }
}
