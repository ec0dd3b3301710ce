/*
 * Holds one page of search results: the adapter rows and the param for the next page.
 * SearchRepository's mapper fills it, and the presenter's handleDataReceived reads it.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;

import java.util.List;

public class SearchResultDataModel {
    /**
     * Stays null when the mapper found no feed or the feed had no data, and the presenter then
     * skips the page.
     */
    List<ApiViewModel> apiViewModelList;
    NextPageParam nextPageParam;

    public List<ApiViewModel> getApiViewModelList() {
        return apiViewModelList;
    }

    public void setApiViewModelList(List<ApiViewModel> apiViewModelList) {
        this.apiViewModelList = apiViewModelList;
    }

    public NextPageParam getNextPageParam() {
        return nextPageParam;
    }

    public void setNextPageParam(NextPageParam nextPageParam) {
        this.nextPageParam = nextPageParam;
    }
}
