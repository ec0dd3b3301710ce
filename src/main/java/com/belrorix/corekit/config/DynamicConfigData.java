package com.belrorix.corekit.config;

import json.JsonKey;

/**
 * Maps the JSON "config" object. It is null when the key is absent, which b_2 checks.
 */
public class DynamicConfigData {

    @JsonKey("config")
    DynamicConfigs mDynamicConfigs;
}
