/*
 * Async contract for the unauthenticated API. It covers home categories, campaign detail and
 * several search variants paged with NextPageParam, and it can read a cached response back as a
 * given type.
 */
package com.FennoTro.services.donor;

import com.FennoTro.data.database.realms.donor.DonorScreenDbModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.services.api.response.GFMApiResponse;

import io.reactivex.Observable;

public interface IUnauthenticatedFennoTroApiService {

    Observable<GFMApiResponse> getHomeCategoriesAsync();

    Observable<GFMApiResponse> GetCampaignDetailAsync(String fundUrl);

    Observable<GFMApiResponse> appSearchAsync(final NextPageParam nextPageParams);

    Observable<GFMApiResponse> searchAsyncWithNoFilter(final String location, final NextPageParam nextPageParam);

    <T extends GFMApiResponse> T getCacheFromScreen(DonorScreenDbModel.ScreenCacheKeys type, Class<T> generic);

    Observable<GFMApiResponse> searchAsyncWithKeyWord(final String query, final NextPageParam nextPageParams);

    /**
     * The category search adds a distance argument to the category id and the paging parameters.
     */
    Observable<GFMApiResponse> searchCategoriesByIdFromAlgolia(String categoryId, final NextPageParam nextPageParam, final int distance);
}
