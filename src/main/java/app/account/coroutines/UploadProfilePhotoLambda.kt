/*
 * Uploads a profile photo: a SaveProfilePhotoCollector given the view model's navigator, the
 * multipart photo part and the file name is wrapped in ResultWrapper. Its results reach
 * AccountResourceCollector in mode 2, which sets the loading and error flags but leaves
 * imageRemoved false.
 */
package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import okhttp3.MultipartBody
import profile.photo.SaveProfilePhotoCollector
import resultflow.ResultWrapper

internal class UploadProfilePhotoLambda(
    private val viewModel: AccountViewModel,
    private val photoPart: MultipartBody.Part,
    private val fileName: String,
) {
    suspend operator fun invoke() {
        val navigator = viewModel.navigator
        val flowFactory = SaveProfilePhotoCollector(navigator, photoPart, fileName)
        val flow = ResultWrapper(flowFactory)
        val collector = AccountResourceCollector(viewModel, 2)
        flow.collect(collector)
    }
}
