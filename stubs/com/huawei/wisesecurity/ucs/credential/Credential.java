// Stand-in for the credential SDK's credential. The credential service is not rebuilt and issues
// none, so nothing here makes one.
package com.huawei.wisesecurity.ucs.credential;

public interface Credential {
    /**
     * Expiry, in milliseconds since the epoch.
     */
    Long getExpireTime();

    String getAccessKey();
}
