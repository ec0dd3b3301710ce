/*
 * Realm record for a team tied to a fund, read from JSON by Jackson with unknown keys ignored. The
 * numeric id is the primary key, while fund_id links the team to its fund with no uniqueness rule
 * here. Status and attribution are ints whose values match TeamConstants, and timestamps are kept
 * as raw strings.
 */
package com.FennoTro.data.database.realms.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@JsonIgnoreProperties(ignoreUnknown = true)
@RealmClass
public class Team extends RealmObject {
    @PrimaryKey
    private long id;
    private long fund_id;
    private String name ;                //Team name
    private String team_pic_url ;        //link to Team pic
    /**
     * Stored separately from team_pic_url; neither getter falls back to the other.
     */
    private String cdn_pic ;             //link to CDN pic
    private int public_attributions ;    //0(off) or 1(on)
    private int team_invite_limit ;      // Maximum number of invites
    /**
     * Values line up with TeamConstants.TEAM_ACTIVE and TEAM_INACTIVE; nothing here rejects other
     * ints.
     */
    private int status;                  //0(inactive) or 1(active)
    /**
     * Kept as text exactly as received; this class does no parsing or ordering of dates.
     */
    private String created_at ;
    private String updated_at ;

    /**
     * Realm requires a public no-argument constructor on model classes; this one only calls
     * super().
     */
    public Team(){
        super();
    }

    public String getCdn_pic() {
        return cdn_pic;
    }

    public void setCdn_pic(String cdn_pic) {
        this.cdn_pic = cdn_pic;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeam_pic_url() {
        return team_pic_url;
    }

    public void setTeam_pic_url(String team_pic_url) {
        this.team_pic_url = team_pic_url;
    }


    public int getPublic_attributions() {
        return public_attributions;
    }

    public void setPublic_attributions(int public_attributions) {
        this.public_attributions = public_attributions;
    }

    public int getTeam_invite_limit() {
        return team_invite_limit;
    }

    public void setTeam_invite_limit(int team_invite_limit) {
        this.team_invite_limit = team_invite_limit;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getFund_id() {
        return fund_id;
    }

    public void setFund_id(long fund_id) {
        this.fund_id = fund_id;
    }
}
