/*
 * Pairs a pc_code string with a translatable_share_text string, each bound to the JSON key of the
 * same name. ShareLocation holds three of these.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * There is no ignoreUnknown here, so Jackson's default mapper fails on an unrecognized key inside
 * this object.
 */
public class FacebookShareLocation {
    @JsonProperty("pc_code")
    String pc_code;

    @JsonProperty("translatable_share_text")
    String translatable_share_text;

    public String getPc_code() {
        return pc_code;
    }

    public void setPc_code(String pc_code) {
        this.pc_code = pc_code;
    }

    public String getTranslatable_share_text() {
        return translatable_share_text;
    }

    public void setTranslatable_share_text(String translatable_share_text) {
        this.translatable_share_text = translatable_share_text;
    }
}
