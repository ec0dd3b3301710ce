/*
 * Holds one user's permission flags for a fund as a Realm record, filled by Jackson from JSON and
 * read back through boolean getters. The record is keyed by the fund id, so the store keeps at
 * most one permission set per fund, whichever user it belongs to. Every field is a primitive, so a
 * key missing from the JSON leaves its flag false or its id zero.
 */
package com.FennoTro.data.database.realms.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FundUserPermissionsModel extends RealmObject {
    /**
     * The JSON key fund_id fills this field, so the primary key is the fund id rather than a
     * per-user id; permissions for a second user of the same fund target the same record.
     */
    @PrimaryKey
    @JsonProperty("fund_id")
    private long id;
    /**
     * Identifier of the user these flags apply to; it is an ordinary field, so it has no effect on
     * which record a save replaces.
     */
    private long user_id;
    /**
     * Separate from user_id; both are plain longs and read as zero when absent from the JSON.
     */
    private long team_member_id;
    /**
     * Two read-only flags are kept side by side; each has its own getter and setter, and nothing
     * here combines them.
     */
    private boolean is_app_readonly;
    private boolean is_app_readonly2;
    /**
     * Each allow_ flag gates one action on its own; setting one never changes another.
     */
    private boolean allow_withdraw;
    private boolean allow_manage_contacts;
    private boolean allow_offline_donations;
    private boolean allow_campaign_edit;
    private boolean allow_delete_comments;
    private boolean allow_create_slideshow;
    private boolean allow_fb_auto_post;
    private boolean allow_delete_team_member;
    private boolean allow_post_updates;
    /**
     * allow_delete_team_invitations and allow_delete_team_invitation are distinct fields with
     * separate accessors, filled from distinct JSON keys.
     */
    private boolean allow_delete_team_invitations;
    private boolean allow_delete_team_invitation;
    private boolean allow_create_team_invitation;
    private boolean allow_toggle_donations_anonymous;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public boolean is_app_readonly() {
        return is_app_readonly;
    }

    /**
     * Jackson derives the JSON key is_app_readonly from this setter's name by lowercasing its
     * first letter; the same rule maps every setX_y setter in this class to the key x_y, for
     * example setAllow_withdraw to allow_withdraw.
     */
    public void setIs_app_readonly(boolean is_app_readonly) {
        this.is_app_readonly = is_app_readonly;
    }

    public boolean is_app_readonly2() {
        return is_app_readonly2;
    }

    public void setIs_app_readonly2(boolean is_app_readonly2) {
        this.is_app_readonly2 = is_app_readonly2;
    }

    public boolean isAllow_offline_donations() {
        return allow_offline_donations;
    }

    public void setAllow_offline_donations(boolean allow_offline_donations) {
        this.allow_offline_donations = allow_offline_donations;
    }

    public boolean isAllow_campaign_edit() {
        return allow_campaign_edit;
    }

    public void setAllow_campaign_edit(boolean allow_campaign_edit) {
        this.allow_campaign_edit = allow_campaign_edit;
    }

    public boolean isAllow_delete_comments() {
        return allow_delete_comments;
    }

    public void setAllow_delete_comments(boolean allow_delete_comments) {
        this.allow_delete_comments = allow_delete_comments;
    }

    public boolean isAllow_create_slideshow() {
        return allow_create_slideshow;
    }

    public void setAllow_create_slideshow(boolean allow_create_slideshow) {
        this.allow_create_slideshow = allow_create_slideshow;
    }

    public boolean isAllow_fb_auto_post() {
        return allow_fb_auto_post;
    }

    public void setAllow_fb_auto_post(boolean allow_fb_auto_post) {
        this.allow_fb_auto_post = allow_fb_auto_post;
    }

    public boolean isAllow_delete_team_member() {
        return allow_delete_team_member;
    }

    public void setAllow_delete_team_member(boolean allow_delete_team_member) {
        this.allow_delete_team_member = allow_delete_team_member;
    }

    public boolean isAllow_delete_team_invitations() {
        return allow_delete_team_invitations;
    }

    public void setAllow_delete_team_invitations(boolean allow_delete_team_invitations) {
        this.allow_delete_team_invitations = allow_delete_team_invitations;
    }

    public boolean isAllow_delete_team_invitation() {
        return allow_delete_team_invitation;
    }

    public void setAllow_delete_team_invitation(boolean allow_delete_team_invitation) {
        this.allow_delete_team_invitation = allow_delete_team_invitation;
    }

    public boolean isAllow_toggle_donations_anonymous() {
        return allow_toggle_donations_anonymous;
    }

    public void setAllow_toggle_donations_anonymous(boolean allow_toggle_donations_anonymous) {
        this.allow_toggle_donations_anonymous = allow_toggle_donations_anonymous;
    }

    public long getTeam_member_id() {
        return team_member_id;
    }

    public void setTeam_member_id(long team_member_id) {
        this.team_member_id = team_member_id;
    }

    public boolean isAllow_create_team_invitation() {
        return allow_create_team_invitation;
    }

    public void setAllow_create_team_invitation(boolean allow_create_team_invitation) {
        this.allow_create_team_invitation = allow_create_team_invitation;
    }

    public boolean isAllow_withdraw() {
        return allow_withdraw;
    }

    public void setAllow_withdraw(boolean allow_withdraw) {
        this.allow_withdraw = allow_withdraw;
    }

    public boolean isAllow_manage_contacts() {
        return allow_manage_contacts;
    }

    public void setAllow_manage_contacts(boolean allow_manage_contacts) {
        this.allow_manage_contacts = allow_manage_contacts;
    }

    public boolean isAllow_post_updates() {
        return allow_post_updates;
    }

    public void setAllow_post_updates(boolean allow_post_updates) {
        this.allow_post_updates = allow_post_updates;
    }
}
