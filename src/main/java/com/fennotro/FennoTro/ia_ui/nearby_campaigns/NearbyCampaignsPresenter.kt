/*
 * Loads nearby campaigns around one point. The point comes from coordinates saved in
 * SharedPreferences, or from geocoding a saved location name, or from setLatLng. It is kept in
 * latlng and reused for every page: getNearbyPopular asks searchRepository for the first page, and
 * loadMoreCampaigns asks for later pages using the endless scroll manager's next page parameters.
 * Every response goes to the inherited handleDataReceived and every error to the error handling
 * callback, and each subscription is added to compositeDisposable. The swipe refresh indicator is
 * switched on before a lookup; this class switches it off only on the paths that end without a
 * search.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns

import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository
import com.FennoTro.FennoTro.ia_ui.search_base.SearchBasePresenter
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.error.IErrorHandlingService
import com.algolia.search.model.search.Point

class NearbyCampaignsPresenter(
    realmRepository: RealmRepository,
    errorHandlingService: IErrorHandlingService,
    logger: BaseLogger,
    shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
    sharedPreferences: SharedPreferences,
    searchRepository: ISearchRepository,
    private val gfmgpsAndLocationService: IGFMGPSAndLocationService
) : SearchBasePresenter(
    realmRepository, errorHandlingService, logger, shareCampaignBottomSheetService, sharedPreferences,
    searchRepository
), INearbyCampaignsPresenter {

    /**
     * Last point searched. It stays set across calls, so a later call with zero coordinates still
     * searches this old point rather than the saved name.
     */
    private var latlng: Point? = null

    override fun getCampaignsByLocation() {
        view.toggleSwipeRefreshLayout(true)
        // Coordinates are stored as strings. A missing or null value falls back to "0", which is
        // read as no coordinates.
        val lat = (sharedPreferences.getString("latitude", "0") ?: "0").toFloat()
        val long = (sharedPreferences.getString("longitude", "0") ?: "0").toFloat()
        val locationName = sharedPreferences.getString("searchLocation", "") ?: ""

        // Both values must be nonzero to count; for example, latitude 0 with longitude 24.9 leaves
        // latlng as it was.
        if (lat != 0f && long != 0f) {
            latlng = Point(lat, long)
        }

        if (latlng == null) {
            // No stored coordinates: geocode the saved location name instead
            if (!StringFormatting.isEmpty(locationName)) {
                val locationNameToSearch = locationName
                // Asks the geocoder for at most one match, and only the first address is used.
                compositeDisposable.add(gfmgpsAndLocationService.getFromLocationNameAsync(locationName, 1)
                    .subscribe(
                        { addressList ->
                            if (addressList != null && !addressList.isEmpty()) {
                                latlng = Point(
                                    addressList[0].latitude.toFloat(),
                                    addressList[0].longitude.toFloat()
                                )
                                logger.info(locationNameToSearch + " latitude: " + addressList[0].latitude + "Longitude: " + latlng?.longitude)

                                getNearbyPopular()
                            } else {
                                // No match was found, so no search follows and the refresh
                                // indicator must be stopped here.
                                view.toggleSwipeRefreshLayout(false)
                            }
                        },
                        errorHandlingService.createErrorHandlingCallback()
                    )
                )
            } else {
                view.toggleSwipeRefreshLayout(false)
            }
        } else {
            getNearbyPopular()
        }


    }

    /**
     * A null point clears latlng without searching, so the next getCampaignsByLocation falls back
     * to the stored coordinates or the name.
     */
    override fun setLatLng(latLng: Point?) {
        this.latlng = latLng
        if (latLng != null) {
            getNearbyPopular()
        }
    }


    private fun getNearbyPopular() {
        // First page: a ctoken of "0" starts from the beginning, and page_size asks for 20
        // results.
        val nextPageParam = NextPageParam()
        val params = HashMap<String, String>()
        params["ctoken"] = "0"
        val pageSize = "20"
        params["page_size"] = pageSize
        nextPageParam.params = params
        val observable = searchRepository.searchByLocationBFF(latlng, nextPageParam)

        compositeDisposable.add(
            observable.subscribe(
                handleDataReceived,
                errorHandlingService.createErrorHandlingCallback()
            )
        )
    }

    override fun bindEndlessScrollManager(nextPageParam: NextPageParam) {
        val nextPage = nextPageParam.hasNext
        if(nextPage != null){
            logger.info("can load more: $nextPage")
        }
        val params = nextPageParam.params
        // Sets 20 per page on the params map in place before the base class takes it, so later
        // pages match the first page's size.
        params["page_size"] = "20"
        super.bindEndlessScrollManager(nextPageParam)
    }

    override fun loadMoreCampaigns() {
        view.toggleSwipeRefreshLayout(true)
        // Reuses the point from the first search; the page position comes from the parameters the
        // base class keeps in endlessScrollManager.
        val observable = searchRepository.searchByLocationBFF(
            latlng, endlessScrollManager
                .nextPageParam
        )

        compositeDisposable.add(
            observable.subscribe(
                handleDataReceived,
                errorHandlingService.createErrorHandlingCallback()
            )
        )
    }
}
