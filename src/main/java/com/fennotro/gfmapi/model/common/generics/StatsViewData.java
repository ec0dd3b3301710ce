/*
 * Extends BaseGenericViewData with three integer counts or amounts and a text string read from
 * JSON, ignoring keys the class does not declare.
 */
package com.FennoTro.gfmapi.model.common.generics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatsViewData extends BaseGenericViewData {

    /**
     * The int fields stay 0 when a key is missing, so a real zero cannot be told apart from an
     * absent value.
     */
    @JsonProperty("fund_donation_count")
    private int fund_donation_count;
    /**
     * Kept as an int, so the total amount is bounded by the int range.
     */
    @JsonProperty("fund_total_amount")
    private int fund_total_amount;
    @JsonProperty("funds_count")
    private int funds_count;
    @JsonProperty("text")
    private String text;

    public int getFund_donation_count() {
        return fund_donation_count;
    }

    public void setFund_donation_count(int fund_donation_count) {
        this.fund_donation_count = fund_donation_count;
    }

    public int getFund_total_amount() {
        return fund_total_amount;
    }

    public void setFund_total_amount(int fund_total_amount) {
        this.fund_total_amount = fund_total_amount;
    }

    public int getFunds_count() {
        return funds_count;
    }

    public void setFunds_count(int funds_count) {
        this.funds_count = funds_count;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
