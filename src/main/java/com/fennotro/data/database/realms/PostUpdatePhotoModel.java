/*
 * Realm-stored record of one photo attached to a post update, filled from JSON in the same way as
 * its parent. update_id and fund_id are plain numbers, not Realm links. getUnescapedUrl is the
 * only method that derives a value instead of returning a field.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.net.URLDecoder;

/**
 * A model object to hold post update photo data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostUpdatePhotoModel extends RealmObject {
    @PrimaryKey
    private int id;

    private int fund_id;
    private int update_id;
    private String caption;
    private String url;
    private int media_type;
    private String status;
    private String media_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFund_id() {
        return fund_id;
    }

    public void setFund_id(int fund_id) {
        this.fund_id = fund_id;
    }

    public int getUpdate_id() {
        return update_id;
    }

    public void setUpdate_id(int update_id) {
        this.update_id = update_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    // Decodes the percent-escaped url; returns an empty string if it can't be decoded.
    public String getUnescapedUrl() {
        String unescapedUrl = "";
        String url = getUrl();
        try {
            // URLDecoder turns each %XX run into UTF-8 bytes and each '+' into a space, so
            // "a%20b+c" becomes "a b c". A null url or a bad escape such as "%G1" throws an
            // exception, and the empty catch leaves the result at its initial empty string.
            unescapedUrl = URLDecoder.decode(url, "UTF-8");
        }
        catch (Exception e) {

        }
        return unescapedUrl;
    }
}
