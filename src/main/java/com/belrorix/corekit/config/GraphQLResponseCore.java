package com.belrorix.corekit.config;

import json.JsonKey;

import java.util.List;

public class GraphQLResponseCore<T> {

    @JsonKey("data")
    private T mData;

    @JsonKey("errors")
    private List<GraphQLError> mErrors;

    /**
     * Returns the data payload unchecked. SampleRateFetchCallback casts it to DynamicConfigData and must handle null.
     */
    public final Object a() {
        return this.mData;
    }
}
