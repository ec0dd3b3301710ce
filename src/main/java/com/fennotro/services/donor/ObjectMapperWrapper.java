/*
 * Holds one ObjectMapper, created on the first call to getInstance and reused after that, set up
 * to accept single-element arrays as single values.
 */
package com.FennoTro.services.donor;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ObjectMapperWrapper {

    private static ObjectMapperWrapper instance;

    private final ObjectMapper objectMapper;

    private ObjectMapperWrapper() {
        // UNWRAP_SINGLE_VALUE_ARRAYS lets a one-element JSON array such as [5] bind to a non-array
        // field as 5.
        objectMapper = new ObjectMapper()
                .configure(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS, true);
    }

    /**
     * The first call creates the wrapper, and every later call returns that same instance.
     */
    public static ObjectMapperWrapper getInstance() {
        if (instance == null) {
            instance = new ObjectMapperWrapper();
            return instance;
        }
        return instance;
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
