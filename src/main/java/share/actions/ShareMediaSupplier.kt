/*
 * Bundles view-model actions into one no-argument callable whose kind picks the action: flipping
 * loading or sharing flags, marking the link copied, or reading current state to choose a share
 * step or an asset to share. Reads use stateFlow.value at call time, so results reflect state when
 * invoked, not when built.
 */
package share.actions

import app.share.ShareAsset
import app.share.ShareAssetType
import app.share.ShareStep
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel

class ShareMediaSupplier(
    private val kind: Int,
    private val viewModel: ShareViewModel
) : () -> Any? {
    /**
     * Kinds 1 and 4 return a value; the rest return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            viewModel.setLoading(newValue = false)
            Unit
        }
        1 -> {
            val state = viewModel.stateFlow.value
            val flags = state.featureFlagsState
            val story = state.selectedShareOption == ShareNetworkName.InstagramStory
            // The story check limits only the video case; an enabled, present poster gives OneStep
            // for any selected option.
            if ((flags.isVideoSharingEnabled && state.videoAssetFile != null && story) ||
                (flags.isPosterSharingEnabled && state.posterAssetFile != null)) ShareStep.OneStep
            else ShareStep.None
        }
        2 -> { viewModel.setSharing(newValue = false); viewModel.setLoading(newValue = true); Unit }
        3 -> {
            viewModel.setSharing(newValue = false)
            Unit
        }
        4 -> {
            val state = viewModel.stateFlow.value
            val flags = state.featureFlagsState
            when {
                // Only the video file must exist on disk; a non-null poster file is used as is.
                flags.isVideoSharingEnabled && state.videoAssetFile != null && state.videoAssetFile.exists() ->
                    ShareAsset(state.videoAssetFile, ShareAssetType.Video)
                flags.isPosterSharingEnabled && state.posterAssetFile != null ->
                    ShareAsset(state.posterAssetFile, ShareAssetType.Image)
                else -> ShareAsset(null, ShareAssetType.Image)
            }
        }
        else -> { viewModel.updateState(isCopiedLink = true); Unit }
    }
}
