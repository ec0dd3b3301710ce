/*
 * Binds paging data from JSON: a total count and a map of long-valued parameters, with unknown
 * properties skipped.
 */
package com.FennoTro.gfmapi.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PagingParam {

    /**
     * A missing total_count leaves 0, and params stays null when absent.
     */
    @JsonProperty("total_count")
    long totalCount;
    @JsonProperty("params")
    HashMap<String,Long> params;

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public HashMap<String, Long> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Long> params) {
        this.params = params;
    }
}
