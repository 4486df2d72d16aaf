package com.huawei.agconnect.core.service.auth;

import unnamed.Task;

/**
 * Provides authentication tokens.
 *
 */
public interface AuthProvider {
    /**
     * add a token listener
     *
     * @param tokenListener token listener
     */
    void addTokenListener(OnTokenListener tokenListener);

    /**
     * remove a token listener
     *
     * @param tokenListener token listener
     */
    void removeTokenListener(OnTokenListener tokenListener);

    /**
     * get the user id
     *
     * @return the user id
     */
    String getUid();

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
