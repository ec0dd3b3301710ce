/*
 * Data source for search results by keyword, category id or location; each call returns an
 * observable result and takes a NextPageParam that selects the page.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.algolia.search.model.search.Point;

import io.reactivex.Observable;

public interface ISearchRepository {
    Observable<SearchResultDataModel> searchAsyncWithKeyWord(String token, NextPageParam lastParam);
    Observable<SearchResultDataModel> searchByCategoriesId(int categoryId, NextPageParam lastParam);
    Observable<SearchResultDataModel> searchByLocationBFF(Point location, NextPageParam lastParam);
}
