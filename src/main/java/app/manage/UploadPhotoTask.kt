/*
 * Uploads the photo at photoUri with its note through UploadPhotoFlow and routes results to index
 * 0 of EditScreenResultCollector, which inserts the image into the story on success.
 */
package app.manage

import android.net.Uri
import app.usecase.UploadPhotoFlow
import app.wrappers.ResultWrapper
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

class UploadPhotoTask(
    private val viewModel: ManageEditViewModel,
    private val photoUri: Uri,
    private val note: String
) {
    suspend operator fun invoke() {
        ResultWrapper(
            UploadPhotoFlow(
                viewModel.userDataSource,
                note,
                photoUri
            )
        ).collect(
            EditScreenResultCollector(viewModel, 0)
        )
    }
}
