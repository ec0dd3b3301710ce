/*
 * Runs an upload-photo flow for the edit screen's fund URL and campaign image, using an empty URI
 * or URL when data is missing, and collects its results through the edit model.
 */
package app.manage

import android.net.Uri
import app.usecase.UploadPhotoFlow
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

private suspend fun loadCampaignLinks(
    model: ManageEditViewModel
) {
    val screenData = model.editState.value.screenData
    val targetUri = screenData?.campaignImageUrl?.let(Uri::parse) ?: Uri.EMPTY
    UploadPhotoFlow(
        userDataSource = model.userDataSource,
        fundUrl = model.editState.value.screenData?.fundUrl ?: "",
        targetUri = targetUri
    ).collect(EditScreenResultCollector(model, 4))
}
