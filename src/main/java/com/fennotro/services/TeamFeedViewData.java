/*
 * Jackson target for "manage_team" view data, which ViewModelType.TeamFeed maps to: team member
 * counts plus member and invitation id arrays, each bound to a snake_case JSON key through
 * @JsonProperty. Unknown keys are skipped, and absent keys leave the counts at 0 and the arrays
 * null. The setters store the caller's arrays without copying them.
 */
package com.FennoTro.services;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamFeedViewData {

    @JsonProperty("total_members")
    private int total_members;
    @JsonProperty("new_members")
    private int new_members;
    @JsonProperty("member_ids")
    private long[] member_ids;
    @JsonProperty("invitation_ids")
    private long[] invitation_ids;

    public TeamFeedViewData() {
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

    public long[] getMember_ids() {
        return member_ids;
    }

    public void setMember_ids(long[] member_ids) {
        this.member_ids = member_ids;
    }

    public long[] getInvitation_ids() {
        return invitation_ids;
    }

    public void setInvitation_ids(long[] invitation_ids) {
        this.invitation_ids = invitation_ids;
    }

}
