/*
 * Fetches campaign search results and turns each API response into a SearchResultDataModel.
 * Keyword and category searches go through the unauthenticated service, and location search
 * through the authenticated one. All three map their response through the shared
 * searchResultMapper, so every caller gets rows typed trending_campaign_list, each holding one
 * AlgoliaCampaignModel, together with the param for the next page.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.Context;
import android.content.SharedPreferences;

import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.algolia.search.model.search.Point;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchRepository implements ISearchRepository {
    private Context context;
    private SharedPreferences sharedPreferences;
    private IFennoTroApiService fennoTroApiService;
    private RealmRepository realmRepository;
    private BaseLogger logger;
    /**
     * Serves the keyword and category searches, while fennoTroApiService serves the location
     * search.
     */
    IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService;
    /**
     * Returns an empty model when the feed view model has no data. Returns a model with null list and param
     * when neither feed key is present. Each campaign URL becomes one trending_campaign_list row,
     * in feed order, carrying the feed's next-page param.
     */
    private Function<GFMApiResponse, SearchResultDataModel> searchResultMapper = new Function<GFMApiResponse, SearchResultDataModel>() {
        @Override
        public SearchResultDataModel apply(GFMApiResponse response) {
            SearchResultDataModel searchResultDataModel = new SearchResultDataModel();
            LinkedHashMap<String, ApiViewModel> map = response.getViewModelListAsMap();
            // Keyword and category results come as a discovery feed, location results as a nearby feed
            ApiViewModel feedVM = map
                    .get("discovery_feed");
            // When a response holds both keys, the discovery feed is used and the nearby feed is
            // ignored.
            if (feedVM == null) {
                feedVM = map
                        .get("nearby_feed");
            }
            if (feedVM != null) {
                DiscoveryFeedViewData discoveryFeedViewData = (DiscoveryFeedViewData) feedVM.getData();
                if (discoveryFeedViewData == null) {
                    return searchResultDataModel;
                }
                List<ApiViewModel> apiViewModelList = new ArrayList<>();
                // The URLs are copied into a list in feed order; for example, URLs a, b and c give
                // three rows in that same order.
                List<String> campaignUrls = new ArrayList<String>(Arrays.asList(discoveryFeedViewData.getCampaign_urls()));
                Map algoliaCampaignModelMap = response
                        .getReferences().getAlgoliaCampaignsMap();
                for (String campaign : campaignUrls) {
                    // Campaigns are looked up by URL in the response references. A URL with no
                    // entry yields a row with null data, which the adapter leaves unbound.
                    AlgoliaCampaignModel campaignModel = (AlgoliaCampaignModel) algoliaCampaignModelMap.get(campaign);
                    ApiViewModel apiViewModel = new ApiViewModel();
                    apiViewModel.setType("trending_campaign_list");
                    apiViewModel.setData(campaignModel);
                    // Every row carries the same feed param, the one also set on the model below.
                    apiViewModel.setNextPageParam(feedVM.getNextPageParam());
                    apiViewModelList.add(apiViewModel);
                }
                searchResultDataModel.setApiViewModelList(apiViewModelList);
                searchResultDataModel.setNextPageParam(feedVM.getNextPageParam());
            }
            return searchResultDataModel;
        }
    };

    public SearchRepository(Context context,
                            IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
                            IFennoTroApiService fennoTroApiService,
                            RealmRepository realmRepository,
                            BaseLogger logger,
                            SharedPreferences sharedPreferences) {
        this.context = context;
        this.unauthenticatedFennoTroApiService = unauthenticatedFennoTroApiService;
        this.sharedPreferences = sharedPreferences;
        this.realmRepository = realmRepository;
        this.logger = logger;
        this.fennoTroApiService = fennoTroApiService;
    }

    @Override
    public Observable<SearchResultDataModel> searchByCategoriesId(int categoryId, NextPageParam nextPageParam) {
        // Sends an empty query string together with the category id; a null page param asks for
        // the first page.
        return unauthenticatedFennoTroApiService.searchCategoriesByIdFromAlgolia("", nextPageParam, categoryId)
                .map(searchResultMapper);
    }

    @Override
    public Observable<SearchResultDataModel> searchAsyncWithKeyWord(String query, NextPageParam nextPageParam) {
        return unauthenticatedFennoTroApiService.searchAsyncWithKeyWord(query, nextPageParam)
                .map(searchResultMapper);
    }

    @Override
    public Observable<SearchResultDataModel> searchByLocationBFF(Point point, NextPageParam nextPageParam) {
        // The page param must be non-null and hold ctoken and page_size as numeric strings. For
        // example, "20" and "10" become 20 and 10, while a missing or non-numeric entry makes this
        // call throw before any request is made.
        return fennoTroApiService.getNearbyCampaignsAsync(
                point.getLatitude(),
                point.getLongitude(),
                Integer.parseInt((String) nextPageParam.getParams().get("ctoken")),
                Integer.parseInt((String) nextPageParam.getParams().get("page_size"))
        ).map(searchResultMapper);
    }
}
