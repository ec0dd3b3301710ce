/*
 * Jackson maps an upload reply onto this class, keeping the url, a media type code and the cdn_pic
 * value; any other keys are ignored.
 */
package com.FennoTro.services.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadApiResponse {
    @JsonProperty("url")
    String url;
    /**
     * Primitive int, so an absent media_type reads as 0.
     */
    @JsonProperty("media_type")
    int mediaType;
    @JsonProperty("cdn_pic")
    String cdnPic;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getCdnPic() {
        return cdnPic;
    }

    public void setCdnPic(String cdnPic) {
        this.cdnPic = cdnPic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
