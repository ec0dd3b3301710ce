/*
 * Loads the data for the preview screen once, when the view model is created, in one coroutine
 * that runs three requests in order: the organizer's name, then the profile photo, then the stored
 * draft. Each request is read only up to its first emission that is not Loading. The name and
 * photo go into their own Compose states and never decide the outcome. Only the draft moves
 * previewState from Loading to Success or Error, and the same draft is also kept in draftCampaign.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.dsm.widgets.RichTextItem
import com.fennotro.fundexperience.ui.utils.PreviewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The review step: the stored draft with the organizer's name and photo, before the launch. */
class FundraiserPreviewViewModel(
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val getProfilePhotoUseCase: GetProfilePhotoUseCase,
    private val getFirstAndLastNameUseCase: GetFirstAndLastNameUseCase,
    private val dataStoreManager: DataStoreManager,
    private val richTextUtil: RichTextUtil,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PreviewState>(PreviewState.Loading)
    val previewState: StateFlow<PreviewState> = mutableState

    val name: MutableState<String> = mutableStateOf("")
    val profilePhotoUrl: MutableState<String?> = mutableStateOf(null)
    val draftCampaign: MutableState<DraftCampaignEntity?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            // A missing token or MFA token is passed on as an empty string, not as null.
            val token = dataStoreManager.getUserToken().orEmpty()
            val mfaToken = dataStoreManager.getMfaToken().orEmpty()
            // Name and photo are optional on the preview: a failed request leaves them empty.
            getFirstAndLastNameUseCase(token, mfaToken).first { it !is Resource.Loading }.data?.name?.let {
                // Null parts are dropped before joining, so firstName "Ann" with lastName null
                // gives "Ann", and both set gives "Ann Lee". If the result has no data or no name,
                // name stays "".
                name.value = listOfNotNull(it.firstName, it.lastName).joinToString(" ")
            }
            // This runs only after the name request has settled, and any result without data
            // leaves the URL null.
            profilePhotoUrl.value = getProfilePhotoUseCase(token, mfaToken).first { it !is Resource.Loading }.data?.url
            // An Error result maps its message through Errors.fromString. Every other settled
            // result goes to the else branch.
            when (val draft = getDraftCampaignUseCase().first { it !is Resource.Loading }) {
                is Resource.Error -> mutableState.value = PreviewState.Error(Errors.fromString(draft.message))
                else -> {
                    draftCampaign.value = draft.data
                    // A Success without data still ends as an error, UnexpectedError, so the
                    // screen never gets Success with a null draft.
                    mutableState.value = draft.data?.let { PreviewState.Success(it) } ?: PreviewState.Error(Errors.UnexpectedError)
                }
            }
        }
    }

    /** The story's text without its markup and images. */
    fun convertDescriptionToPlainText(html: String): String =
        richTextUtil.getText(richTextUtil.convertHtmlToRichTextItems(mutableStateListOf<RichTextItem>(), html))
}
