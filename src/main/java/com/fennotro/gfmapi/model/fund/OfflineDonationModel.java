package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of the offline donation post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfflineDonationModel {
    public String comment;
}
