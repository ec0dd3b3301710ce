/*
 * Holds an API response made of a meta block, a references block and a list of view models, with a
 * map of those view models keyed by type that is built on first use. create() returns a response
 * whose three parts are all non-null and empty. The no-argument constructor leaves them null, for
 * Jackson to fill from JSON.
 */
package com.FennoTro.services.api.response;

import com.FennoTro.gfmapi.model.common.ApiMetaModel;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Abstracted response model for APIs.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class GFMApiResponse {

    @JsonProperty("meta")
    ApiMetaModel meta;

    @JsonProperty("references")
    ApiReferencesModel references;

    @JsonProperty("view_models")
    List<ApiViewModel> viewModelList;

    @JsonIgnore
    LinkedHashMap<String, ApiViewModel> viewModelListAsMap = null;

    public GFMApiResponse() {
    }

    public static GFMApiResponse create() {

        GFMApiResponse result = new GFMApiResponse();
        result.viewModelList = new ArrayList<>();
        result.references = new ApiReferencesModel();
        result.meta = new ApiMetaModel();

        return result;

    }

    public List<ApiViewModel> getViewModel() {

        return viewModelList;
    }

    public void setViewModel(List<ApiViewModel> viewModel) {

        this.viewModelList = viewModel;
    }

    public ApiReferencesModel getReferences() {

        return references;
    }

    public void setReferences(ApiReferencesModel references) {

        this.references = references;
    }

    public ApiMetaModel getMeta() {

        return meta;
    }

    public void setMeta(ApiMetaModel meta) {

        this.meta = meta;
    }

    public LinkedHashMap<String, ApiViewModel> getViewModelListAsMap() {

        // The map is built on the first call while a list is present and is kept from then on;
        // setViewModel does not rebuild it. With a null list the result is null. If types repeat,
        // the later view model replaces the earlier one but keeps the earlier position: types [a,
        // b, a] give {a: third, b: second}.
        if (viewModelListAsMap == null && viewModelList != null) {
            viewModelListAsMap = new LinkedHashMap<>();
            for (ApiViewModel viewModel : viewModelList)
                viewModelListAsMap.put(viewModel.getType(), viewModel);
        }

        return viewModelListAsMap;
    }

}
