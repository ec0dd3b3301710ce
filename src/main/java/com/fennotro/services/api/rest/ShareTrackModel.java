/*
 * Builds and carries one share-tracking event: who shared, the action, where, the status, the
 * shared URL, a code, platform, OS and an rcid value. The create overloads are the main way to
 * build it. Each sets action to "share", platform to "app" and os to "Android", and they differ
 * only in which of who, where and rcid the caller supplies. The public string constants give
 * values for who, where and status.
 */
package com.FennoTro.services.api.rest;

import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ShareTrackModel {


    @JsonProperty ("who")
    String who;

    @JsonProperty ("action")
    String action;

    @JsonProperty ("where")
    String where;

    @JsonProperty ("status")
    String status;

    @JsonProperty ("url")
    String url;

    @JsonProperty ("pc_code")
    String pcCode;

    @JsonProperty ("platform")
    String platform;

    @JsonProperty ("os")
    String os;



    // Only the six-argument create sets this field; the other overloads leave it null.
    @JsonProperty("rcid")
    String rcid;

    /**
     * General GFM Constants.
     */

    //WHO:
    public static String ORGANIZER = "organizer";
    public static String DONOR = "donor";

    //WHERE:
    public static String WHERE_CO_DASHBOARD_SHARE = "co_dashboard_share";
    public static String WHERE_SIGN_UP_FLOW = "sign_up_share_flow";


    //STATUS:
    public static String STATUS_START = "start";
    public static String STATUS_SUCCESS = "success";
    public static String STATUS_FAIL = "fail";

    public ShareTrackModel() {
    }

    // Fixes who as ORGANIZER. where falls back to WHERE_SIGN_UP_FLOW unless a share type is given,
    // in which case its share type string replaces the fallback. For example, a null shareType
    // gives where = "sign_up_share_flow".
    public static ShareTrackModel create(String status, String url, TrackShareShareType shareType, String pcCode)
    {
        ShareTrackModel result = new ShareTrackModel();
        result.who = ORGANIZER;
        result.where = WHERE_SIGN_UP_FLOW;
        if(shareType != null) {
            result.where = shareType.getShareTypeString();
        }
        result.status = status;
        result.action = "share";
        result.url = url;
        result.pcCode = pcCode;
        result.platform = "app";
        result.os = "Android";
        return result;
    }

    // Same as the other overloads, but where is taken as given, so a null where stays null in the
    // event; who is fixed as ORGANIZER.
    public static ShareTrackModel create(String status, String url, String where, String pcCode)
    {
        ShareTrackModel result = new ShareTrackModel();
        result.who = ORGANIZER;
        result.where = where;
        result.status = status;
        result.action = "share";
        result.url = url;
        result.pcCode = pcCode;
        result.platform = "app";
        result.os = "Android";
        return result;
    }

    // Lets the caller set who as well, for example DONOR instead of the fixed ORGANIZER.
    public static ShareTrackModel create(String status, String url, String where, String pcCode, String who)
    {
        ShareTrackModel result = new ShareTrackModel();
        result.who = who;
        result.where = where;
        result.status = status;
        result.action = "share";
        result.url = url;
        result.pcCode = pcCode;
        result.platform = "app";
        result.os = "Android";
        return result;
    }

    // The only overload that also sets rcid; all other fields follow the five-argument version.
    public static ShareTrackModel create(String status, String url, String where, String pcCode, String who, String rcid)
    {
        ShareTrackModel result = new ShareTrackModel();
        result.who = who;
        result.where = where;
        result.status = status;
        result.action = "share";
        result.url = url;
        result.pcCode = pcCode;
        result.platform = "app";
        result.os = "Android";
        result.rcid = rcid;
        return result;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getRcid() {
        return rcid;
    }

    public void setRcid(String rcid) {
        this.rcid = rcid;
    }

    // Lists all nine fields, including platform and rcid, with null fields shown as the text null.
    @Override
    public String toString() {
        return "ShareTrackModel{" +
                "who='" + who + '\'' +
                ", action='" + action + '\'' +
                ", where='" + where + '\'' +
                ", status='" + status + '\'' +
                ", url='" + url + '\'' +
                ", pcCode='" + pcCode + '\'' +
                ", platform='" + platform + '\'' +
                ", os='" + os + '\'' +
                ", rcid ='" + rcid + '\'' +
                '}';
    }
}
