/*
 * Holds latitude and longitude as strings in a Realm record keyed by a long id.
 * AlgoliaCampaignModel links to it through its geoloc field.
 */
package com.FennoTro.data.database.realms.donor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Latitude and longitude of a searched campaign.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoLocation extends RealmObject {
    @PrimaryKey
    private long id;
    /**
     * Both coordinates are text, so any numeric use needs parsing first, and a value that is not a
     * number fails only there.
     */
    private String lat;
    private String lng;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
