/*
 * Realm and JSON model for one photo or media item, keyed by id, with caption, url, media id,
 * media type, status and creation time. It can be built directly or filled from a CampaignModel or
 * an AlgoliaCampaignModel through copyOver. A display address comes either from URL-decoding url
 * or from passing media_type, url and media_id to CDN.
 */
package com.FennoTro.data.database.realms;

import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.net.URLDecoder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotosModel extends RealmObject{

    @PrimaryKey
    public long id;

    public String caption;

    public String created_at;

    public String url;


    public String media_id;

    public int media_type;

    public int status;

    public int update_id;
    public int type;

    public PhotosModel() {
    }

    /**
     * Leaves created_at, status, update_id and type at their defaults of null and 0.
     */
    public PhotosModel(long id, String caption, int media_type, String media_id, String url) {
        this.id = id;
        this.caption = caption;
        this.media_type = media_type;
        this.url = url;
        this.media_id = media_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUpdate_id() {
        return update_id;
    }

    public void setUpdate_id(int update_id) {
        this.update_id = update_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only when type is exactly 5; neither the constructor nor copyOver assigns type.
     */
    public boolean isTypeOfPleaToShareFeature() {
        return type == 5;
    }

    /**
     * Decodes percent escapes and plus signs as UTF-8, e.g. "a%20b+c" becomes "a b c". Any
     * exception, such as a malformed escape or a null url, returns an empty string instead of
     * propagating.
     */
    public String getUnescapedUrl() {
        String unescapedUrl;
        try {
            unescapedUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception exception) {
            unescapedUrl = "";
        }

        return unescapedUrl;
    }

    public String getParsedImageUrl() {
        return CDN.getParsedImageUrl(media_type, getUrl(), getMedia_id());
    }

    /**
     * Copies seven campaign fields: the fund description becomes the caption, campaign_image_url
     * becomes the url, and the campaign id becomes this photo's primary key. type and update_id
     * keep their current values.
     */
    public void copyOver(CampaignModel model) {
        setCaption(model.getFund_description());
        setId(model.getId());
        setMedia_id(model.getMedia_id());
        setStatus(model.getStatus());
        setMedia_type(model.getMedia_type());
        setUrl(model.getCampaign_image_url());
        setCreated_at(model.getCreated_at());
    }

    /**
     * Same mapping as the CampaignModel overload; any change to one should be matched in the
     * other.
     */
    public void copyOver(AlgoliaCampaignModel model) {
        setCaption(model.getFund_description());
        setId(model.getId());
        setMedia_id(model.getMedia_id());
        setStatus(model.getStatus());
        setMedia_type(model.getMedia_type());
        setUrl(model.getCampaign_image_url());
        setCreated_at(model.getCreated_at());
    }
}
