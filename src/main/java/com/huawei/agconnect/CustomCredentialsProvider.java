package com.huawei.agconnect;

import com.huawei.agconnect.core.service.auth.Token;

import unnamed.A7;

/** Custom credentials plug-in
 *
 */
public interface CustomCredentialsProvider {

    /**
     * Get the tokens
     *
     * @param forceReload whether to force a reload
     * @return the tokens
     */
    A7<Token> getTokens(boolean forceReload);
}
