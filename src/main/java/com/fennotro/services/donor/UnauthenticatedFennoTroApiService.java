package com.FennoTro.services.donor;

import android.content.Context;
import android.content.SharedPreferences;

import com.FennoTro.data.database.realms.ScreenDbModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.database.realms.donor.DonorScreenDbModel;
import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.database.realms.mapper.AlgoliaCampaignModelMapper;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;
import com.algolia.search.model.response.ResponseSearch;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Wrapper service around FennoTro's unauthenticated APIs.
 */
public class UnauthenticatedFennoTroApiService implements IUnauthenticatedFennoTroApiService {

    /**
     * Context
     */
    private Context context;

    /**
     * Inject async factory.
     */
    private IAsyncFactory asyncFactory;

    /**
     * Inject Error Handling Service
     */
    private IErrorHandlingService errorHandlingService;

    /**
     * Logger.
     */
    private BaseLogger logger;

    /**
     * Donor retrofit client.
     */
    private final IUnauthenticatedFennoTroApiRestClient donorRetrofitClient;

    /**
     * Realm instance.
     */
    private Realm realm;

    /**
     * Access to algolia.
     */
    private IAlgoliaSearchProvider algoliaSearchProvider;

    /**
     * Initializes a new instance of UnauthenticatedFennoTroApiService
     * @param context Injected context object.
     * @param retrofitProvider Injected retrofit provider.
     * @param asyncFactory Injected async factory
     * @param realm Injected realm instance.
     * @param errorHandlingService Injected error handling service.
     * @param logger Injected logger.
     * @param sharedPreferences Injected shared preferences.
     * @param algoliaSearchProvider Injected algolia search provider
     */
    public UnauthenticatedFennoTroApiService(
            Context context,
            IRetrofitProvider retrofitProvider,
            IAsyncFactory asyncFactory,
            Realm realm,
            IErrorHandlingService errorHandlingService,
            BaseLogger logger,
            SharedPreferences sharedPreferences,
            IAlgoliaSearchProvider algoliaSearchProvider) {

        this.context = context;
        this.asyncFactory = asyncFactory;
        this.errorHandlingService = errorHandlingService;
        this.logger = logger;

        // The REST client is created once from the donor Retrofit instance and reused for every
        // call made by this service.
        this.donorRetrofitClient = retrofitProvider.getDonorRetrofit().create(IUnauthenticatedFennoTroApiRestClient.class);
        this.realm = realm;
        this.algoliaSearchProvider = algoliaSearchProvider;
    }

