/*
 * Stores a contact as a Realm record keyed by a numeric id, holding an email, a picture URL and a
 * display name, and exposes it through IWrappedTeamMember so it can be handled alongside
 * invitations.
 */
package com.FennoTro.data.database.realms.teams;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ClientContactModel extends RealmObject implements Serializable,IWrappedTeamMember {
    @PrimaryKey
    private long id;
    private String email;
    private String pic_url;
    private String display_name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    /**
     * Maps display_name, email and id onto the wrapped name, email and id, so IWrappedTeamMember
     * callers see the same values as the plain getters.
     */
    @Override
    public String getWrappedName() {
        return display_name;
    }

    @Override
    public String getWrappedEmail() {
        return email;
    }

    @Override
    public long getWrappedId() {
        return id;
    }
}
