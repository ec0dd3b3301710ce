/*
 * Binds one campaign cell's data from JSON on top of the fields BaseGenericViewData declares. It
 * uses private fields named after their JSON properties and skips unknown properties. Nothing is
 * computed: each getter returns its field exactly as it was read.
 */
package com.FennoTro.gfmapi.model.common.campaign;

import com.FennoTro.gfmapi.model.common.generics.BaseGenericViewData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignCellViewData extends BaseGenericViewData {

    @JsonProperty("campaign_image_url")
    private String campaign_image_url;
    @JsonProperty("fund_name")
    private String fund_name;
    @JsonProperty("fund_description")
    private String fund_description;
    @JsonProperty("url")
    private String url;
    /**
     * The distance is a primitive long, so a missing value reads as 0 and cannot be told apart
     * from a real zero.
     */
    @JsonProperty("distance")
    private long distance;
    @JsonProperty("location")
    private String location;
    /**
     * Both amounts are ints: a missing amount reads as 0, and a JSON number beyond int range makes
     * the read fail.
     */
    @JsonProperty("current_amount")
    private int current_amount;
    @JsonProperty("goal_amount")
    private int goal_amount;
    /**
     * The property name is all lower case, so JSON that spells it currency_code or currencyCode
     * would not bind and would be skipped as unknown.
     */
    @JsonProperty("currencycode")
    private String currencycode;

    public String getCampaign_image_url() {
        return campaign_image_url;
    }

    public void setCampaign_image_url(String campaign_image_url) {
        this.campaign_image_url = campaign_image_url;
    }

    public String getFund_name() {
        return fund_name;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    public String getFund_description() {
        return fund_description;
    }

    public void setFund_description(String fund_description) {
        this.fund_description = fund_description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(int current_amount) {
        this.current_amount = current_amount;
    }

    public int getGoal_amount() {
        return goal_amount;
    }

    public void setGoal_amount(int goal_amount) {
        this.goal_amount = goal_amount;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }
}
