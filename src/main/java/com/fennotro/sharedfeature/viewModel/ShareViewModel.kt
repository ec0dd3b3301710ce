/*
 * Backs a share screen by filling a shared ShareViewModelState from use cases and reporting
 * progress as ShareState values that the screen observes and acts on. The load step sets the
 * feature flags, then collects the share configuration, then the fundraiser and its image. A
 * network click only records ShareNetworkClicked, after which the screen may call getShortUrl and
 * receive ShortUrlCompleted. The text builders read the stored configuration and fund URL and fall
 * back to campaign data when a network is missing, so setFundUrl should run before loading or
 * shortening.
 */
package com.fennotro.sharedfeature.viewModel

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Picture
import android.net.Uri
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.constants.ShareConstants
import com.fennotro.common.util.file.FileUtil
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.GetNativeCampaignUseCase
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase
import com.fennotro.domain.share.GetShareConfigUseCase
import com.fennotro.domain.share.GetShortUrlUseCase
import com.fennotro.domain.share.IsAppInstalledUseCase
import com.fennotro.domain.share.PackageName
import com.fennotro.model.ShareNetwork
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.utils.share.Campaign
import com.fennotro.sharedfeature.utils.share.Email
import com.fennotro.sharedfeature.utils.share.ShareAssetData
import com.fennotro.sharedfeature.utils.share.ShareState
import java.net.URLEncoder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The share sheet: loads the share configuration (networks gated by their feature flags) and the
 * fundraiser, turns a network's share URL into a short URL and hands the screen the texts each
 * network sends. The screen runs the side effect of each [ShareState].
 */
