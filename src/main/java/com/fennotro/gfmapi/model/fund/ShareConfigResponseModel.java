/*
 * Reads the enabled_share_networks JSON array into a list of EnabledShareNetwork and ignores other
 * keys.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareConfigResponseModel {
    @JsonProperty("enabled_share_networks")
    List<EnabledShareNetwork> shareNetworkList;

    /**
     * There is no setter, so Jackson fills the annotated field directly. The list is null when the
     * key is absent.
     */
    public List<EnabledShareNetwork> getShareNetworkList() {
        return shareNetworkList;
    }

}
