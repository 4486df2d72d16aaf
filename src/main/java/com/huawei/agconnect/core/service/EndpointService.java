package com.huawei.agconnect.core.service;

import unnamed.Task;

/** Endpoint interface
 *
 */
public interface EndpointService {

    /**
     * Get the endpoint domain
     *
     * @param forceReload whether to force a reload
     * @return the endpoint domain
     */
    Task<String> getEndpointDomain(boolean forceReload);
}
