// Stand-in for the phone framework's UserHandleEx: the platform's user id of this process.
package com.huawei.android.os;

import android.os.UserHandle;

public class UserHandleEx {
    public static int myUserId() {
        return UserHandle.myUserId();
    }
}
