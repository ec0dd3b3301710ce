/*
 * Each public constructor fixes the kind, so argument order picks the branch: (state, viewModel)
 * selects the link path and (viewModel, state) selects the crop path. On success, both paths set
 * the dialog state false, call onEditClick(6) and then refresh data. The link path calls
 * loadEditScreenData, and the crop path launches LoadCampaignLinks in the view model's scope. Edit
 * state is replaced through compare-and-set loops, so a concurrent update causes a retry rather
 * than being overwritten.
 */
package app.manage.edit

import account.ui.sheets.AppUiComponents
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.edit.state.EditGoalUiState
import app.manage.LoadCampaignLinks
import app.edit.state.PhotoEditState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.network.model.UploadPhotoResponse
import com.google.android.gms.internal.measurement.P_2
import kotlinx.coroutines.launch

/** Handles an entered video link (kind 0) and the result of the photo crop screen (kind 1). */
class PhotoResultHandler private constructor(
    private val kind: Int,
    private val viewModel: ManageEditViewModel,
    private val state: MutableState<Boolean>,
) : (Any?) -> Unit {

    constructor(state: MutableState<Boolean>, viewModel: ManageEditViewModel) : this(0, viewModel, state)

    constructor(viewModel: ManageEditViewModel, state: MutableState<Boolean>) : this(1, viewModel, state)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A non-String argument makes this cast throw ClassCastException.
                val finalUrl = p1 as String
                state.value = false
                viewModel.onEditClick(6)
                val videoId = AppUiComponents.extractVideoId(finalUrl)
                // A null video id becomes an empty string, both in the thumbnail address and in
                // the upload response below.
                val youtubeThumbUrl = P_2.k("https://i.ytimg.com/vi/", videoId ?: "", "/0.jpg")
                viewModel.uploadedPhoto = UploadPhotoResponse(youtubeThumbUrl, videoId ?: "", 0, "")
                viewModel.loadEditScreenData()
            }
            else -> {
                val result = p1 as ActivityResult
                // A non-OK result, or an OK result with no Intent data, falls through to reset the
                // photo state to Idle and log the failure.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        AnalyticsLogger.logEvent("ManageEditEditCropSuccess")
                        val resultUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                        // When there is data but no output URI, the method still returns after
                        // logging success, without resetting the photo state or changing the
                        // dialog state.
                        if (resultUri != null) {
                            val finalUrl = resultUri.toString()

                            // Retries until compareAndSet succeeds. If manageEditScreenData is
                            // null it stays null, so the new cover URL is not stored.
                            while (true) { val o = viewModel.mutableEditState.value; val b = o as EditGoalUiState; val j = b.manageEditScreenData; if (viewModel.mutableEditState.compareAndSet(o, b.copy(manageEditScreenData = j?.copy(coverImageUrl = finalUrl)))) break }

                            viewModel.onEditClick(6)
                            state.value = false
                            viewModel.setPhotoState(PhotoEditState.Idle)
                            // The load runs asynchronously, so invoke returns before it completes.
                            viewModel.viewModelScope.launch(block = LoadCampaignLinks(viewModel, null))
                        }
                        return
                    }
                }
                viewModel.setPhotoState(PhotoEditState.Idle)
                AnalyticsLogger.logEvent("ManageEditEditCropFailed")
            }
        }
    }
}
