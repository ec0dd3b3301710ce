/*
 * Loads nearby fundraisers page by page from the device location and gathers them in one LiveData
 * list. Each fetch runs under a child job of the view model scope and under a mutex, so fetches
 * run one at a time and each one uses the page left by the fetch before it. initialize cancels
 * that job and starts over from page 0.
 */
package com.fennotro.discover.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.domain.GetNearbyCampaignsUseCase
import com.fennotro.model.Fundraiser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NearbyCampaignsViewModel @Inject constructor(
    private val getNearbyCampaignsUseCase: GetNearbyCampaignsUseCase,
    private val appDataRepository: AppDataRepository
) : ViewModel() {

    val fundraiserData = MutableLiveData<MutableList<Fundraiser>>(mutableListOf())
    var page = 0
    private val fetchMutex = Mutex()
    /**
     * Parent of every fetch coroutine, so cancelling it stops all pending fetches at once while
     * the view model scope itself stays alive.
     */
    private var fetchJobs = Job(viewModelScope.coroutineContext[Job])

    init {
        fetchNearbyCampaigns()
    }

    fun initialize() {
        // Cancelling before resetting keeps fetches launched under the old job from appending to
        // the new empty list.
        fetchJobs.cancel()
        fetchJobs = Job(viewModelScope.coroutineContext[Job])
        fundraiserData.value = mutableListOf<Fundraiser>()
        page = 0
        fetchNearbyCampaigns()
    }

    /**
     * Fetch list of nearby campaigns from [page]
     * appending result to [fundraiserData]
     */
    fun fetchNearbyCampaigns() {
        viewModelScope.launch(fetchJobs) {
            // Fetches wait on the mutex, so page is read only after the previous fetch's
            // increment; two quick calls request page 0 and then page 1.
            fetchMutex.withLock {
                val (lat, lng) = withContext(Dispatchers.IO) { appDataRepository.getLocationAsync() }
                getNearbyCampaignsUseCase(lat.toDouble(), lng.toDouble(), page, 20).flowOn(Dispatchers.IO).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            resource.data?.let { fundraisers: List<Fundraiser> ->
                                with(fundraiserData.value ?: mutableListOf()) {
                                    addAll(fundraisers)
                                    fundraiserData.postValue(this)
                                }
                                // The page advances only on a successful, non-null result, so
                                // after an error the next call retries the same page.
                                page++
                            }
                        }
                        is Resource.Error -> { }
                        is Resource.Loading -> { }
                    }
                }
            }
        }
    }
}
