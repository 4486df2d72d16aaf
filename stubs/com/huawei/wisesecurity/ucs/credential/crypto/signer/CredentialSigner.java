// Stand-in for the credential SDK's signer, which signs with a credential's secret held by the
// credential service. That service is not rebuilt: a signer needs a credential and its client,
// and signing refuses.
package com.huawei.wisesecurity.ucs.credential.crypto.signer;

import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;

public class CredentialSigner {
    /**
     * Error code of a signer built without a credential or client.
     */
    public static final long MISSING_PARAMETER = 1002L;

    private CredentialSigner() {
    }

    public SignHandler getSignHandler() {
        return new SignHandler();
    }

    public static class Builder {
        private Credential credential;

        private CredentialClient client;

        public Builder withAlg(CredentialSignAlg alg) {
            return this;
        }

        public Builder withCredential(Credential credential) {
            this.credential = credential;
            return this;
        }

        public Builder withCredentialClient(CredentialClient client) {
            this.client = client;
            return this;
        }

        public CredentialSigner build() throws UcsException {
            if (credential == null || client == null) {
                throw new UcsException(MISSING_PARAMETER, "a signer needs a credential and its client");
            }
            return new CredentialSigner();
        }
    }

    /**
     * Signs the data given to from.
     */
    public static class SignHandler {
        public SignHandler from(byte[] data) {
            return this;
        }

        public String signBase64() throws UcsCryptoException {
            throw new UcsCryptoException((int) CredentialClient.NO_SERVICE, "no credential service");
        }
    }
}
