/*
 * A Jackson-bound action with four string fields read from snake_case keys: the call-to-action
 * text and three destinations, a web URL, an in-app URL and an external URL. Unknown keys are
 * ignored, and any key absent from the JSON leaves its field null.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The action of a home, alert or tip card: its call to action and where it leads. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeModelAction {
    @JsonProperty("cta")
    String cta;
    @JsonProperty("web_url")
    String web_url;
    @JsonProperty("app_url")
    String app_url;
    @JsonProperty("external_url")
    String external_url;

    public String getCta() { return cta; }
    public void setCta(String cta) { this.cta = cta; }
    public String getWeb_url() { return web_url; }
    public void setWeb_url(String web_url) { this.web_url = web_url; }
    public String getApp_url() { return app_url; }
    public void setApp_url(String app_url) { this.app_url = app_url; }
    public String getExternal_url() { return external_url; }
    public void setExternal_url(String external_url) { this.external_url = external_url; }
}
