package com.huawei.agconnect.core.service.auth;

import unnamed.A7;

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
    A7<Token> getTokens();

    /**
     * get the tokens
     *
     * @param forceReload whether to force a reload
     * @return the tokens
     */
    A7<Token> getTokens(boolean forceReload);
}
