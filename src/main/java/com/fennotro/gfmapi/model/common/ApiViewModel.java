/*
 * Wraps a paged view response: paging and next-page parameters, a type string, and a data payload
 * kept as an untyped Object after the first read. The two as-methods turn that payload into a
 * class the caller chooses. Each writes the payload back to JSON bytes with a new ObjectMapper and
 * reads those bytes as the target type, either as one object or as a List of it.
 */
package com.FennoTro.gfmapi.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiViewModel {

    @JsonProperty("next")
    NextPageParam nextPageParam;
    @JsonProperty("paging")
    PagingParam pagingParam;
    @JsonProperty("type")
    String type;
    @JsonProperty("data")
    Object data;

    public NextPageParam getNextPageParam() {
        return nextPageParam;
    }

    public void setNextPageParam(NextPageParam nextPageParam) {
        this.nextPageParam = nextPageParam;
    }

    public PagingParam getPagingParam() {
        return pagingParam;
    }

    public void setPagingParam(PagingParam pagingParam) {
        this.pagingParam = pagingParam;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public <T> T asViewDataType(Class<T> clazz){
        ObjectMapper objectMapper = new ObjectMapper();
        // Turning off FAIL_ON_EMPTY_BEANS lets a payload with no serializable properties be
        // written instead of throwing.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        try {
            // On an IOException the error is logged and null is returned, so callers must treat
            // null as failure. A null payload writes as JSON null and also reads back as null.
            return objectMapper.readValue(objectMapper.writeValueAsBytes(data), clazz);
        } catch (IOException e) {
            Timber.e(e);
        }
        return null;
    }

    public <T> List<T> asListViewDataType(Class<T> clazz){
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        try {
            return objectMapper.readValue(objectMapper.writeValueAsBytes(data), objectMapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }
}
