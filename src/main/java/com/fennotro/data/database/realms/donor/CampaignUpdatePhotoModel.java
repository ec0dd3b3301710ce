/*
 * Holds one photo or video of a campaign update as a Realm record keyed by an int id. It keeps a
 * caption, the fund and update ids, the media type and id, a URL and a status. The status is a
 * String here, while CampaignUpdateModel keeps its status as an int.
 */
package com.FennoTro.data.database.realms.donor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A photo or video of a campaign update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignUpdatePhotoModel extends RealmObject {
    /**
     * Primary key, so one stored photo exists per id.
     */
    @PrimaryKey
    private int id;
    private String caption;
    private int fund_id;
    private int media_type;
    private String media_id;
    /**
     * A numeric back-reference to the owning update's id. CampaignUpdateModel separately holds its
     * photos in a RealmList.
     */
    private int update_id;
    private String url;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getFund_id() {
        return fund_id;
    }

    public void setFund_id(int fund_id) {
        this.fund_id = fund_id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public int getUpdate_id() {
        return update_id;
    }

    public void setUpdate_id(int update_id) {
        this.update_id = update_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
