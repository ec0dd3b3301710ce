package com.fennotro.sharedfeature.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.data.optimizely.GetVideoSharingVariationUseCase
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import coordinator.ShareCoordinator
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import links.DeepLinkBuilder
import links.UrlBuilder
import logging.logEvent
import media.ShareMediaStore
import repository.ShareRepository
import share.Fundraiser
import app.share.ShareAssetData
import app.share.ShareFeatureFlags
import app.share.ShareState
import tracking.EventTracker

class ShareViewModel(private val shareTextRepository: ShareRepository,
                    private val shareCoordinator: ShareCoordinator,
                    private val featureFlagRepository: ShareRepository,
                    private val mediaStore: ShareMediaStore,
                    private val urlBuilder: UrlBuilder,
                    private val deepLinkBuilder: DeepLinkBuilder,
                    private val getVideoSharingVariationUseCase: GetVideoSharingVariationUseCase,
                    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * Starts in the loading state with every feature flag off until loadFeatureFlags and the first
     * share result arrive.
     */
    private val _uiState =
        MutableStateFlow(ShareState(
            isLoading = true,
            isLoadingCopyLink = true,
            isLoadingNetworks = true,
            showLoadingIndicator = false,
            shareNetworksToDisplay = listOf(),
            error = false,
            fundUrl = "",
            shareUrl = "",
            copyLinkUrl = "",
            shareAssetData = ShareAssetData(),
            featureFlagsState = ShareFeatureFlags(false, false, false, false, false, false, false, false),
            fundraiser = Fundraiser("", "", "", "", 0L),
            shouldOpenShareNetwork = false,
            suggestedShareTextMap = mapOf(),
            selectedShareOption = null,
            posterAssetFile = null,
            videoAssetFile = null
        ))
    val uiState: StateFlow<ShareState> = _uiState.asStateFlow()

    companion object {
        // A null argument keeps the current value of that field.
        fun ShareViewModel.updateState(
            isLoading: Boolean? = null,
            isLoadingCopyLink: Boolean? = null,
            isLoadingNetworks: Boolean? = null,
            showLoadingIndicator: Boolean? = null,
            shareNetworksToDisplay: ArrayList<ShareNetworkName>? = null,
            error: Boolean? = null,
            fundUrl: String? = null,
            shareUrl: String? = null,
            copyLinkUrl: String? = null,
            shareAssetData: ShareAssetData? = null,
            featureFlagsState: ShareFeatureFlags? = null,
            fundraiser: Fundraiser? = null,
            selectedShareOption: ShareNetworkName? = null,
            shouldOpenShareNetwork: Boolean? = null,
            posterAssetFile: File? = null,
            videoAssetFile: File? = null
        ){
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = isLoading ?: currentState.isLoading,
                    isLoadingCopyLink = isLoadingCopyLink ?: currentState.isLoadingCopyLink,
                    isLoadingNetworks = isLoadingNetworks ?: currentState.isLoadingNetworks,
                    showLoadingIndicator = showLoadingIndicator ?: currentState.showLoadingIndicator,
                    shareNetworksToDisplay = shareNetworksToDisplay ?: currentState.shareNetworksToDisplay,
                    error = error ?: currentState.error,
                    fundUrl = fundUrl ?: currentState.fundUrl,
                    shareUrl = shareUrl ?: currentState.shareUrl,
                    copyLinkUrl = copyLinkUrl ?: currentState.copyLinkUrl,
                    shareAssetData = shareAssetData ?: currentState.shareAssetData,
                    featureFlagsState = featureFlagsState ?: currentState.featureFlagsState,
                    fundraiser = fundraiser ?: currentState.fundraiser,
                    selectedShareOption = selectedShareOption ?: currentState.selectedShareOption,
                    shouldOpenShareNetwork = shouldOpenShareNetwork ?: currentState.shouldOpenShareNetwork,
                    posterAssetFile = posterAssetFile ?: currentState.posterAssetFile,
                    videoAssetFile = videoAssetFile ?: currentState.videoAssetFile
                )
            }
        }

        fun ShareViewModel.updateSuggestedText(
            name: ShareNetworkName, text: GetFundraiserSuggestedShareTextQuery.SuggestedShareText
        ) {
            // The map is keyed by the network's value string, so a second suggestion for the same
            // network replaces the first. Updating the map also marks that network as the selected
            // option.
            val currentSuggestionsMap = _uiState.value.suggestedShareTextMap.toMutableMap()
            currentSuggestionsMap[name.value] = text

            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    error = false,
                    selectedShareOption = name,
                    suggestedShareTextMap = currentSuggestionsMap
                )
            }
        }

        suspend fun ShareViewModel.loadFeatureFlags() {
            val shareInstagramPostEnabled = featureFlagRepository.getFlagValue(FeatureFlag.InstagramShareFeed)
            val shareInstagramStoryEnabled =
                featureFlagRepository.getFlagValue(FeatureFlag.InstagramShareStory)
            val shareFacebookStoryEnabled =
                featureFlagRepository.getFlagValue(FeatureFlag.FacebookShareStory)
            val shareTikTokStoryEnabled = featureFlagRepository.getFlagValue(FeatureFlag.TikTokShare)
            val shareSnapchatEnabled = featureFlagRepository.getFlagValue(FeatureFlag.SnapchatShare)
            val shareShareAssetFeatureEnabled = featureFlagRepository.getFlagValue(FeatureFlag.PosterSharing)
            val videoShareEnabled = getVideoSharingVariationUseCase.isEnabled()
            val genAiShareTextEnabled = featureFlagRepository.getFlagValue(FeatureFlag.GenAIShareText)
            // All eight flags are read first and then published in one update, so collectors never
            // see a partly filled flag set.
            updateState(
                featureFlagsState = ShareFeatureFlags(
                    shareInstagramPostEnabled = shareInstagramPostEnabled,
                    shareInstagramStoryEnabled = shareInstagramStoryEnabled,
                    shareFacebookStoryEnabled = shareFacebookStoryEnabled,
                    shareTikTokStoryEnabled = shareTikTokStoryEnabled,
                    shareSnapchatEnabled = shareSnapchatEnabled,
                    shareShareAssetFeatureEnabled = shareShareAssetFeatureEnabled,
                    videoShareEnabled = videoShareEnabled,
                    genAiShareTextEnabled = genAiShareTextEnabled
                )
            )
        }

        // Returns true for every network outside these seven, including Instagram, TikTok,
        // Snapchat and the reel networks.
        fun isOtherNetwork(shareNetworkName: ShareNetworkName): Boolean {
            return shareNetworkName !in listOf(
                ShareNetworkName.Email,
                ShareNetworkName.Sms,
                ShareNetworkName.X,
                ShareNetworkName.Copy,
                ShareNetworkName.MoreOptions,
                ShareNetworkName.Whatsapp,
                ShareNetworkName.Facebook
            )
        }

        suspend fun ShareViewModel.loadSuggestedText(context: Context) {
            val fundUrl = _uiState.value.fundUrl
            // collect suspends until the stream completes. The fund URL is read once, so a later
            // change to fundUrl does not restart this stream.
            shareTextRepository.createFundStream(fundUrl).collect(
                CampaignStateCollector(
                    shareViewModel = this,
                    context = context
                )
            )
        }
    }

    fun setSharing(isSharing: Boolean) {
        updateState(showLoadingIndicator = isSharing)
    }

    /**
     * The argument sets the error flag. Both loading flags are cleared whether or not it is an
     * error.
     */
    fun setLoading(isError: Boolean) {
        updateState(
            isLoading = false,
            showLoadingIndicator = false,
            error = isError
        )
    }

    fun shareImage(
        context: Context, shareNetwork: ShareNetworkName,navigateComposable: () -> Unit
    ) {
        val isReelShare =
            shareNetwork in listOf(
                ShareNetworkName.FacebookReel,
                ShareNetworkName.InstagramReel,
                ShareNetworkName.Youtube
            )
        // Reel and video-only networks get no poster image. The attempt is logged and shown as an
        // error instead.
        if (isReelShare) {
            logEvent("NetworkDoesNotSupportImages")
            setLoading(true)
        } else {
            // Running in viewModelScope means the save is cancelled if the ViewModel is cleared
            // before it finishes.
            viewModelScope.launch {
                PosterAssetSaver(
                    viewModel = this@ShareViewModel,
                    shareNetwork = shareNetwork,
                    context = context,
                    navigateComposable = navigateComposable
                )
            }
        }
    }

    fun handleShareText(
        shareTextState: Resource<String>,
        shareNetwork: ShareNetworkName,
        isSelectedOption: Boolean,
        shouldOpenShareNetwork: Boolean
    ) {
        val shareText = shareTextState.data

        // A null or empty share text counts as an error. shareUrl and the selection keep their
        // previous values.
        if (shareText.isNullOrEmpty()) {
            updateState(
                isLoading = false,
                error = true
            )
        } else {
            updateState(
                isLoading = false,
                error = false,
                shareUrl = shareText,
                copyLinkUrl = if (shareNetwork == ShareNetworkName.Copy) shareText else uiState.value.copyLinkUrl,
                selectedShareOption = if (isSelectedOption) {
                    shareNetwork
                } else {
                    null
                },
                shouldOpenShareNetwork = shouldOpenShareNetwork
            )
        }
    }
}
