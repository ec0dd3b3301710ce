/*
 * Maps "sampleRate" as a nullable Double, which SampleRateFetchCallback accepts only within [0,
 * 1].
 */
package com.belrorix.corekit.config;

import json.JsonKey;

public class SkateConfig {

    @JsonKey("sampleRate")
    Double mSampleRate;
}
