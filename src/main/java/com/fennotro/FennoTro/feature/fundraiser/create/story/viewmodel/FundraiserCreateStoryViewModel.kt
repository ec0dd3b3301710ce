/*
 * Backs the story step of fundraiser creation by reading the current fund's name and description,
 * validating user input, asking the API for a suggested category and logging events. A category
 * lookup sets networkState to running, then to success or error, and posts the chosen category id
 * to suggestedCategory. The two reset methods let the screen clear both after handling them.
 * Validation methods only inspect the given strings and change no state.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.story.viewmodel

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.mapper.CategorySuggestionMapper
import com.FennoTro.services.co.IFennoTroApiService
import java.util.HashMap
import java.util.regex.Pattern
import unnamed.error
import unnamed.running
import unnamed.success

class FundraiserCreateStoryViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Holds the state of the category lookup; resetNetworkState sets it back to success.
     */
    val networkState = MutableLiveData<NetworkState>()
    val suggestedCategory = MutableLiveData<Int>()

    // If there is no current fund, this gives "" rather than null. story below does the same.
    val fundName: String
        get() = getCurrentFund()?.fund_name ?: ""

    val story: String
        get() = getCurrentFund()?.fund_description ?: ""

    /**
     * The title is checked before the story, so an invalid title returns false without looking at
     * the story.
     */
    fun isValid(title: String, storyText: String): Boolean {
        if (!isValidTitle(title)) return false
        if (!isValidStory(storyText)) return false
        return true
    }

    fun isValidTitle(title: String): Boolean {
        if (title.isBlank()) return false
        if (hasSpecialCharacter(title)) return false
        return true
    }

    /**
     * find() matches any one of < > / \ | ^ * + % = anywhere in the text, so "Help Sam/Jo" counts
     * as special and fails the title check.
     */
    fun hasSpecialCharacter(text: String): Boolean {
        return Pattern.compile(SPECIAL_CHARACTER_REGEX).matcher(text).find()
    }

    fun isValidStory(story: String): Boolean {
        if (story.isBlank()) return false
        return true
    }

    fun getCategorySuggestion(text: String) {
        networkState.running()
        apiService.getCategorySuggestionAsync(text).subscribe({
            // Take the category with the highest score
            val suggestedCategory = it.categories.maxByOrNull { it.value }
            // An empty category list gives null here and leads to the error state. On a tie,
            // maxByOrNull keeps the first entry with the highest score.
            if(suggestedCategory != null) {
                val category = CategorySuggestionMapper().mapper(suggestedCategory)
                // If the mapper gives no category, control falls through to the same error below.
                if(category != null) {
                    this.suggestedCategory.postValue(category.categoryId)
                    networkState.success()
                    return@subscribe
                }
            }

            networkState.error(GET_SUGGESTED_CATEGORY_ERROR)
        }, {
            networkState.error(GET_SUGGESTED_CATEGORY_ERROR)
        })
    }

    fun resetNetworkState() {
        networkState.success()
    }

    fun resetSuggestedCategory() {
        // Posting null lets observers see that the suggestion was cleared.
        suggestedCategory.postValue(null)
    }

    /**
     * Both flags default to false when the caller leaves them out.
     */
    fun logPageView(isCharity: Boolean = false, isLoggedIn: Boolean = false) {
        val meta: MutableMap<String, Any> = HashMap()
        meta["viewid"] = "campaign_create_story"
        meta["isCharity"] = isCharity
        meta["logged_in"] = isLoggedIn
        logger.eventWithMeta("page_view", meta)
    }

    /**
     * Sends a page_click event for the same view as the page view, marked by its element id.
     */
    fun logStoryExpandClicked(isCharity: Boolean, isLoggedIn: Boolean) {
        val data = mutableMapOf<String, Any>()
        data["viewid"] = "campaign_create_story"
        data["elementid"] = "btn_story_expand_clicked"
        data["isCharity"] = isCharity
        data["logged_in"] = isLoggedIn
        logger.eventWithMeta("page_click", data)
    }

    fun logStoryTextFieldClicked(isCharity: Boolean, isLoggedIn: Boolean) {
        val data = mutableMapOf<String, Any>()
        data["viewid"] = "campaign_create_story"
        data["elementid"] = "btn_story_text_field_clicked"
        data["isCharity"] = isCharity
        data["logged_in"] = isLoggedIn
        logger.eventWithMeta("page_click", data)
    }
    companion object {
        const val SPECIAL_CHARACTER_REGEX = "[<>/\\\\|^*+%=]"
        const val GET_SUGGESTED_CATEGORY_ERROR = "GET_SUGGESTED_CATEGORY_ERROR"
    }
}
