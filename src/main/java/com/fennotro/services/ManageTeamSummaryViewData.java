/*
 * Carries team counts and member ids, which Jackson fills from the snake_case keys named in each
 * @JsonProperty while skipping keys it does not know. Keys missing from the JSON leave the counts
 * at 0 and member_ids null. The fields are package-private, so code in the same package can read
 * them without the getters.
 */
package com.FennoTro.services;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManageTeamSummaryViewData {

    @JsonProperty("member_ids")
    long[] member_ids;
    @JsonProperty("total_members")
    int total_members;
    @JsonProperty("new_members")
    int new_members;

    public long[] getMember_ids() {
        return member_ids;
    }

    public void setMember_ids(long[] member_ids) {
        this.member_ids = member_ids;
    }


    public int getTotal_members() {
        return total_members;
    }

    public void setTotal_members(int total_members) {
        this.total_members = total_members;
    }

    public int getNew_members() {
        return new_members;
    }

    public void setNew_members(int new_members) {
        this.new_members = new_members;
    }
}
