// Stand-in for the credential SDK's log interface, which the app implements to receive the SDK's
// log lines (tag, message) by level.
package com.huawei.wisesecurity.ucs.common.log;

public interface ILogUcs {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
