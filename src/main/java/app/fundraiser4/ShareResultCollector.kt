/*
 * Reacts to the result of a share-URL flow for one network. On Success it takes one of three share
 * paths: it downloads a video when flagG is on and isOtherNetwork is true, shares an image when
 * flagF is on and isOtherNetwork is true, and otherwise shares the text. Error clears the loading
 * state along with any poster or video file. Loading raises the loading and refreshed flags.
 */
package app.fundraiser4

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.countrycode.ui.CoroutineLauncher
import com.fennotro.common.Resource
import com.fennotro.common.util.file.FileUtil
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class ShareResultCollector(
    private val viewModel: ShareViewModel,
    private val networkName: ShareNetworkName,
    private val context: Context,
    private val closeOnDone: Boolean
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                val isOtherNetwork = viewModel.isOtherNetwork(networkName)
                // flagG is checked first, so when both flags are on, a network for which
                // isOtherNetwork is true takes the video path.
                if (viewModel.stateFlow.value.featureFlagsState.flagG && isOtherNetwork) {
                    // The same video URL is used for every fund
                    val fundId = viewModel.stateFlow.value.fundraiser!!.fundId.toString()
                    val onDone = ShareActionFunction(viewModel, value, networkName, closeOnDone, 0)
                    // The download runs in a new coroutine, so emit returns before it finishes;
                    // onDone runs only after videoFile is stored.
                    CoroutineLauncher.launch(viewModel.viewModelScope) {
                        val mp4File: File =
                            FileUtil.downloadVideoFromUrl(
                                "https://stream.mux.com/A402cIX8pyTCh5lMwXSI00Q1ctT02M3jRxpBwbqLkD1jXg/capped-1080p.mp4",
                                context
                            )
                        viewModel.updateState(videoFile = mp4File)
                        onDone()
                    }
                } else if (viewModel.stateFlow.value.featureFlagsState.flagF && isOtherNetwork) {
                    viewModel.shareImage(
                        context,
                        networkName,
                        ShareActionFunction(viewModel, value, networkName, closeOnDone, 1)
                    )
                } else {
                    viewModel.handleShareText(value, networkName, closeOnDone, true)
                }
            }
            is Resource.Error -> viewModel.updateState(
                isLoading = false,
                isRefreshed = false,
                hasError = true,
                posterAssetFile = null,
                videoFile = null
            )
            is Resource.Loading -> viewModel.updateState(isLoading = true, isRefreshed = true, hasError = false)
        }
    }
}
