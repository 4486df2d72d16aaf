package com.huawei.agconnect;

import com.huawei.agconnect.core.service.auth.Token;

import unnamed.Task;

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
    Task<Token> getTokens(boolean forceReload);
}
