/*
 * Maps one element of the response's "errors" list, keeping only "errorType".
 */
package com.belrorix.corekit.config;

import json.JsonKey;

public class GraphQLError {

    @JsonKey("errorType")
    private String mErrorType;
}
