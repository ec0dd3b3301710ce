package com.belrorix.corekit.config;

import json.JsonKey;

/**
 * Holds "skateConfig". It is null when absent, and SampleRateFetchCallback treats that as failure.
 */
public class DynamicConfigs {

    @JsonKey("skateConfig")
    SkateConfig mSkateConfigData;
}
