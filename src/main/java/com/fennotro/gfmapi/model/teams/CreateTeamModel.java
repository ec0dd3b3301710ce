/*
 * Describes one invitation: an address string and an int giving the kind of address, read from
 * JSON with unknown keys ignored.
 */
package com.FennoTro.gfmapi.model.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateTeamModel {

    /**
     * This is the only type value defined here. An unset invited_address_type is also 0, so a new
     * instance defaults to EMAIL_ADDRESS_TYPE.
     */
    public static final int EMAIL_ADDRESS_TYPE = 0;

    private String invited_address;
    private int invited_address_type;

    public String getInvited_address() {
        return invited_address;
    }

    public void setInvited_address(String invited_address) {
        this.invited_address = invited_address;
    }

    public int getInvited_address_type() {
        return invited_address_type;
    }

    public void setInvited_address_type(int invited_address_type) {
        this.invited_address_type = invited_address_type;
    }
}
