package com.huawei.agconnect.core.service;

import unnamed.A7;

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
    A7<String> getEndpointDomain(boolean forceReload);
}
