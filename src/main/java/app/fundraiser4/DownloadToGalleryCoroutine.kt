/*
 * Copies the view model's asset file into the gallery, as a video or an image depending on
 * isVideo. It logs a success or failure event, shows the view model's error on failure and reports
 * the outcome through onResult.
 */
package app.fundraiser4

import app.analytics2.AnalyticsLogger
import android.content.Context
import com.fennotro.common.util.file.FileUtil
import com.fennotro.sharedfeature.viewModel.EducationViewModel

/** Saves the current asset to the gallery and reports whether it worked. */
suspend fun downloadToGallery(
    viewModel: EducationViewModel,
    onResult: (Boolean) -> Unit,
    context: Context,
) {
    val file = viewModel.uiState.value.assetFile
    // With no asset file nothing is saved, and onResult receives false after the failure is
    // logged.
    if (file == null) {
        AnalyticsLogger.logEvent("EducationDownloadToGalleryFailed")
        viewModel.showError()
        onResult(false)
        return
    }
    val success = if (viewModel.mutableUiState.value.isVideo) {
        FileUtil.downloadVideoToGallery(context, file)
    } else {
        FileUtil.downloadImageToGallery(context, file)
    }
    if (success) {
        AnalyticsLogger.logEvent("EducationDownloadToGallerySuccess")
    } else {
        AnalyticsLogger.logEvent("EducationDownloadToGalleryFailed")
        viewModel.showError()
    }
    onResult(success)
}
