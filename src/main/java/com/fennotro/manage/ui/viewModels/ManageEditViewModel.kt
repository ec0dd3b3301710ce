/*
 * Loads the active fundraiser's editable fields and lets the user change one of them at a time.
 * Each change is checked and sent to the server. initialize fills manageEditScreenData.
 * onTextClick sets selectedScreen, and setEditComponentData copies that screen's saved value into
 * textFieldValue, or the saved story into storyItems. save then builds a ChangedFields for that
 * screen, and saveChanges posts it, merges it back into manageEditScreenData and reports through
 * manageEditState. Cover photos and story images use the same upload use case but report on
 * separate flows. Until initialize succeeds, the save and upload paths return without doing
 * anything.
 */
package com.fennotro.manage.ui.viewModels

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.EditFundErrors
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.file.FileUtil
import com.fennotro.common.util.stringutil.HtmlUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.domain.common.CheckFundraiserDescriptionUseCase
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.common.UpdateActiveFundUseCase
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.common.ValidateZipCodeUseCase
import com.fennotro.domain.manage.EditFundUseCase
import com.fennotro.domain.manage.GetManageEditDataUseCase
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.constants.StoryConstants
import com.fennotro.dsm.widgets.RichTextItem
import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.utils.EditSettingsData
import com.fennotro.manage.ui.utils.ManageEditState
import com.fennotro.network.model.ChangedFields
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The details tab of the edit screen. Screens: 0 title, 1 goal, 2 url, 3 location, 4 category,
 * 5 story, 6 photo; each is edited in the bottom sheet and saved on its own.
 */
