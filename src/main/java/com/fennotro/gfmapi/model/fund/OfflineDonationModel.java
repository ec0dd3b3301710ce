package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of the offline donation post; team_member_id names the team member who referred it (null for none).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfflineDonationModel {
    public Long amount;
    public String full_name;
    public String email;
    public String comment;
    public boolean is_anonymous;
    public Long team_member_id;
}
