/*
 * Top-level envelope of the app-start response. It splits the JSON into its "meta" block, read as
 * ApiMetaModel, and its "data" block, read as AppStartApiDataBagModel, and skips other keys.
 * Either part is null when its key is missing.
 */
package com.FennoTro.services.api.rest;

import com.FennoTro.gfmapi.model.common.ApiMetaModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class AppStartApiResponseModel {

    @JsonProperty ("meta")
    ApiMetaModel apiMetaModel;

    @JsonProperty ("data")
    AppStartApiDataBagModel appStartApiDataBagModel;

    public AppStartApiDataBagModel getAppStartApiDataBagModel() {
        return appStartApiDataBagModel;
    }

    public void setAppStartApiDataBagModel(AppStartApiDataBagModel appStartApiDataBagModel) {
        this.appStartApiDataBagModel = appStartApiDataBagModel;
    }

    public ApiMetaModel getApiMetaModel() {
        return apiMetaModel;
    }

    public void setApiMetaModel(ApiMetaModel apiMetaModel) {
        this.apiMetaModel = apiMetaModel;
    }
}