@HiltViewModel
class ManageEditViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val editFundUseCase: EditFundUseCase,
    private val getActiveFundInfoUseCase: GetActiveFundInfoUseCase,
    private val updateActiveFundUseCase: UpdateActiveFundUseCase,
    private val getManageEditDataUseCase: GetManageEditDataUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val checkFundraiserDescriptionUseCase: CheckFundraiserDescriptionUseCase,
    private val validateZipCodeUseCase: ValidateZipCodeUseCase,
    private val richTextUtil: RichTextUtil,
    private val htmlUtil: HtmlUtil,
) : ViewModel() {

    /**
     * Progress of loading and saving. It moves through states such as Loading, SavingFund,
     * FundUpdated, InvalidAttempt and Error as the use-case flows emit.
     */
    private val _manageEditState = MutableStateFlow<ManageEditState>(ManageEditState.Initial)
    internal val manageEditState: StateFlow<ManageEditState> = _manageEditState
    private val _editPhotoState = MutableStateFlow<EditPhotoState>(EditPhotoState.Initial)
    val editPhotoState: StateFlow<EditPhotoState> = _editPhotoState
    /**
     * Kept apart from editPhotoState, so an image upload for the story never changes the
     * cover-photo state, and the reverse.
     */
    private val _richTextPhotoState = MutableStateFlow<EditPhotoState>(EditPhotoState.Initial)
    val richTextPhotoState: StateFlow<EditPhotoState> = _richTextPhotoState
    private val _isCampaignInReview = MutableStateFlow(false)
    val isCampaignInReview: StateFlow<Boolean> = _isCampaignInReview

    /**
     * Null until initialize succeeds. save, saveChanges, addPhoto and saveUploadPhoto all return
     * early while it is null, and it is replaced by a merged copy after each successful save.
     */
    val manageEditScreenData = mutableStateOf<ManageEditScreenData?>(null)
    val selectedCategory = mutableStateOf<CategoryData?>(null)
    val detailsSelected = mutableStateOf(true)
    val selectedScreen = mutableStateOf(0)
    val changePhotoOnAction = mutableStateOf(false)
    val showSuccessCentralPopup = mutableStateOf(false)
    val updateImageUri = mutableStateOf<Uri?>(null)
    val textFieldValue = mutableStateOf("")
    val hasErrors = mutableStateOf(false)
    val indexToSetImage: MutableIntState = mutableIntStateOf(0)
    val storyItems = mutableStateListOf<RichTextItem>()
    /**
     * Recomputed whenever storyItems changes, because derivedStateOf tracks the snapshot list it
     * reads. For example, a story whose text length is 0 gives Empty, a length between 1 and
     * MIN_STORY_LENGTH minus 1 gives TooShort, and anything longer gives None.
     */
    private val storyError = derivedStateOf {
        val length = richTextUtil.getStoryTextLength(storyItems)
        when {
            length == 0 -> StoryConstants.StoryErrorState.Empty
            length < StoryConstants.MIN_STORY_LENGTH -> StoryConstants.StoryErrorState.TooShort
            else -> StoryConstants.StoryErrorState.None
        }
    }
    /**
     * Describes the editor for selectedScreen; setEditComponentData replaces it each time a field
     * is opened.
     */
    val editComponentData: MutableState<EditComponentData> = mutableStateOf(EditComponentData.EditTitle())
    /**
     * The property's JVM setter is renamed because its default name would clash with the
     * setImageUri(Uri?) method declared below, which has the same JVM signature.
     */
    @set:JvmName("assignImageUri")
    var imageUri: Uri? = null
    /**
     * Result of the last zip check. resetErrors sets it back to true, and the location editor
     * reads it through a lambda.
     */
    private var zipIsValid = true

    /**
     * The story screen depends only on its length rules. Every other screen needs non-blank text
     * that differs from the saved value. For example, a goal still reading 500 keeps Save off,
     * while 600 turns it on. Screens 4 and 6 have no saved text, so any non-blank text enables
     * Save there.
     */
    val isSaveButtonEnabled: Boolean
        get() = if (selectedScreen.value == 5) storyError.value == StoryConstants.StoryErrorState.None
        else textFieldValue.value.isNotBlank() && textFieldValue.value != currentValue(selectedScreen.value)

    init {
        // The category screen hands its pick back through selectedCategory; a new category is saved at once.
        viewModelScope.launch {
            // snapshotFlow emits the current value first, then only changed values. A null pick,
            // an id of 0, or the category already loaded does not trigger a save.
            snapshotFlow { selectedCategory.value }.collect { category ->
                val id = category?.categoryId
                if (id != null && id != 0 && id != manageEditScreenData.value?.categoryId) {
                    // save dispatches on selectedScreen, so the category screen is selected first.
                    // Its case then reads selectedCategory again to build the change.
                    selectedScreen.value = 4
                    save()
                }
            }
        }
    }

    /**
     * A missing token is passed on as an empty string rather than null.
     */
    private suspend fun token() = dataStoreManager.getUserToken().orEmpty()
    private suspend fun mfaToken() = dataStoreManager.getMfaToken().orEmpty()

    /** Loads the active fundraiser's editable fields. */
    fun initialize() {
        viewModelScope.launch {
            var fundUrl: String? = null
            // collect suspends until the active-fund flow ends, so fundUrl holds the url of the
            // last Success it emitted.
            getActiveFundInfoUseCase().collect { if (it is Resource.Success) fundUrl = it.data?.fundUrl }
            // Without a url the edit data cannot be requested, so the screen is moved to
            // EmptyFundUrl and the load stops here.
            if (fundUrl.isNullOrBlank()) {
                _manageEditState.value = ManageEditState.EmptyFundUrl
                return@launch
            }
            getManageEditDataUseCase(token(), mfaToken(), fundUrl!!).collect { result ->
                when (result) {
                    is Resource.Loading -> _manageEditState.value = ManageEditState.Loading
                    is Resource.Error -> _manageEditState.value = ManageEditState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        val data = result.data
                        // A blank or missing url from the server is replaced by the active fund's
                        // url. Later saves and uploads read fundUrl from this copy.
                        manageEditScreenData.value = data?.copy(fundUrl = data.fundUrl?.ifBlank { null } ?: fundUrl)
                        _isCampaignInReview.value = data?.status == IN_REVIEW
                        _manageEditState.value = ManageEditState.GetManageEditDataCompleted
                    }
                }
            }
        }
    }

    /** Hands the loaded settings to the settings tab, then shows the details. */
    fun updateEditSettingsData(onSettings: (EditSettingsData, Boolean, Boolean, String) -> Unit) {
        // Nothing is handed to the settings tab until the edit data has loaded.
        val data = manageEditScreenData.value ?: return
        // Missing flags default to on: donations are accepted unless turnOffDonations is true, and
        // comments and search stay enabled unless explicitly false. A fundraiser with all three
        // flags null therefore shows all three switches on.
        val settings = EditSettingsData(
            acceptDonationsSelected = mutableStateOf(data.turnOffDonations != true),
            turnOffDonations = data.turnOffDonations == true,
            donorsCanLeaveCommentsSelected = mutableStateOf(data.donationsCommentsEnabled != false),
            donorsCanLeaveComments = data.donationsCommentsEnabled != false,
            appearInSearchResultsSelected = mutableStateOf(data.appearInSearchEnabled != false),
            appearInSearchResults = data.appearInSearchEnabled != false,
            fundUrl = data.fundUrl.orEmpty(),
        )
        // The second argument is true only for fundraisers in Canadian dollars, and the third is
        // the literal false.
        onSettings(settings, data.currency == "CAD", false, data.fundUrl.orEmpty())
        _manageEditState.value = ManageEditState.Completed
    }

    /**
     * True once a load has started, whatever its outcome.
     */
    fun shouldRefreshScreen() = _manageEditState.value != ManageEditState.Initial

    fun refreshState() {
        // A screen that never began loading stays Initial instead of being marked Completed.
        if (_manageEditState.value != ManageEditState.Initial) _manageEditState.value = ManageEditState.Completed
    }

    fun onDetailsSelectedChange() {
        detailsSelected.value = !detailsSelected.value
    }

    /** A field of the details list was tapped: opens its editor unless the campaign is in review. */
    fun onTextClick(screen: Int) {
        // Clears the previous editor's errors, including the zip result, before the next editor is
        // filled.
        resetErrors()
        selectedScreen.value = screen
        setEditComponentData()
    }

    fun onPhotoSheetDismiss() = refreshPhotoState()

    fun setState(state: EditPhotoState) {
        _editPhotoState.value = state
    }

    fun setRichTextPhotoState(photoState: EditPhotoState) {
        _richTextPhotoState.value = photoState
    }

    fun refreshPhotoState() {
        _editPhotoState.value = EditPhotoState.Initial
    }

    fun setImageUri(uri: Uri?) {
        imageUri = uri
    }

    fun createImageFile(context: Context): File? = FileUtil.createImageFile(context)

    fun resetErrors() {
        hasErrors.value = false
        zipIsValid = true
    }

    /** Fills the editor for the selected screen with the field's current value. */
    fun setEditComponentData() {
        val screen = selectedScreen.value
        // The saved value seeds the editor and is also what isSaveButtonEnabled compares the typed
        // text against.
        textFieldValue.value = currentValue(screen)
        editComponentData.value = when (screen) {
            1 -> EditComponentData.EditGoalAmount()
            2 -> EditComponentData.EditUrl()
            // Passed as a lambda so the editor reads zipIsValid when it draws, after the
            // asynchronous zip check in save has updated it.
            3 -> EditComponentData.EditLocation(showErrorMessage = { !zipIsValid })
            5 -> {
                // The list is rebuilt from the saved HTML each time the story opens, so edits that
                // were never saved are dropped.
                storyItems.clear()
                richTextUtil.convertHtmlToRichTextItems(storyItems, manageEditScreenData.value?.fundDescription.orEmpty())
                EditComponentData.EditStory(
                    storyItems = storyItems,
                    indexToSetImage = indexToSetImage,
                    errorState = storyError,
                    hasErrors = hasErrors,
                    removeImage = { richTextUtil.removeImage(it, storyItems) },
                    setPhotoState = { setRichTextPhotoState(EditPhotoState.AddPhoto(it)) },
                )
            }
            else -> EditComponentData.EditTitle()
        }
    }

    /**
     * Screens 4 and 6 have no text value and yield an empty string, as does every screen before
     * data loads.
     */
    private fun currentValue(screen: Int): String {
        val data = manageEditScreenData.value ?: return ""
        return when (screen) {
            0 -> data.fundName.orEmpty()
            // A goal of 2500 is shown as the text 2500, and a missing goal as empty text.
            1 -> data.userDefinedGoalAmount?.toString().orEmpty()
            2 -> data.fundUrl.orEmpty()
            3 -> data.zipCode.orEmpty()
            5 -> data.fundDescription.orEmpty()
            else -> ""
        }
    }

    fun onTextChangedListener() {
        hasErrors.value = false
    }

    /** Empty text, a goal that is not a positive number and a story that is too short are errors. */
    fun validateValues() {
        val text = textFieldValue.value.trim()
        hasErrors.value = when (selectedScreen.value) {
            // The goal must parse as a positive Int. The text abc falls back to 0 and 0 stays 0,
            // so both are errors, while 250 passes.
            1 -> (text.toIntOrNull() ?: 0) <= 0
            // The story uses the same length rule as isSaveButtonEnabled, so text that passes one
            // check passes the other.
            5 -> storyError.value != StoryConstants.StoryErrorState.None
            else -> text.isEmpty()
        }
    }

    fun getTextWithoutImages(text: String): String = htmlUtil.removeImagesFromHtml(text)

    fun setYoutubeLink(link: String) {
        textFieldValue.value = link
        // Setting screen 6 makes saveChanges report the change to the active fund as a
        // photo-screen update.
        selectedScreen.value = 6
        saveChanges(ChangedFields(mediaId = link, mediaType = MEDIA_TYPE_YOUTUBE))
    }

    fun addPhoto(uri: Uri, index: Int) {
        val fundUrl = manageEditScreenData.value?.fundUrl ?: return
        viewModelScope.launch {
            uploadPhotoUseCase(uri, fundUrl).collect { result ->
                when (result) {
                    is Resource.Loading -> setRichTextPhotoState(EditPhotoState.Loading)
                    is Resource.Error -> setRichTextPhotoState(EditPhotoState.Error(Errors.fromString(result.message)))
                    is Resource.Success -> {
                        // The index is clamped to the list bounds. For example, 7 in a list of 3
                        // items becomes 3 and the image is appended, while -2 becomes 0.
                        richTextUtil.addImage(storyItems, index.coerceIn(0, storyItems.size), result.data!!.url)
                        setRichTextPhotoState(EditPhotoState.Completed)
                    }
                }
            }
        }
    }

    /** Uploads the cropped cover photo and makes it the fundraiser's image. */
    fun saveUploadPhoto() {
        // updateImageUri, when set, is used before imageUri. With neither set there is nothing to
        // upload.
        val uri = updateImageUri.value ?: imageUri ?: return
        val fundUrl = manageEditScreenData.value?.fundUrl ?: return
        viewModelScope.launch {
            uploadPhotoUseCase(uri, fundUrl).collect { result ->
                when (result) {
                    is Resource.Loading -> _editPhotoState.value = EditPhotoState.Loading
                    is Resource.Error -> _editPhotoState.value = EditPhotoState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        val photo = result.data!!
                        // The upload's url also goes into textFieldValue, and the image fields are
                        // saved to the fundraiser straight after.
                        _editPhotoState.value = EditPhotoState.Completed
                        textFieldValue.value = photo.url
                        saveChanges(ChangedFields(campaignImageUrl = photo.url, cdnPic = photo.cdnPic, mediaType = photo.mediaType, mediaId = ""))
                    }
                }
            }
        }
    }

    /** Saves the field being edited; a location is checked against the fundraiser's country first. */
    fun save() {
        // Trimmed, so leading and trailing spaces are never sent and the location check sees the
        // same text that is saved.
        val text = textFieldValue.value.trim()
        val data = manageEditScreenData.value ?: return
        when (selectedScreen.value) {
            0 -> saveChanges(ChangedFields(fundName = text))
            // The goal is sent as a Long; for example, the text 2500 becomes 2500.
            1 -> saveChanges(ChangedFields(goalAmount = text.toLong()))
            2 -> saveChanges(ChangedFields(fundUrl = text))
            // A location is saved only after the server accepts the zip code for the fundraiser's
            // country code.
            3 -> viewModelScope.launch {
                validateZipCodeUseCase(token(), mfaToken(), text, data.countryCode.orEmpty()).collect { result ->
                    if (result is Resource.Loading) return@collect
                    // A Success with missing or empty data counts as invalid, just like an Error.
                    zipIsValid = result is Resource.Success && !result.data?.data.isNullOrEmpty()
                    hasErrors.value = !zipIsValid
                    if (zipIsValid) saveChanges(ChangedFields(zipCode = text, country = data.countryCode))
                }
            }
            // Reads the category handed back by the picker; with no pick, nothing is saved.
            4 -> selectedCategory.value?.categoryId?.let { saveChanges(ChangedFields(categoryId = it)) }
            5 -> saveStory(data.fundUrl.orEmpty())
        }
    }

    private fun saveStory(fundUrl: String) {
        // The HTML is built once, so the text the server checks is exactly the text that gets
        // saved.
        val html = richTextUtil.convertRichTextItemToHtml(storyItems)
        viewModelScope.launch {
            checkFundraiserDescriptionUseCase(token(), mfaToken(), fundUrl, FundraiserCheckDescriptionRequest(html)).collect { result ->
                when (result) {
                    is Resource.Loading -> _manageEditState.value = ManageEditState.SavingFund
                    is Resource.Error -> _manageEditState.value = ManageEditState.Error(Errors.fromString(result.message))
                    is Resource.Success ->
                        if (result.data?.success == false) {
                            // A rejected description marks the editor as in error and ends the
                            // saving state without calling saveChanges.
                            hasErrors.value = true
                            _manageEditState.value = ManageEditState.CheckFundDescriptionCompleted
                        } else {
                            // Only an explicit false blocks the save; a missing success flag lets
                            // the story through.
                            saveChanges(ChangedFields(fundDescription = html))
                        }
                }
            }
        }
    }

    private fun saveChanges(changes: ChangedFields) {
        val data = manageEditScreenData.value ?: return
        // The screen is read before the coroutine starts, so a later tap on another field does not
        // change which screen this save reports.
        val screen = selectedScreen.value
        viewModelScope.launch {
            editFundUseCase(token(), data.fundUrl.orEmpty(), EditFundModel(data.isCharity, changes)).collect { result ->
                when (result) {
                    is Resource.Loading -> _manageEditState.value = ManageEditState.SavingFund
                    is Resource.Error -> _manageEditState.value =
                        if (result.message == EditFundErrors.InvalidAttempt.name) ManageEditState.InvalidAttempt
                        else ManageEditState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        // The local copy is updated from the sent changes instead of being fetched
                        // again. Fields absent from changes keep their values.
                        manageEditScreenData.value = data.applied(changes)
                        // For the photo screen the active fund receives the image url; for every
                        // other screen it receives the trimmed field text.
                        val newData = if (screen == 6) changes.campaignImageUrl.orEmpty() else textFieldValue.value.trim()
                        // Skipped when the fund has no id. Otherwise its flow is collected to the
                        // end before FundUpdated is set.
                        data.fundId?.let { updateActiveFundUseCase(screen, newData, it).collect {} }
                        _manageEditState.value = ManageEditState.FundUpdated
                    }
                }
            }
        }
    }

    /**
     * Each non-null field in changes replaces the stored one. The category name comes from
     * selectedCategory because changes carries only the id, and a goal of 2500L is stored as the
     * Int 2500.
     */
    private fun ManageEditScreenData.applied(changes: ChangedFields) = copy(
        fundName = changes.fundName ?: fundName,
        userDefinedGoalAmount = changes.goalAmount?.toInt() ?: userDefinedGoalAmount,
        fundUrl = changes.fundUrl ?: fundUrl,
        zipCode = changes.zipCode ?: zipCode,
        categoryId = changes.categoryId ?: categoryId,
        categoryName = if (changes.categoryId != null) selectedCategory.value?.categoryName else categoryName,
        fundDescription = changes.fundDescription ?: fundDescription,
        campaignImageUrl = changes.campaignImageUrl ?: campaignImageUrl,
        mediaId = changes.mediaId ?: mediaId,
        mediaType = changes.mediaType ?: mediaType,
    )

    private companion object {
        const val IN_REVIEW = 5
        const val MEDIA_TYPE_YOUTUBE = 0
    }
}
