/*
 * Fetches the share link for a network and fundraiser, and saves what it refers to in external
 * storage under a name built from both. It then stores the file in the view model's state and
 * passes it to onResult. A failure in saving or the later steps is logged and shown, and yields
 * null.
 */
package app.fundraiser4

import app.analytics2.AnalyticsLogger
import android.content.Context
import com.fennotro.common.util.file.FileUtil
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import java.io.File

/** Saves the poster asset for the given network to storage and hands the file, or null, to [onResult]. */
suspend fun loadPosterAsset(
    viewModel: EducationViewModel,
    networkName: ShareNetworkName,
    context: Context,
    onResult: (File?) -> Unit,
) {
    // This call sits outside the try, so an exception here reaches the caller instead of onResult.
    val link = viewModel.shareLinkProvider.getShareLink(
        networkName,
        viewModel.mutableUiState.value.fundraiserId,
    )
    try {
        // For fundraiser id 42, the name is poster_asset_42_ followed by the network's value.
        val fileName = "poster_asset_" + viewModel.mutableUiState.value.fundraiserId + "_" + networkName.value
        val file = FileUtil.saveToExternalStorage(context, link, fileName)
        AnalyticsLogger.logEvent("EducationGetPosterAssetFileSuccess")
        viewModel.updateState(posterFile = file)
        onResult(file)
    } catch (e: Exception) {
        AnalyticsLogger.logException(viewModel.javaClass.name, e)
        AnalyticsLogger.logEvent("EducationGetPosterAssetFileFailed")
        viewModel.showError()
        onResult(null)
    }
}
