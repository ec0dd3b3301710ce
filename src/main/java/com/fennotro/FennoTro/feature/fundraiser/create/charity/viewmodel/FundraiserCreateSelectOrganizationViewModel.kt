/*
 * Loads charities for the select-organization screen and tracks paging for search results.
 * loadData fetches suggestions for the current country, and searchOrganizations fetches one page
 * of search results. Both report progress through networkState and push results into charities.
 * canLoadMore compares the highest page requested with the total page count from the last search
 * reply, and loadMore asks for a further page without clearing the list. The country defaults to
 * US until setCountryCode is called.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.charity.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

class FundraiserCreateSelectOrganizationViewModel(
  val apiService: IFennoTroApiService,
  realmRepository: RealmRepository,
  var sharedPreferences: SharedPreferences,
  private val logger: BaseLogger
) : BaseViewModel(realmRepository) {

  var networkState: MutableLiveData<NetworkState> = MutableLiveData()
  val charities = MutableLiveData<ArrayList<CharityModel>>()

  /**
   * Set to true after suggestions arrive and to false after any search reply.
   */
  var isSuggested = true

  private var lastPage = 0
  /**
   * Total pages from the last search reply that carried total_pages; it is 0 before any search and
   * after an empty first page.
   */
  private var pagesAmount = 0

  private var countryCode: String = "US"

  private var isSignedOut: Boolean = false

  companion object {
    const val INITIAL_LOAD = "INITIAL_LOAD"
    const val INITIAL_LOAD_ERROR = "INITIAL_LOAD_ERROR"
    const val SUGGESTIONS = "SUGGESTIONS"
    const val WAITING_SEARCH_TIME = 700L
    const val NUMBER_LETTERS_START_SEARCH = 3

    /**
     * This npoId is filtered out of suggestions only; search results are not filtered.
     */
    const val CHARITY_ORGANIZATION_DO_NOT_SHOW = 45710L
  }

  fun loadData() {
    // Resetting the page count makes canLoadMore return false until a search reply sets it again.
    pagesAmount = 0

    networkState.running(INITIAL_LOAD)
    subscribe(apiService.getSuggestedCharitiesAsync(token, countryCode), { data ->
      isSuggested = true
      if (data.charities.isEmpty()){
        networkState.empty()
        charities.empty()
      } else {
        networkState.success(SUGGESTIONS)
        charities.addListValues(data.charities.filter { it.npoId != CHARITY_ORGANIZATION_DO_NOT_SHOW }, true)
      }
    },{ error ->
      networkState.error(INITIAL_LOAD_ERROR)
    })
  }

  /**
   * The page number starts at 1, and the API is sent page - 1. lastPage is reset on a new search
   * and otherwise only grows, so it holds the highest page requested for the current search.
   */
  fun searchOrganizations(text: String, page: Int = 1, clear: Boolean = true) {
    
    // A new search always resets lastPage, while loadMore only raises it. For example, a search
    // sets it to 1, loadMore(page 2) sets it to 2, and a repeated request for page 1 with clear
    // false leaves it at 2.
    if (clear || lastPage < page){
      lastPage = page
    }
    networkState.running()
    subscribe(apiService.searchCharitiesAsync(token, countryCode, text, page - 1), { response ->
      isSuggested = false
      // An empty reply for a later page keeps the list and the page count, and only reports
      // success.
      if (response.references.charities.isEmpty() && page == 1){
        pagesAmount = 0
        networkState.empty()
        charities.empty()
      } else {

        // If several paging params carry total_pages, the last one in the list decides
        // pagesAmount.
        val paginationParams = response.viewModel.map { it.pagingParam }
        for (paginationParam in paginationParams) {
          paginationParam?.params?.get("total_pages")?.let {
            pagesAmount = it.toInt()
          }
        }

        networkState.success()
        charities.addListValues(response.references.charities, clear)
      }
    },{ error ->
      networkState.error(INITIAL_LOAD_ERROR)
    })

  }

  fun canLoadMore(): Boolean {
    // With 0 or 1 pages there is nothing more to load. With pagesAmount 3, lastPage 2 gives true
    // and lastPage 3 gives false.
    if (pagesAmount < 2 ){
      return false
    } else {
      return lastPage < pagesAmount
    }
  }

  fun loadMore(typedText: String, page: Int) {
    searchOrganizations(typedText, page, false)
  }

  fun setCountryCode(countryCode: String) {
    this.countryCode = countryCode
  }

  fun loadLastSelection(fundId: Long): SelectedOrganizationHolderModel? {
    // Returns null when no holder is stored for this fundId.
    return realmRepository.getFirstById(SelectedOrganizationHolderModel::class.java, "fundId", fundId)?.let {
      realmRepository.detach(it)
    }
  }


  fun logPageView() {
    val meta = mutableMapOf<String, Any>()
    meta["viewid"] = "pg_search_charity"
    meta["isCharity"] = true
    // Reports true until setSignedOut(true) is called, since the value is the negation of that
    // flag.
    meta["logged_in"] = !isSignedOut
    logger.eventWithMeta("page_view", meta)
  }

  fun setSignedOut(isSignedOut: Boolean) {
    this.isSignedOut = isSignedOut
  }

}
