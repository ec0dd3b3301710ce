/*
 * Loads a fundraiser's comments page by page from the API into LiveData and posts new comments.
 * setup must run before fetchComments or postComment, because both send fundUrl and an unset value
 * goes out as an empty string. Each fetch sets networkState to running. The success handler then
 * adds the returned contents and stores the server's has_next flag in hasNext, so a caller can
 * decide whether to ask for another offset.
 */
package com.FennoTro.FennoTro.feature.campaign.comments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

class CampaignCommentsViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository
) : BaseViewModel(realmRepository) {
    private var fundUrl: String? = null
    private var fundId: Long? = null
    var hasNext = false
    var comments: MutableLiveData<ArrayList<UGCModel>> = MutableLiveData()
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

    fun setup(fundUrl: String, fundId: Long) {
        this.fundUrl = fundUrl
        this.fundId = fundId
    }

    /**
     * Each request asks for at most COMMENTS_REQUEST_LIMIT (10) items starting at offset. The
     * default 0 starts a fresh load and first calls empty() on the list, while any other offset
     * keeps what is already there.
     */
    fun fetchComments(offset: Int = 0) {
        networkState.running()
        if (offset == 0) comments.empty()

        addDisposable(
            apiService.getFeedCampaignCommentsAsync(fundUrl.orEmpty(), COMMENTS_REQUEST_LIMIT, offset)
                .subscribe({
                    handleSuccessResponse(it)
                }, {
                    networkState.error("ERROR_LOADING_CAMPAIGN")
                })
        )
    }

    private fun handleSuccessResponse(gfmApiResponse: GFMApiResponse) {
        val comments = gfmApiResponse.references.contents
        // A missing meta map, a missing key or a null value all leave hasNext false.
        hasNext = gfmApiResponse.meta?.get("has_next") as Boolean? ?: false
        // An empty page only posts the empty state and leaves the list untouched, so earlier pages
        // stay shown.
        if (!comments.isNullOrEmpty()) {
            this.comments.addListValues(comments)
            networkState.success()
        } else {
            networkState.empty()
        }
    }

    fun getFundCurrency(): String {
        return getCurrentFund()?.getCurrency() ?: ""
    }

    fun refresh() {
        fetchComments()
    }

    /** Posts [text] as the signed-in person's comment on the fundraiser set up, then reloads the comments. */
    fun postComment(text: String) {
        addDisposable(
            apiService.postCommentAsync(token, fundUrl.orEmpty(), text, getCurrentUser().first_name)
                .subscribe({
                    networkState.success(ADD_COMMENT_SUCCESS)
                    // Reloads from offset 0 so the list is rebuilt after posting.
                    fetchComments()
                }, {
                    networkState.error(ADD_COMMENT_ERROR)
                })
        )
    }

    companion object {
        const val COMMENTS_REQUEST_LIMIT = 10
        const val ADD_COMMENT_SUCCESS = "ADD_COMMENT_SUCCESS"
        const val ADD_COMMENT_ERROR = "ADD_COMMENT_ERROR"
        const val DELETE_COMMENT_SUCCESS = "DELETE_COMMENT_SUCCESS"
        const val DELETE_COMMENT_ERROR = "DELETE_COMMENTS_ERROR"
        const val LOAD_COMMENTS_ERROR = "LOAD_COMMENTS_ERROR"
    }
}
