package com.belrorix.corekit.config;

import app.kit.ConfigQuery;

import rest.ApiCall;

import endpoint.PostRequest;
import endpoint.RequestPayload;

/**
 * The response wraps DynamicConfigData in a data/errors envelope that SampleRateFetchCallback unpacks.
 */
public interface ConfigClient {
    @PostRequest("/v1/config")
    ApiCall<GraphQLResponseCore<DynamicConfigData>> fetchConfig(@RequestPayload ConfigQuery configQuery);
}
