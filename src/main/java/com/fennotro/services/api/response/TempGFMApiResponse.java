/*
 * Reads a "view_models" value that is a single view model object rather than a list. It offers the
 * same getViewModelListAsMap accessor as GFMApiResponse, backed by a one-entry map.
 */
package com.FennoTro.services.api.response;

import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

/**
 * Abstracted response model for APIs.
 */

@JsonIgnoreProperties (ignoreUnknown = true)
public class TempGFMApiResponse {

    @JsonProperty ("view_models")
    ApiViewModel viewModel;

    @JsonIgnore
    LinkedHashMap<String, ApiViewModel> viewModelListAsMap = null;

    public ApiViewModel getViewModel ()
    {
        return viewModel;
    }

    public void setViewModel (ApiViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    public LinkedHashMap<String, ApiViewModel> getViewModelListAsMap ()
    {
        // Built on the first call while a view model is present, then cached, so a later
        // setViewModel does not change it; null while no view model is set.
        if (viewModelListAsMap == null && viewModel != null){
            viewModelListAsMap = new LinkedHashMap<>();
            viewModelListAsMap.put(viewModel.getType(), viewModel);
        }
        return viewModelListAsMap;
    }
}
