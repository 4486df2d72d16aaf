// Stand-in for the credential SDK's client. The credential service is not rebuilt: the client
// refuses, so applying for a credential or rebuilding one from its saved form throws.
package com.huawei.wisesecurity.ucs.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.ILogUcs;

public class CredentialClient {
    /**
     * Error code of the refusal: there is no credential service.
     */
    public static final long NO_SERVICE = 1001L;

    private final ILogUcs log;

    private CredentialClient(ILogUcs log) {
        this.log = log;
    }

    public Credential applyCredential(String packageName) throws UcsException {
        return refuse();
    }

    public Credential genCredentialFromString(String credential) throws UcsException {
        return refuse();
    }

    private Credential refuse() throws UcsException {
        if (log != null) {
            log.e("CredentialClient", "no credential service");
        }
        throw new UcsException(NO_SERVICE, "no credential service");
    }

    public static class Builder {
        private ILogUcs log;

        public Builder context(Context context) {
            return this;
        }

        public Builder logInstance(ILogUcs log) {
            this.log = log;
            return this;
        }

        public Builder serCountry(String country) {
            return this;
        }

        public Builder networkRetryTime(int times) {
            return this;
        }

        public Builder networkTimeOut(int millis) {
            return this;
        }

        public CredentialClient build() {
            return new CredentialClient(log);
        }
    }
}
