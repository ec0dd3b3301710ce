package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the heart and unheart calls for a content item: the item and its fund.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HeartContentModel {
    @JsonProperty("id")
    long id;
    @JsonProperty("fund_id")
    long fund_id;

    public HeartContentModel(long id, long fund_id) {
        this.id = id;
        this.fund_id = fund_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFund_id() {
        return fund_id;
    }

    public void setFund_id(long fund_id) {
        this.fund_id = fund_id;
    }
}
