package com.FennoTro.gfmapi.model.fund;

/**
 * Where a recommended action or an alert leads: a web page shown in the app, an outside address, or an app route.
 */
public class HomeModelAction {

    private String web_url;
    private String external_url;
    private String app_url;

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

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
}
