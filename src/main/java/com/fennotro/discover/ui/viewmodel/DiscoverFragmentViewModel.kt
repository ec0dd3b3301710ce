/*
 * Builds the Discover list from a fixed three-item prefix (a start-campaign slot, a nearby slot
 * and a header), followed by fundraisers appended page by page from a search use case. The list is
 * published through discoverData. initialize resets the list and the page index, and replaces the
 * fundraiser job so that fetches still running cannot append to the new list. fetchNearbyCampaigns
 * replaces slot 1 with results for the stored location, and updateLocation stores a location and
 * then rebuilds the list. Both fetches mutate the same list instance and post it back.
 */
package com.fennotro.discover.ui.viewmodel

import android.location.Location
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fennotro.common.Resource
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.domain.GetAlgoliaFundraisersUseCase
import com.fennotro.domain.GetNearbyCampaignsUseCase
import com.fennotro.model.ContentType
import com.fennotro.model.Fundraiser
import com.fennotro.model.NearbyCampaigns
import com.fennotro.model.RecyclerViewItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoverFragmentViewModel @Inject constructor(
    private val getAlgoliaFundraisersUseCase: GetAlgoliaFundraisersUseCase,
    private val getNearbyCampaignsUseCase: GetNearbyCampaignsUseCase,
    private val appDataRepository: AppDataRepository
) : ViewModel() {

    val discoverData: MutableLiveData<List<RecyclerViewItem>> = MutableLiveData(ArrayList())
    val popularCampaignsModel: MutableLiveData<List<Fundraiser>?> = MutableLiveData()
    val nearbyCampaignsModel: MutableLiveData<List<Fundraiser>?> = MutableLiveData()
    var pageIdx = 0
    /**
     * This job is a child of the ViewModel's job, so clearing the ViewModel cancels it. Launching
     * fetches under it lets initialize cancel just those fetches.
     */
    private var fundraisersJob = Job(viewModelScope.coroutineContext[Job])

    init {
        initialize()
    }

    fun initialize(){
        discoverData.value = mutableListOf(
            ContentType.START_CAMPAIGN,
            ContentType.NEARBY_CAMPAIGNS,
            ContentType.HEADER
        )
        pageIdx = 0
        // Cancelling before replacing stops older pages from appending into the freshly reset
        // list.
        fundraisersJob.cancel()
        fundraisersJob = Job(viewModelScope.coroutineContext[Job])
        fetchFundraisers()
    }

    fun updateLocation(location: Location?) {
        viewModelScope.launch {
            // A null location is stored as latitude and longitude 0.0.
            appDataRepository.updateLocationAsync(
                latitude = location?.latitude?: 0.0,
                longitude = location?.longitude?: 0.0
            )
        }
        initialize()
    }

    fun fetchNearbyCampaigns() {
        viewModelScope.launch(Dispatchers.IO) {
            val locationData = appDataRepository.getLocationAsync()
            getNearbyCampaignsUseCase(
                lat = locationData.first,
                lng = locationData.second,
                page = 0,
                num_result = 6
            ).collect { resource ->
                if (resource is Resource.Success) withContext(Dispatchers.Main) {
                    // The cast yields the same list object that discoverData holds, so set edits
                    // it in place. Index 1 is the nearby slot created by initialize.
                    val tempNearbyCampaignsData = discoverData.value as MutableList<RecyclerViewItem>?
                    resource.data?.let {
                        nearbyCampaignsModel.postValue(resource.data)
                        tempNearbyCampaignsData?.set(1, NearbyCampaigns(it))
                    }
                    if (tempNearbyCampaignsData != null) {
                        discoverData.postValue(tempNearbyCampaignsData)
                    }
                }
            }
        }
    }

    fun fetchFundraisers() {
        viewModelScope.launch(fundraisersJob) {
            try {
                // Each Success emission appends its fundraisers after the header and any earlier
                // pages, and other emissions are ignored.
                getAlgoliaFundraisersUseCase(pageIndex = pageIdx).collect {
                    if (it is Resource.Success) {
                        val tempDiscoverData =
                            discoverData.value as MutableList<RecyclerViewItem>?
                        it.data?.let { data ->
                            popularCampaignsModel.postValue(data)
                            tempDiscoverData?.addAll(data)
                        }
                        if (tempDiscoverData != null) {
                            discoverData.postValue(tempDiscoverData)
                        }
                    }
                }
            }catch (e: Exception){
                // Errors from the flow are logged and end this fetch, and the list keeps whatever
                // was already appended.
                Log.e("e", "exception: ${e.message}" )
            }
        }
    }
}
