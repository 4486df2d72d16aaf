// Stand-in for the credential SDK's signing error: a message and the SDK's error code.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsCryptoException extends Exception {
    private final int errorCode;

    public UcsCryptoException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
