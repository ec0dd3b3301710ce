package com.belrorix.corekit.config;

import json.JsonKey;

/**
 * Maps the JSON "config" object. It is null when the key is absent, which SampleRateFetchCallback checks.
 */
public class DynamicConfigData {

    @JsonKey("config")
    DynamicConfigs mDynamicConfigs;
}
