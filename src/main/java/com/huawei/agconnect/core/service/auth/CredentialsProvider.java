package com.huawei.agconnect.core.service.auth;

import unnamed.Task;

/**
 * Provides credential tokens
 *
 */
public interface CredentialsProvider {

    /**
     * get the tokens
     *
     * @return the tokens
     */
    Task<Token> getTokens();

    /**
     * get the tokens
     *
     * @param forceReload whether to force a reload
     * @return the tokens
     */
    Task<Token> getTokens(boolean forceReload);
}
