/*
 * Holds three URL strings bound by Jackson from JSON, ignoring unknown keys, and picks one of them
 * by a fixed priority in getValidUrl.
 */
package com.FennoTro.gfmapi.model.common.generics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionViewData {

    @JsonProperty("external_url")
    private String external_url;
    @JsonProperty("app_url")
    private String app_url;
    @JsonProperty("web_url")
    private String web_url;

    public String getExternal_url() {
        return external_url;
    }

    public void setExternal_url(String external_url) {
        this.external_url = external_url;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    /**
     * Skips any URL that is null or empty, and returns the empty starting value when all three
     * are, so it never returns null; e.g. external "" and web "w" yields "w".
     */
    public String getValidUrl(){
        //first external then web url then app
        String url = "";
        if(getExternal_url()!=null && !getExternal_url().isEmpty()){
            url =  getExternal_url();
        }
        else if(getWeb_url()!=null && !getWeb_url().isEmpty()){
            url = getWeb_url();
        }
        else if(getApp_url()!=null && !getApp_url().isEmpty()){
            url = getApp_url();
        }
        return  url;
    }

}
