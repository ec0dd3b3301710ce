/*
 * Wraps a list of CreateTeamModel entries under the JSON key invitations and ignores unknown keys.
 */
package com.FennoTro.gfmapi.model.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Invitations {
    /**
     * Null until it is set or deserialized; an absent key leaves it null rather than empty.
     */
    private List<CreateTeamModel> invitations;

    public List<CreateTeamModel> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<CreateTeamModel> invitations) {
        this.invitations = invitations;
    }
}
