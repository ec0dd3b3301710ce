/*
 * Binds the next-page part of a paged response: a Boolean flag and a map of string parameters. The
 * factory builds an instance whose map is empty instead of null.
 */
package com.FennoTro.gfmapi.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NextPageParam {

    /**
     * The flag is a boxed Boolean, so an absent value stays null, which is distinct from false.
     */
    @JsonProperty("has_next")
    Boolean hasNext;
    @JsonProperty("params")
    HashMap<String,String> params;

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public static NextPageParam createEmptyParamsInstance(){
        NextPageParam pageParam = new NextPageParam();
        pageParam.setParams(new HashMap<>());
        return pageParam;
    }
}
