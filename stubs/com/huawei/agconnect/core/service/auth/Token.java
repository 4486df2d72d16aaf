// Stand-in for the sign-in SDK's token type. The sign-in service is not rebuilt.
package com.huawei.agconnect.core.service.auth;

public interface Token {
}
