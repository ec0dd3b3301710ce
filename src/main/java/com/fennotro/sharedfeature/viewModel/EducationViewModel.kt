/*
 * Keeps the share screen's state in one state flow and lets the screen copy the current share link
 * to the system clipboard. Callers read readOnlyShareState, and changes go through updateState,
 * which merges only the fields it is given. reset uses updateState to end loading with the error
 * flag set.
 */
package com.fennotro.sharedfeature.viewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import com.fennotro.model.ShareNetworkName
import app.share.EducationState
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.share.video.PosterAssetFetcher
import app.share.video.ShareLinkService

class EducationViewModel(
    private val shareRepository: ShareLinkService,
    private val linkBuilder: PosterAssetFetcher,
) : ViewModel() {

    /**
     * Both loading flags start true; every other EducationState field takes its constructor
     * default.
     */
    private val _shareState = MutableStateFlow(
        EducationState(
            isLoading = true ,
            isLoadingCopyLink = true
        )
    )
    val readOnlyShareState = _shareState.asStateFlow()

    fun copyLink(context: Context) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is the clip's description; the copied text is shareUrl as it stands at the
        // moment copyLink runs.
        val clip =
            ClipData.newPlainText("share link", readOnlyShareState.value.shareUrl)
        clipboard.setPrimaryClip(clip)
    }

    // Each non-null argument replaces the matching field; null keeps the current value.
    private fun updateState(
        isLoading: Boolean? = null,
        isLoadingCopyLink: Boolean? = null,
        isAssetVideo: Boolean? = null,
        error: Boolean? = null,
        fundUrl: String? = null,
        shareUrl: String? = null,
        copyLinkUrl: String? = null,
        selectedShareOption: ShareNetworkName? = null,
        posterUrl: String? = null,
        assetFile: File? = null,
        shouldOpenShareNetwork: Boolean? = null,
        shouldDisplayLoadingIndicator: Boolean? = null,
    ) {
        // update reapplies the lambda if another writer changed the value in between, so two
        // partial updates can't drop each other's fields.
        _shareState.update {
            // For example updateState(shareUrl = "u") changes only shareUrl; because null means
            // keep, no field can be set back to null through this method.
            it.copy(
                isLoading = isLoading ?: it.isLoading,
                isLoadingCopyLink = isLoadingCopyLink ?: it.isLoadingCopyLink,
                isAssetVideo = isAssetVideo ?: it.isAssetVideo,
                error = error ?: it.error,
                fundUrl = fundUrl ?: it.fundUrl,
                shareUrl = shareUrl ?: it.shareUrl,
                copyLinkUrl = copyLinkUrl ?: it.copyLinkUrl,
                selectedShareOption = selectedShareOption ?: it.selectedShareOption,
                posterUrl = posterUrl ?: it.posterUrl,
                assetFile = assetFile ?: it.assetFile,
                shouldOpenShareNetwork = shouldOpenShareNetwork ?: it.shouldOpenShareNetwork,
                showLoadingIndicator = shouldDisplayLoadingIndicator?:it.showLoadingIndicator
            )
        }
    }

    private fun reset() {
        // isLoadingCopyLink and every other field keep their current values.
        updateState(isLoading = false, error = true)
    }
}
