/*
 * Presenter contract for search, attached to an ISearchView: it takes a query or a category id,
 * and doSearch runs the search.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import com.FennoTro.mvp.IPresenter;

public interface ISearchPresenter extends IPresenter<ISearchView> {
    public void doSearch() ;
    void setQuery(String query);
    void setCategorySearch(boolean categorySearch);
    void setCategoryId(int categoryId);
    int getCategoryId();
}
