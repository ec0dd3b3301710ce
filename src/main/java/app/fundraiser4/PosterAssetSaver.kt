/*
 * Fetches the poster asset for a network, decodes it to a bitmap, saves it to external storage and
 * stores the file in the view-model state; onDone runs whether the steps inside the try succeed or
 * throw.
 */
package app.fundraiser4

import android.content.Context
import app.analytics2.AnalyticsLogger
import com.fennotro.common.util.file.FileUtil
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel

suspend fun savePosterAsset(
    viewModel: ShareViewModel,
    networkName: ShareNetworkName,
    context: Context,
    onDone: () -> Unit,
) {
    val fundId = viewModel.stateFlow.value.fundUrl
    val posterAssetFileUrl = viewModel.deepLinkBuilder.fetchPosterAssetUrl(networkName, fundId)
    try {
        val imageBitmap = FileUtil.decodeJsonAssetToBitmap(posterAssetFileUrl)
        // For example, a fundUrl of "abc" and a network value of "x" give the name
        // poster_asset_abc_x.
        val fileName = "poster_asset_${fundId}_${networkName.value}"
        val file = FileUtil.saveBitmapToExternalStorage(context, imageBitmap, fileName)
        viewModel.updateState(posterAssetFile = file)
        onDone()
    } catch (e: Exception) {
        AnalyticsLogger.logError(viewModel::class.java.name, e)
        AnalyticsLogger.logEvent("EducationGetPosterAssetFileFailed")
        onDone()
    }
}