class ShareViewModel(
    private val dataStoreManager: DataStoreManager,
    private val getShareConfigUseCase: GetShareConfigUseCase,
    private val getShortUrlUseCase: GetShortUrlUseCase,
    private val getNativeCampaignUseCase: GetNativeCampaignUseCase,
    private val isAppInstalledUseCase: IsAppInstalledUseCase,
    private val state: ShareViewModelState,
    private val getFeatureFlagValueUseCase: GetFeatureFlagValueUseCase,
) : ViewModel() {

    /**
     * These expose the state holder's flows directly, so the view model keeps no copies and every
     * write goes through state.
     */
    val shareState: StateFlow<ShareState> = state.shareState
    val filteredShareNetworks: StateFlow<List<ShareNetwork>> = state.filteredShareNetworks
    val shareAssetData: State<ShareAssetData> = state.shareAssetData
    val nativeCampaign: StateFlow<Campaign> = state.nativeCampaign

    fun setFundUrl(fundUrl: String) = state.setFundUrl(fundUrl)

    fun setState(shareState: ShareState) = state.setShareState(shareState)

    /**
     * Flags first (setShareConfig filters by them), then the share configuration and the fundraiser.
     * Runs in the view model's scope: the screen calls it from the Initial state, which this leaves.
     */
    fun initialize(context: Context) = viewModelScope.launch { load(context) }

    private suspend fun load(context: Context) {
        setState(ShareState.Loading)
        state.setFeatureFlags(
            isInstagramStoryEnabled = getFeatureFlagValueUseCase(FeatureFlag.InstagramShareStory),
            isInstagramPostEnabled = getFeatureFlagValueUseCase(FeatureFlag.InstagramShareFeed),
            isFacebookStoryEnabled = getFeatureFlagValueUseCase(FeatureFlag.FacebookShareStory),
            isTikTokEnabled = getFeatureFlagValueUseCase(FeatureFlag.TikTokShare),
        )
        // A missing token becomes an empty string, and that same value is passed to both the
        // configuration and campaign requests.
        val token = dataStoreManager.getUserToken().orEmpty()
        // collect suspends until the configuration flow completes, so the campaign request below
        // never starts while configuration results are still arriving; a Success with null data
        // still marks ShareConfigCompleted without replacing any stored configuration.
        getShareConfigUseCase(token).collect { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let { state.setShareConfig(it) }
                    setState(ShareState.ShareConfigCompleted)
                }
                is Resource.Error -> setState(ShareState.Error(Errors.fromString(result.message)))
                is Resource.Loading -> Unit
            }
        }
        // Only the last state left by the configuration flow counts here, so an Error followed by
        // a later Success still continues to the campaign request.
        if (shareState.value is ShareState.Error) return
        getNativeCampaignUseCase(token, state.fundUrl.value).collect { result ->
            when (result) {
                is Resource.Success -> result.data?.let { fund ->
                    state.setNativeCampaign(
                        Campaign(fund.fundName, fund.owner.fullName, fund.campaignImageUrl.orEmpty(), fund.fundDescription)
                    )
                    // A fundraiser without an image URL gets a null image, and the asset data is
                    // stored only after the image step returns.
                    val image = fund.campaignImageUrl?.let { FileUtil.loadImageIntoImageBitmap(context, it) }
                    state.setShareAssetData(fund, image)
                    // Reached only when the campaign result carries data; a Success with null data
                    // leaves ShareConfigCompleted as the current state.
                    setState(ShareState.NativeCampaignCompleted)
                }
                is Resource.Error -> setState(ShareState.Error(Errors.fromString(result.message)))
                is Resource.Loading -> Unit
            }
        }
    }

    /** Networks that need their app are listed only when it is installed. */
    fun filterShareNetworksBasedOnInstallation(context: Context, shareNetworks: List<ShareNetwork>) =
        shareNetworks.filter { !it.isInstallationRequired || isAppInstalled(context.packageManager, packageOf(it.name)) }

    /** Facebook and WhatsApp share the configured URL at once; every other network shares a short URL. */
    fun shouldGetShortUrl(shareNetworkName: ShareNetworkName) =
        shareNetworkName != ShareNetworkName.Facebook && shareNetworkName != ShareNetworkName.Whatsapp

    /**
     * Only records the click; the screen decides from shouldGetShortUrl whether to request a short
     * URL or share directly.
     */
    fun clickShareNetwork(shareNetworkName: ShareNetworkName) =
        setState(ShareState.ShareNetworkClicked(shareNetworkName))

    /**
     * Each call starts its own collection in the view model's scope, emitting Loading and then
     * ShortUrlCompleted or Error. A network without a configured shareUrl sends an empty string,
     * and a Success with null data yields an empty short URL.
     */
    fun getShortUrl(shareNetworkName: ShareNetworkName) {
        viewModelScope.launch {
            getShortUrlUseCase(state.fundUrl.value, networkOf(shareNetworkName)?.shareUrl.orEmpty()).collect { result ->
                when (result) {
                    is Resource.Loading -> setState(ShareState.Loading)
                    is Resource.Success -> setState(ShareState.ShortUrlCompleted(shareNetworkName, result.data.orEmpty()))
                    is Resource.Error -> setState(ShareState.Error(Errors.fromString(result.message)))
                }
            }
        }
    }

    /**
     * Configured subject and text win over the arguments. With no Email network, contributor
     * "Team" and title "Run", the text is "Team: Run" followed by a newline and the short URL.
     * Both parts are never null, so the text always has two lines.
     */
    fun getEmail(shortUrl: String, contributorName: String, campaignTitle: String): Email {
        val network = networkOf(ShareNetworkName.Email)
        return Email(
            subject = network?.shareSubject ?: campaignTitle,
            text = listOfNotNull(network?.translatableShareText ?: "$contributorName: $campaignTitle", shortUrl).joinToString("\n"),
        )
    }

    /**
     * A missing SMS text leaves just the short URL; with text "Give now" the body is "Give now"
     * plus a space and the short URL.
     */
    fun getSmsBody(shortUrl: String): String =
        listOfNotNull(networkOf(ShareNetworkName.Sms)?.translatableShareText, shortUrl).joinToString(" ")

    /** The tweet link of the share constants: the network's text, its hashtag (or the default one) and the short link. */
    fun getTwitterUrl(shortUrl: String): String {
        // Text and hashtag are URL-encoded as UTF-8, but the short URL is inserted unencoded.
        // Without an X network the fundraiser's name and the default hashtag are used.
        val network = networkOf(ShareNetworkName.X)
        return ShareConstants.twitterIntentData
            .replace(ShareConstants.titlePlaceholderText, URLEncoder.encode(network?.translatableShareText ?: nativeCampaign.value.fundName, "UTF-8"))
            .replace(ShareConstants.shareHashtagPlaceholderText, URLEncoder.encode(network?.shareHashtag ?: ShareConstants.X_HASHTAG, "UTF-8"))
            .replace(ShareConstants.shareUrlPlaceholderText, shortUrl)
    }

    /**
     * Null when there is no Facebook network or it has no shareUrl.
     */
    fun getFacebookUrl(): String? = networkOf(ShareNetworkName.Facebook)?.shareUrl?.let(::longUrl)

    /** The network's text (or the fundraiser's name) over the configured link, as the WhatsApp template lays them out. */
    fun getWhatsappInfo(): String {
        // Unlike the tweet link, nothing here is URL-encoded, and a missing shareUrl leaves the
        // link empty.
        val network = networkOf(ShareNetworkName.Whatsapp)
        return ShareConstants.whatsappIntentData
            .replace(ShareConstants.titlePlaceholderText, network?.translatableShareText ?: nativeCampaign.value.fundName)
            .replace(ShareConstants.shareUrlPlaceholderText, network?.shareUrl?.let(::longUrl).orEmpty())
    }

    /**
     * The view model adds nothing beyond passing its arguments through to the use case.
     */
    fun isAppInstalled(packageManager: PackageManager, packageName: PackageName) =
        isAppInstalledUseCase(packageManager, packageName)

    /** Draws the share asset into a PNG in the app's pictures folder and gives its content URI. */
    fun getShareAsset(context: Context, picture: Picture): Uri {
        // requireNotNull throws IllegalArgumentException when no file can be created, and the URI
        // step below throws the same way when it yields null.
        val file = requireNotNull(FileUtil.createImageFile(context, "share_asset")) { "no writable storage" }
        FileUtil.savePictureAsFile(picture, file)
        return requireNotNull(FileUtil.getFileUri(context, file))
    }

    /**
     * The gallery step runs only when saving to external storage returns a non-null value;
     * otherwise the call ends silently.
     */
    suspend fun saveCampaignImageToDevice(context: Context, imageUrl: String) {
        FileUtil.saveToExternalStorage(context, imageUrl, "campaign_image")
            ?.let { FileUtil.downloadImageToGallery(context, it) }
    }

    /**
     * Takes the first network with that name and is null until a configuration has been stored.
     */
    private fun networkOf(name: ShareNetworkName) = state.shareConfig.value?.shareNetworks?.firstOrNull { it.name == name }

    /**
     * Replaces every occurrence of the literal FUND_URL marker with the stored fund URL.
     */
    private fun longUrl(shareUrl: String) = shareUrl.replace("FUND_URL", state.fundUrl.value)

    /**
     * Networks without a listed app, such as Email or Sms, map to UNKNOWN; the mapping matters to
     * the filter only for networks marked isInstallationRequired.
     */
    private fun packageOf(name: ShareNetworkName) = when (name) {
        ShareNetworkName.Facebook, ShareNetworkName.FacebookStories -> PackageName.FACEBOOK
        ShareNetworkName.Whatsapp -> PackageName.WHATSAPP
        ShareNetworkName.InstagramPost, ShareNetworkName.InstagramStory -> PackageName.INSTAGRAM
        ShareNetworkName.Tiktok -> PackageName.TIKTOK
        ShareNetworkName.Messenger -> PackageName.MESSENGER
        ShareNetworkName.X -> PackageName.TWITTER
        ShareNetworkName.Snapchat -> PackageName.SNAPCHAT
        else -> PackageName.UNKNOWN
    }
}
