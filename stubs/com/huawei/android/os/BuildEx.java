// Stand-in for the phone framework's BuildEx: a plain Android build has no EMUI SDK level (0).
package com.huawei.android.os;

public class BuildEx {
    public static class VERSION {
        public static final int EMUI_SDK_INT = 0;
    }
}
