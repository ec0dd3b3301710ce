/*
 * Works out which share networks to offer and publishes them to the view model. It first resets
 * the state, loads the feature flags and starts loading the copy link in the background. It then
 * narrows the network list by feature flags and by whether the matching app is installed. The list
 * is published only when at least one network remains, and suggested text is loaded last in every
 * case.
 */
package app.fundraiser4

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import app.collector.CopyLinkCollector
import app.compat.PackageLookup
import app.countrycode.ui.CoroutineLauncher
import app.share.video.ShareUrlFlow
import app.share.video.SocialPlatform
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlinx.coroutines.flow.updateAndGet

suspend fun loadShareNetworks(viewModel: ShareViewModel, context: Context) {
    // Clears the error, toast, copy URL and previous network list, so nothing from an earlier load
    // shows while this one runs.
    viewModel.stateFlow.updateAndGet {
        it.copy(
            hasError = false,
            showToast = false,
            copyURL = null,
            isRefreshed = false,
            filteredShareNetworks = emptyList()
        )
    }

    // Must finish before the filter below, which reads featureFlagsState.
    viewModel.loadFeatureFlags()

    // Load the copy link in the background
    CoroutineLauncher.launch(viewModel.viewModelScope) {
        // Not awaited: the copy-link flow runs alongside the network filtering and reports through
        // CopyLinkCollector.
        ShareUrlFlow(
            shareLinkService = viewModel.urlBuilder,
            networkName = ShareNetworkName.Copy,
            campaignName = viewModel.deepLinkBuilder.getPlatformQuery(ShareNetworkName.Copy),
            campaignId = viewModel.stateFlow.value.fundUrl
        ).collect(CopyLinkCollector(viewModel))
    }

    viewModel.updateState(isInitialShareLoading = true)

    // Copy and Copied are left out here because the background flow above handles the copy link.
    val networks =
        (ShareNetworkName.values().toList().filter { it != ShareNetworkName.Copy && it != ShareNetworkName.Copied }.filter {
        val featureFlags = viewModel.stateFlow.value.featureFlagsState
        // Networks at these ordinals are shown only when their feature flag is on
        when (it.ordinal) {
            3 -> featureFlags.flagD
            1 -> featureFlags.flagB
            9 -> featureFlags.flagA
            7 -> featureFlags.flagC
            11 -> featureFlags.flagE
            4 -> featureFlags.flagG
            else -> true
        }
    })

    val invalidApps = listOf(SocialPlatform.TWITTER, SocialPlatform.UNKNOWN)
    val validApps = mutableListOf<ShareNetworkName>()
    val pm: PackageManager = context.packageManager
    val duplicateMediaNetworks = setOf(
        ShareNetworkName.FacebookStories,
        ShareNetworkName.FacebookReel,
        ShareNetworkName.InstagramPost,
        ShareNetworkName.InstagramReel,
        ShareNetworkName.Tiktok,
        ShareNetworkName.Sms,
        ShareNetworkName.Whatsapp,
        ShareNetworkName.Snapchat,
        ShareNetworkName.KakaoTalk,
        ShareNetworkName.Line,
        ShareNetworkName.Youtube
    )
    val disableAppLookup = listOf(SocialPlatform.MESSENGER)

    for (network in networks) {
        val platform = when (network) {
            ShareNetworkName.Facebook, ShareNetworkName.FacebookStories, ShareNetworkName.FacebookReel -> SocialPlatform.FACEBOOK
            ShareNetworkName.Tiktok -> SocialPlatform.TIKTOK
            ShareNetworkName.InstagramStory, ShareNetworkName.InstagramPost, ShareNetworkName.InstagramReel -> SocialPlatform.INSTAGRAM
            ShareNetworkName.Snapchat -> SocialPlatform.SNAPCHAT
            ShareNetworkName.Sms -> SocialPlatform.UNKNOWN
            ShareNetworkName.Email -> SocialPlatform.UNKNOWN
            ShareNetworkName.Messenger -> SocialPlatform.MESSENGER
            ShareNetworkName.Whatsapp -> SocialPlatform.WHATSAPP
            ShareNetworkName.X -> SocialPlatform.TWITTER
            ShareNetworkName.KakaoTalk -> SocialPlatform.KAKAO_TALK
            ShareNetworkName.Line -> SocialPlatform.LINE
            else -> SocialPlatform.UNKNOWN
        }

        // Messenger maps to a platform in disableAppLookup, so it is never added to the list.
        if (!disableAppLookup.contains(platform)) {
            // Only networks in duplicateMediaNetworks whose platform is not TWITTER or UNKNOWN get
            // an install check; the rest are added directly. For example, FacebookStories maps to
            // FACEBOOK and is checked, Facebook is added unchecked, and Sms maps to UNKNOWN, so it
            // is added unchecked.
            if (!invalidApps.contains(platform) &&
                network != ShareNetworkName.Facebook &&
                network in duplicateMediaNetworks
            ) {
                try {
                    // When isTiramisuAndAbove returns true, PackageLookup is called with its flags
                    // object; otherwise PackageManager's int-flag overload is used.
                    val result = viewModel.shareCoordinator.buildVersionProvider.isTiramisuAndAbove()

                    // If app is found add to list
                    if (result) {
                        PackageLookup.getPackageInfo(
                            pm,
                            platform.packageName,
                            PackageLookup.packageInfoFlags()
                        )
                    } else {
                        pm.getPackageInfo(platform.packageName, PackageManager.GET_ACTIVITIES)
                    }
                    // The returned info is ignored; reaching this line only means the lookup did
                    // not throw NameNotFoundException.
                    validApps.add(network)
                } catch (exception: PackageManager.NameNotFoundException) {
                    // Not installed, do not add
                }
            } else {
                validApps.add(network)
            }
        }
    }

    // If no networks remain, the state is left as is, so isInitialShareLoading stays true and the
    // list stays empty.
    if (validApps.isNotEmpty()) {
        viewModel.updateState(
            isInitialShareLoading = false,
            filteredShareNetworks = validApps
        )
    }
    viewModel.loadSuggestedText(context)
}
