/*
 * Binds a badge-count JSON object: a status type string plus two integer counts, with unknown
 * properties skipped.
 */
package com.FennoTro.gfmapi.model.braze_message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeCountModel {
    @JsonProperty("status_type")
    String status_type;
    /**
     * Both counts are primitive ints, so a missing property reads as 0 rather than null, and a
     * JSON number beyond int range makes Jackson fail the read.
     */
    @JsonProperty("count")
    int count;
    @JsonProperty("total_messages")
    int total_messages;

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_messages() {
        return total_messages;
    }

    public void setTotal_messages(int total_messages) {
        this.total_messages = total_messages;
    }
}
