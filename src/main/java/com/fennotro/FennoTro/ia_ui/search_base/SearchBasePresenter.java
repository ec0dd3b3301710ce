/*
 * Drives a paged campaign search, either by keyword or by category id, over ISearchRepository and
 * the view. doSearch logs the search and builds the first-page observable with a null page param,
 * storing it in searchFromNetworkObservable. Each page delivered to handleDataReceived goes to the
 * view, and its next-page param goes to an EndlessScrollManager. That manager is created from the
 * first page that has a param, and as the list scrolls it calls loadMoreCampaigns.
 * loadMoreCampaigns asks for the next page in the same mode and feeds the result back to
 * handleDataReceived. Both doSearch and loadMoreCampaigns read query, category mode and category
 * id, so the setters should run before doSearch.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.ShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Concrete subclasses supply the rest of ISearchPresenter and decide how
 * searchFromNetworkObservable is subscribed.
 */
public abstract class SearchBasePresenter extends MVPBasePresenter<ISearchView> implements ISearchPresenter {
    protected Observable<SearchResultDataModel> searchFromNetworkObservable;
    protected IErrorHandlingService errorHandlingService;
    protected IShareCampaignBottomSheetService shareCampaignBottomSheetService;
    protected EndlessScrollManager<NextPageParam> endlessScrollManager;
    protected ISearchRepository searchRepository;
    private String query;
    private boolean isCategorySearch;
    private int categoryId;

    public SearchBasePresenter(RealmRepository realmRepository,
                               IErrorHandlingService errorHandlingService,
                               BaseLogger logger,
                               IShareCampaignBottomSheetService shareCampaignBottomSheetService,
                               SharedPreferences sharedPreferences,
                               ISearchRepository searchRepository) {
        super(realmRepository, logger, sharedPreferences);
        this.errorHandlingService = errorHandlingService;
        this.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
        // The share sheet is configured once here, in the constructor, and the presenter never
        // changes these settings afterwards.
        this.shareCampaignBottomSheetService.setNotShareFlow(true);
        this.shareCampaignBottomSheetService.setShareType(ShareService.ShareType.person);
        this.shareCampaignBottomSheetService.setTrackShareSheetType(TrackShareShareType.CampaignLandingShare);
        this.searchRepository = searchRepository;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The first call builds the manager around the view's layout manager and registers it as a
     * scroll listener once. Later calls only swap in the newer page param, so scrolling keeps a
     * single listener.
     */
    protected void bindEndlessScrollManager(NextPageParam nextPageParam) {
        logger.info("query: " + query);
        logger.info("can load more: " + nextPageParam.getHasNext());
        if (this.endlessScrollManager == null) {
            this.endlessScrollManager =
                    new EndlessScrollManager<NextPageParam>(view.getLayoutManager(),
                            new EndlessScrollManager.EndlessScrollDelegate() {
                                @Override
                                public void onLoadMore(int page) {
                                    loadMoreCampaigns();
                                }

                                @Override
                                public boolean canLoadMore() {
                                    // Reads the manager's current param at each check, so the
                                    // hasNext flag always comes from the most recent page bound.
                                    return endlessScrollManager.getNextPageParam().getHasNext();
                                }
                            },
                            nextPageParam) {
                    };
            view.addOnScrollListener(this.endlessScrollManager);
        } else {
            endlessScrollManager.setNextPageParam(nextPageParam);
        }
    }

    protected void loadMoreCampaigns() {
        view.toggleSwipeRefreshLayout(true);
        // The log reads the ctoken entry as a String, so the current param must carry that key
        // with a String value.
        logger.info("endlessScrollManager.getNextPageParam(): " + (String) endlessScrollManager.getNextPageParam().getParams().get("ctoken"));
        Observable<SearchResultDataModel> searchResultDataModelObservable;
        // The branch mirrors doSearch, so a keyword search keeps paging by keyword and a category
        // search keeps paging by category with the same id.
        if (isCategorySearch) {
            searchResultDataModelObservable = searchRepository.searchByCategoriesId(getCategoryId(), endlessScrollManager.getNextPageParam());
        } else {
            searchResultDataModelObservable = searchRepository.searchAsyncWithKeyWord(query, endlessScrollManager.getNextPageParam());
        }
        // The subscription goes into compositeDisposable so it is released along with the
        // presenter's other work; errors go to the shared error callback rather than
        // handleDataReceived.
        compositeDisposable.add(searchResultDataModelObservable
                .subscribe(handleDataReceived, errorHandlingService.createErrorHandlingCallback()));
    }

    @Override
    public void doSearch() {
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("query", query);
        metaData.put("categoryId", categoryId);
        logger.eventWithMeta("search_text_executed", metaData);
        view.toggleSwipeRefreshLayout(true);
        if (isCategorySearch) {
            // The null page param requests the first page. Paging later takes its param from the
            // endless scroll manager.
            searchFromNetworkObservable = searchRepository.searchByCategoriesId(getCategoryId(), null);
        } else {
            searchFromNetworkObservable = searchRepository.searchAsyncWithKeyWord(query, null);
        }
    }

    @Override
    public void setCategorySearch(boolean categorySearch) {
        isCategorySearch = categorySearch;
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Both spinners are stopped before the null checks, so even an empty or missing page clears
     * the loading state. A page without a next-page param leaves the manager holding whatever
     * param it already had.
     */
    protected final Consumer<SearchResultDataModel> handleDataReceived = new Consumer<SearchResultDataModel>() {
        @Override
        public void accept(SearchResultDataModel searchResultDataModel) {
            view.toggleSwipeRefreshLayout(false);
            view.hideProgressBar();
            if (searchResultDataModel == null || searchResultDataModel.getApiViewModelList() == null)
                return;
            view.updateAdapter(searchResultDataModel.getApiViewModelList());
            if (searchResultDataModel.getNextPageParam() != null) {
                bindEndlessScrollManager(searchResultDataModel.getNextPageParam());
            }
        }
    };
}
