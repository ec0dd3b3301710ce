/*
 * Holds a share screen's state, with each value kept in a private mutable holder and exposed
 * read-only. The share state, the filtered network list and the native campaign are StateFlows;
 * the URL, config, asset data and four feature flags are Compose State values. setShareConfig
 * reads the flags that setFeatureFlags stores, so the order of those two calls decides which
 * networks are listed.
 */
package com.fennotro.sharedfeature.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap

import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.model.NativeCampaign
import com.fennotro.model.ShareConfig
import com.fennotro.model.ShareNetwork
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.utils.share.Campaign
import com.fennotro.sharedfeature.utils.share.ShareAssetData
import com.fennotro.sharedfeature.utils.share.ShareState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShareViewModelState @Inject constructor() {

    /**
     * Starts at Initial and is replaced through setShareState. A StateFlow drops a value equal to
     * the current one, so setting the same object state twice emits only once.
     */
    private val _shareState = MutableStateFlow<ShareState>(ShareState.Initial)
    val shareState: StateFlow<ShareState> = _shareState

    private val _fundUrl = mutableStateOf("")
    val fundUrl: State<String> = _fundUrl

    private val _shareConfig = mutableStateOf<ShareConfig?>(null)
    val shareConfig: State<ShareConfig?> = _shareConfig

    private val _filteredShareNetworks = MutableStateFlow<List<ShareNetwork>>(emptyList())
    val filteredShareNetworks: StateFlow<List<ShareNetwork>> = _filteredShareNetworks

    private val _shareAssetData = mutableStateOf(ShareAssetData())
    val shareAssetData: State<ShareAssetData> = _shareAssetData

    private val _isInstagramStoryEnabled = mutableStateOf(false)
    val isInstagramStoryEnabled: State<Boolean> = _isInstagramStoryEnabled

    private val _isInstagramPostEnabled = mutableStateOf(false)
    val isInstagramPostEnabled: State<Boolean> = _isInstagramPostEnabled

    private val _isFacebookStoryEnabled = mutableStateOf(false)
    val isFacebookStoryEnabled: State<Boolean> = _isFacebookStoryEnabled

    private val _isTikTokEnabled = mutableStateOf(false)
    val isTikTokEnabled: State<Boolean> = _isTikTokEnabled

    private val _nativeCampaign = MutableStateFlow(Campaign("", ""))
    val nativeCampaign: StateFlow<Campaign> = _nativeCampaign

    /**
     * Stores the config, then builds the list that ShareNetworkList draws. MoreOptions and Copy
     * are removed, since ShareHeading draws those rows separately, and the four flagged networks
     * stay only while their flag is on. Example: with only the TikTok flag set, a config of Copy,
     * Facebook, InstagramStory and Tiktok yields Facebook and Tiktok, in config order.
     */
    fun setShareConfig(shareConfig: ShareConfig) {
        _shareConfig.value = shareConfig

        // Filter out "More" and "Copy" share networks from the main list
        val filteredNetworks = shareConfig.shareNetworks
            .filter { it.name != ShareNetworkName.MoreOptions && it.name != ShareNetworkName.Copy }
            .filter {
                when (it.name) {
                    ShareNetworkName.InstagramStory -> isInstagramStoryEnabled.value
                    ShareNetworkName.InstagramPost -> isInstagramPostEnabled.value
                    ShareNetworkName.FacebookStories -> isFacebookStoryEnabled.value
                    ShareNetworkName.Tiktok -> isTikTokEnabled.value
                    else -> true
                }
            }

        _filteredShareNetworks.value = filteredNetworks
    }

    fun setFundUrl(fundUrl: String) {
        _fundUrl.value = fundUrl
    }

    fun setShareState(shareState: ShareState) {
        _shareState.value = shareState
    }

    fun setNativeCampaign(campaign: Campaign) {
        _nativeCampaign.value = campaign
    }

    /**
     * Copies the campaign into the data drawn on the share asset. progress is the current amount
     * divided by the goal, with the division done before the Float conversion. Both amounts are
     * converted with toInt, and the currency code becomes a symbol through CurrencyUtil.
     */
    fun setShareAssetData(fund: NativeCampaign, campaignImageBitmap: ImageBitmap?) {
        _shareAssetData.value = ShareAssetData(
            fundName = fund.fundName,
            progress = (fund.currentAmount / fund.goalAmount).toFloat(),
            currentAmount = fund.currentAmount.toInt(),
            goalAmount = fund.goalAmount.toInt(),
            currencySymbol = CurrencyUtil.getSymbol(fund.currencyCode),
            campaignImageBitmap = campaignImageBitmap
        )
    }

    /**
     * Only writes the four flags; nothing here rebuilds the filtered list, so a change takes
     * effect at the next setShareConfig call.
     */
    fun setFeatureFlags(
        isInstagramStoryEnabled: Boolean,
        isInstagramPostEnabled: Boolean,
        isFacebookStoryEnabled: Boolean,
        isTikTokEnabled: Boolean,
    ) {
        _isInstagramStoryEnabled.value = isInstagramStoryEnabled
        _isInstagramPostEnabled.value = isInstagramPostEnabled
        _isFacebookStoryEnabled.value = isFacebookStoryEnabled
        _isTikTokEnabled.value = isTikTokEnabled
    }
}
