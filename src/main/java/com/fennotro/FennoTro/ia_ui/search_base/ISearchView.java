/*
 * View contract the search presenter drives: it binds the controls, exposes the list's layout
 * manager, accepts a paging scroll listener, hides loading indicators and appends each delivered
 * list of results.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.mvp.IView;

import java.util.List;

public interface ISearchView extends IView {
    void bindControls();
    LinearLayoutManager getLayoutManager();
    void addOnScrollListener(EndlessScrollManager<NextPageParam> endlessScrollManager);
    void hideProgressBar();
    void toggleSwipeRefreshLayout(boolean visible);
    void updateAdapter(List<ApiViewModel> fundModels);
}
