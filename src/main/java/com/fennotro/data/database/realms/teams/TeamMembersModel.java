/*
 * Holds one team member record as a Realm-stored object that Jackson can fill from JSON, skipping
 * unknown fields. It exposes the record through the IWrappedTeamMember view that
 * WrappedTeamContactModel also uses. Plain getters and setters carry the stored fields, and the
 * wrapped methods derive a display name and a non-null email from them. Equality and hashing both
 * use only id, team_id and user_id, so two records that agree on those three fields match
 * regardless of name, amounts or contact.
 */
package com.FennoTro.data.database.realms.teams;

import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamMembersModel extends RealmObject implements Serializable, IWrappedTeamMember {

    /**
     * Realm primary key, so two stored members cannot share an id.
     */
    @PrimaryKey
    private long id;
    private long team_id;
    private long user_id;
    private long fund_id;
    private long facebook_id;
    private String first_name;
    private String last_name;
    private int status;
    private int amount_raised;
    private int number_of_donations_attributed;
    private String created_at;
    private String profile_url;
    /**
     * Optional nested contact; it may be null, which getWrappedEmail handles.
     */
    private Contact contact;

    /**
     * No-argument constructor, which Realm and Jackson need in order to create an instance before
     * filling its fields.
     */
    public TeamMembersModel() {
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(long facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     * Initials come from StringFormatting.getInitials with the raw first and last names, so any
     * handling of a null part rests there.
     */
    public String getInitials() {
        return StringFormatting.getInitials(first_name, last_name);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount_raised() {
        return amount_raised;
    }

    public void setAmount_raised(int amount_raised) {
        this.amount_raised = amount_raised;
    }

    public int getNumber_of_donations_attributed() {
        return number_of_donations_attributed;
    }

    public void setNumber_of_donations_attributed(int number_of_donations_attributed) {
        this.number_of_donations_attributed = number_of_donations_attributed;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    public long getWrappedId() {
        return 0;
    }

    @Override
    public String getWrappedName() {

        // Joins the names with one space, e.g. "Ana" and "Lee" give "Ana Lee"; by Java string
        // concatenation a null part shows as the text "null", and the result itself is never null.
        return first_name + " " + last_name;
    }

    @Override
    public String getWrappedEmail() {
        // Returns the empty string rather than null when either the contact or its email is
        // missing, so callers can use the result directly.
        if (getContact() != null && getContact().getEmail() != null) {
            return getContact().getEmail();
        } else return "";
    }

    public long getFund_id() {
        return fund_id;
    }

    public void setFund_id(long fund_id) {
        this.fund_id = fund_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamMembersModel that = (TeamMembersModel) o;
        // Compares the same three fields that hashCode hashes, which keeps equal objects on equal
        // hash codes; no other field affects equality.
        return id == that.id &&
                team_id == that.team_id &&
                user_id == that.user_id;
    }

    @Override
    public int hashCode() {

        // Mirrors equals by hashing only id, team_id and user_id, so changing any of them on an
        // object already used as a HashSet entry or HashMap key makes it unfindable there.
        return Objects.hash(id, team_id, user_id);
    }
}
