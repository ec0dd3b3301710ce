/*
 * Realm record for a team invitation sent to an address, keyed by its numeric id and read from
 * JSON with unknown keys ignored. It implements IWrappedTeamMember, so invitations and contacts
 * can be listed through one interface, with the invited address standing in as the email.
 */
package com.FennoTro.data.database.realms.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamInvitationsModel extends RealmObject implements Serializable ,IWrappedTeamMember {
    @PrimaryKey
    private long id;
    /**
     * Type code for invited_address, held as an int; this class neither checks nor interprets it.
     */
    private int invited_address_type;
    private String invited_address;
    private String invitation_url;
    private int status;
    private String name;
    private String created_at;
    private String last_sent_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getInvited_address_type() {
        return invited_address_type;
    }

    public void setInvited_address_type(int invited_address_type) {
        this.invited_address_type = invited_address_type;
    }

    public String getInvited_address() {
        return invited_address;
    }

    public void setInvited_address(String invited_address) {
        this.invited_address = invited_address;
    }

    public String getInvitation_url() {
        return invitation_url;
    }

    public void setInvitation_url(String invitation_url) {
        this.invitation_url = invitation_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLast_sent_at() {
        return last_sent_at;
    }

    public void setLast_sent_at(String last_sent_at) {
        this.last_sent_at = last_sent_at;
    }

    /**
     * Returns null even though a name field exists, so IWrappedTeamMember callers must cope with a
     * null name when the member is an invitation.
     */
    @Override
    public String getWrappedName() {
        return null;
    }

    /**
     * Returns invited_address whatever invited_address_type holds.
     */
    @Override
    public String getWrappedEmail() {
       return  invited_address;
    }

    /**
     * Contacts also report a plain long id here, so a wrapped id alone does not tell an invitation
     * from a contact.
     */
    @Override
    public long getWrappedId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