    @Override
    public Observable<GFMApiResponse> searchAsyncWithNoFilter(final String searchText, final NextPageParam nextPageParam){

        return this.asyncFactory.createObservable(new Callable<GFMApiResponse> (){
            @Override
            public GFMApiResponse call() throws Exception {

                int pageNo = 0;
                if (nextPageParam != null) {
                    // ctoken must be present and numeric. A missing key throws
                    // NullPointerException and a non-numeric value throws NumberFormatException,
                    // both inside call(). Null params throw before either check.
                    pageNo = Integer.parseInt(Objects.requireNonNull(nextPageParam.getParams().get("ctoken")));
                }

                // The page size 20 must match the itemsPerPage that the has_next check receives,
                // or paging goes out of step.
                return searchFromAlgoliaWithFilter(searchText,pageNo,20);
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(final GFMApiResponse gfmApiResponse) {
                //store response in db
                if(gfmApiResponse != null) {
                    // The injected realm must belong to the thread this map runs on, because a
                    // Realm instance may only be used on the thread that opened it.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Search results store only their referenced objects. No screen cache
                            // entry is written, so getCacheFromScreen never returns a search page.
                            saveReferencesOnlyToRealm(realm, gfmApiResponse);
                        }
                    });
                }
                return gfmApiResponse;
            }
        });
    }

    @Override
    public Observable<GFMApiResponse> searchAsyncWithKeyWord(final String keyWord, final NextPageParam nextPageParam){

        return this.asyncFactory.createObservable(new Callable<GFMApiResponse> (){
            @Override
            public GFMApiResponse call() throws Exception {

                int pageNo = 0;
                if (nextPageParam != null) {
                    pageNo = Integer.parseInt(Objects.requireNonNull(nextPageParam.getParams().get("ctoken")));
                }

                // The three-argument overload runs searchKeyword, not searchCategoryWithFilter,
                // despite its name.
                return searchFromAlgoliaCategoryWithFilter(keyWord,pageNo,20);
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(final GFMApiResponse gfmApiResponse) {
                //store response in db
                if(gfmApiResponse != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            saveReferencesOnlyToRealm(realm, gfmApiResponse);
                        }
                    });
                }
                return gfmApiResponse;
            }
        });
    }

    /**
     * This writes the serialized screen and its references in a single transaction. If
     * serialization fails, the error is logged and the references are still saved.
     */
    public <T extends  GFMApiResponse> void saveReferencesToRealm(
            final DonorScreenDbModel.ScreenCacheKeys screenCacheKey,
            final T gfmApiResponseModel
            ){

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //Store in realm the response
                ObjectMapper objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
                // Fields of any visibility are serialized, including ones without getters.
                // getCacheFromScreen sets the same visibility so that reading matches writing.
                objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
                ObjectWriter objectWriter = objectMapper.writer().withDefaultPrettyPrinter();

                String json = null;
                try {
                    json = objectWriter.writeValueAsString(gfmApiResponseModel);

                    ScreenDbModel screenDbModel = new ScreenDbModel();
                    screenDbModel.setScreen_id(screenCacheKey.getScreenDbKey());
                    // Only the simple class name is stored. getCacheFromScreen deserializes into
                    // the class its caller passes, not into this stored name.
                    screenDbModel.setModel_class(gfmApiResponseModel.getClass().getSimpleName());
                    screenDbModel.setModel_json(json);
                    // copyToRealmOrUpdate replaces the earlier entry with the same screen_id, so
                    // each screen key holds only the latest response.
                    realm.copyToRealmOrUpdate(screenDbModel);

                } catch (JsonProcessingException e) {
                    logger.error("Error Saving Screen Cache for type + " + screenCacheKey.getScreenDbKey(), e);
                }

                //Save in DB the entire array of objects from the references
                saveReferencesOnlyToRealm(realm, gfmApiResponseModel);

            }
        });

    }

    /**
     * Save to realm the references
     * @param realm Realm local object
     * @param gfmApiResponse API response from first or subsequent calls
     * @param <T> GFMApiResponse
     */
    private  <T extends  GFMApiResponse> void saveReferencesOnlyToRealm(Realm realm, T gfmApiResponse){
        // Each call upserts by primary key, so loading the same campaign again overwrites the
        // stored copy rather than duplicating it.
        realm.copyToRealmOrUpdate(gfmApiResponse.getReferences().getCampaigns());
        realm.copyToRealmOrUpdate(gfmApiResponse.getReferences().getCampaign_updates());
        realm.copyToRealmOrUpdate(gfmApiResponse.getReferences().getCampaign_donations());
        realm.copyToRealmOrUpdate(gfmApiResponse.getReferences().getCampaign_comments());
        realm.copyToRealmOrUpdate(gfmApiResponse.getReferences().getAlgoliaCampaigns());
    }

    /**
     * Uses the algolia search provider to search and format the response.
     * It also calculates the nextPageParam as this value does not come from any source but is
     * calculated from the number of search items found.
     */
    private GFMApiResponse searchFromAlgoliaCategoryWithFilter(final String searchText, int pageNo, int itemsPerPage, int category) throws Exception {
        ResponseSearch responseSearch = this.algoliaSearchProvider.searchCategoryWithFilter(searchText,pageNo,itemsPerPage, category);
        return searchFromAlgoliaCategoryWithFilter(pageNo, itemsPerPage, responseSearch);
    }

    /**
     * Uses the algolia search provider to search and format the response.
     * It also calculates the nextPageParam as this value does not come from any source but is
     * calculated from the number of search items found.
     */
    private GFMApiResponse searchFromAlgoliaWithFilter(final String searchText, int pageNo, int itemsPerPage) throws Exception {
        ResponseSearch responseSearch = this.algoliaSearchProvider.searchWithFilter(searchText,pageNo,itemsPerPage);
        return searchFromAlgoliaCategoryWithFilter(pageNo, itemsPerPage, responseSearch);
    }

    /**
     * Uses the algolia search provider to search and format the response.
     * It also calculates the nextPageParam as this value does not come from any source but is
     * calculated from the number of search items found.
     */
    private GFMApiResponse searchFromAlgoliaCategoryWithFilter(final String searchText, int pageNo, int itemsPerPage) throws Exception {
        ResponseSearch responseSearch = this.algoliaSearchProvider.searchKeyword(searchText,pageNo,itemsPerPage);
        return searchFromAlgoliaCategoryWithFilter(pageNo, itemsPerPage, responseSearch);
    }


    /**
     * All three search paths build their response here. The discovery_feed view is added before
     * the null check, so a null search result still yields one view with no next page parameter
     * and no URLs.
     */
    private GFMApiResponse searchFromAlgoliaCategoryWithFilter(int pageNo, int itemsPerPage, ResponseSearch responseSearch) {
        // Create the stub for the API result
        GFMApiResponse response = GFMApiResponse.create();
        // A fresh list is needed for the loop below to add to. It also gives
        // saveReferencesOnlyToRealm a list of Algolia campaigns even when there are no hits.
        response.getReferences().setAlgoliaCampaigns(new ArrayList<>());
        List<String> urls = new ArrayList<String>();

        //Create the view with the results
        ApiViewModel apiViewModel = new ApiViewModel();
        // The single view added per response has this type, and its data carries the campaign URLs
        // for the current page.
        apiViewModel.setType("discovery_feed");
        DiscoveryFeedViewData viewData = new DiscoveryFeedViewData();
        apiViewModel.setData(viewData);
        response.getViewModel().add(apiViewModel);

        //Process the data in case.
        if(responseSearch == null)
            return response;

        List<ResponseSearch.Hit> items = responseSearch.getHits();

        // With 20 items per page this needs (pageNo + 1) * 20 + 1 hits or more. Page 0 with 20
        // hits gives has_next false, and page 2 needs at least 61 hits.
        boolean has_next = ((itemsPerPage * (pageNo + 1) + 1) <= responseSearch.getNbHits());

        //Create the new next page parameter
        NextPageParam nextPageParam = new NextPageParam();
        nextPageParam.setHasNext(has_next);
        HashMap<String, String> params = new HashMap<>();
        // The next request reads this ctoken back with Integer.parseInt as its page number, so it
        // must stay a plain decimal string. Pages count from 0, so the first request has no
        // NextPageParam and page 0 hands out "1".
        params.put("ctoken", String.valueOf(pageNo + 1));
        nextPageParam.setParams(params);

        //Set the next page parameter to the viewmodel
        apiViewModel.setNextPageParam(nextPageParam);

        // Unlike a null responseSearch, which still returns the stub, a null hit list returns
        // null. searchAsyncWithNoFilter and searchAsyncWithKeyWord check for null before storing.
        if (items == null)
            return null;

        List<AlgoliaCampaignModel> algoliaCampaignModels =
                AlgoliaCampaignModelMapper.Companion.decodeAlgoliaModel(items);

        // The campaigns and the URLs are filled in the same order, so the view's URL array lines
        // up index for index with the stored Algolia campaigns.
        for (AlgoliaCampaignModel acm : algoliaCampaignModels) {
            response.getReferences().getAlgoliaCampaigns().add(acm);
            urls.add(acm.getUrl());
        }

        //Set the list of URLs that need to load to the view.
        viewData.setCampaign_urls(urls.toArray(new String[0]));

        // On success the response holds one view, this page's Algolia campaigns and their URLs,
        // and a next page parameter set to pageNo + 1.
        return response;
    }

    /**
     * Runs an app search.
     *
     * @param nextPageParam Next page parameter from the api response.
     * @return GFMApiResponse object
     * @throws IOException The exception that might be thrown by the cloud call.
     */
    private GFMApiResponse doAppSearch(NextPageParam nextPageParam) throws IOException {

        // nextPageParam itself must not be null, since getParams is called on it directly. Null
        // params become an empty map so the request can still be sent.
        HashMap<String, String> nextPageParams = nextPageParam.getParams();
        if (nextPageParams == null) {
            nextPageParams = new HashMap<>();
        }

        Response<GFMApiResponse> apiResponse = this.donorRetrofitClient.search(nextPageParams).execute();

        return this.errorHandlingService.filterResponseForErrors(apiResponse);
    }

    /**
     * Gets a campaign detail.
     *
     * @param fundUrl fund_url of the campaign to be retrieved from the api.
     * @return Observable of the GFMApiResponse object
     */
    @Override
    public Observable<GFMApiResponse> GetCampaignDetailAsync(final String fundUrl) {

        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignDetail(fundUrl);
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(final GFMApiResponse gfmApiResponse) {
                //store response in db
                if(gfmApiResponse != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            saveReferencesOnlyToRealm(realm, gfmApiResponse);
                        }
                    });
                }
                return gfmApiResponse;
            }
        });
    }

    /**
     * Gets a campaign detail.
     *
     * @param fundUrl fund_url of the campaign to be retrieved from the api.
     * @return GFMApiResponse object
     * @throws IOException The exception that might be thrown by the cloud call.
     */
    private GFMApiResponse getCampaignDetail(String fundUrl) throws IOException {

        Response<GFMApiResponse> apiResponse = this.donorRetrofitClient.getCampaignDetail(fundUrl).execute();

        return this.errorHandlingService.filterResponseForErrors(apiResponse);
    }

    /**
     * Gets the home categories.
     *
     * @return Observable of the GFMApiResponse object
     */
    @Override
    public Observable<GFMApiResponse> getHomeCategoriesAsync() {

        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getHomeCategories();
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(GFMApiResponse response) {
                //store response in db
                saveReferencesToRealm(DonorScreenDbModel.ScreenCacheKeys.HomeCategoriesScreen, response);
                return response;
            }

        });
    }

    /**
     * Search by category, using algolia.
     * @param searchText the category search text
     * @param nextPageParam The next page parameter for the screen
     * @param category The category id
     * @return the GFMApiresponse for the search categories screen.
     */
    @Override
    public Observable<GFMApiResponse> searchCategoriesByIdFromAlgolia(final String searchText,
                                                                      final NextPageParam nextPageParam,
                                                                      final int category) {

        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {

                int pageNo = 0;
                if (nextPageParam != null) {
                    pageNo = Integer.parseInt(Objects.requireNonNull(nextPageParam.getParams().get("ctoken")));
                }

                // The page number comes from ctoken exactly as in the keyword and no-filter
                // searches, and it is sent together with the category id.
                return searchFromAlgoliaCategoryWithFilter(searchText,pageNo,20,category);
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(final GFMApiResponse gfmApiResponse) {
                //store response in db
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        saveReferencesOnlyToRealm(realm, gfmApiResponse);

                    }
                });
                return gfmApiResponse;
            }
        });
    }

    /**
     * App search based on a valid nextPageParam extracted from the GFMApiResponse
     * @param nextPageParam The next page parameter for the app search
     * @return The GFMAPIResponse for the app search
     */
    @Override
    public Observable<GFMApiResponse> appSearchAsync(final NextPageParam nextPageParam) {
        // Unlike the other search calls, the app search result is returned without being stored in
        // Realm.
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return doAppSearch(nextPageParam);
            }
        });

    }

    /**
     * Gets the home categories.
     *
     * @return GFMApiResponse object
     * @throws IOException The exception that might be thrown by the cloud call.
     */
    private GFMApiResponse getHomeCategories() throws IOException {

        Response<GFMApiResponse> apiResponse = this.donorRetrofitClient.getHomeCategories().execute();

        return this.errorHandlingService.filterResponseForErrors(apiResponse);
    }

    /**
     * This returns null both when no entry exists for the key and when the stored JSON cannot be
     * read as modelClass. Read failures are logged, not thrown.
     */
    @Override
    public <T extends GFMApiResponse> T getCacheFromScreen(DonorScreenDbModel.ScreenCacheKeys screenKey, Class<T> modelClass) {
        // The query runs on the injected realm, so it must be called on the thread that owns that
        // instance.
        ScreenDbModel screenDbModel = realm.where(ScreenDbModel.class)
                .equalTo("screen_id", screenKey.getScreenDbKey()).findFirst();

        if(screenDbModel == null){
            return null;
        }

        //De-serialize the internal GFMApiResponse
        String json = screenDbModel.getModel_json();

        ObjectMapper objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        try {
            return objectMapper.readValue(json, modelClass);
        } catch (Exception e) {
            logger.error("Trying to deserialize screen model failed for type " + screenKey.getScreenDbKey(), e);
        }

        return null;
    }

    public interface IGetObjectHandler {
        void getObjectDone(FeedCampaignModel feedCampaignModel);
    }
}
