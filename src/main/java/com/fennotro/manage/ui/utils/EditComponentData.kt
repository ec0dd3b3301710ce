/*
 * Describes the settings for each edit screen, with one subclass per editable field. Each subclass
 * fills in an index for the selected screen, string resource ids for the page title, placeholder
 * and tip, and a trailing-icon flag with a function that turns the current text into the icon's
 * label. Callers can hold any subclass as the base type and read the same properties, because
 * every property is open and overridden. EditStory also carries live Compose state and callbacks
 * from whoever builds it.
 */
package com.fennotro.manage.ui.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.constants.StoryConstants
import com.fennotro.dsm.widgets.RichTextItem
import com.fennotro.manage.R

/**
 * A resource id of 0 here is the default for a screen that supplies no such text. Property reads
 * dispatch to each subclass's override, so a value that is not passed to this constructor still
 * reads as the subclass's own value.
 */
sealed class EditComponentData(
    open val selectedScreen: Int = 0,
    open val pageTitleId: Int = 0,
    open val textFieldPlaceHolderId: Int = 0,
    open val showTrailingIcon: Boolean = false,
    open val trailingIconInfo: (String) -> String,
    open val tipTitle: Int = 0,
    open val tipDescription: Int = 0,
    open val showErrorMessage: () -> Boolean = { false },
    open val errorMessageId: Int = 0,
) {

    // The trailing label is the character count of the input, so "Hello" gives "5".
    data class EditTitle(
        override val selectedScreen: Int = 0,
        override val pageTitleId: Int = R.string.edit_title,
        override val textFieldPlaceHolderId: Int = R.string.title,
        override val showTrailingIcon: Boolean = true,
        override val tipTitle: Int = R.string.title_tip,
        override val tipDescription: Int = R.string.title_tip_description,
        override val trailingIconInfo: (String) -> String = { value -> value.length.toString() },
    ) : EditComponentData(selectedScreen, pageTitleId, textFieldPlaceHolderId, showTrailingIcon, trailingIconInfo, tipTitle, tipDescription)

    // The trailing icon is shown, but its label function always returns an empty string.
    data class EditGoalAmount(
        override val selectedScreen: Int = 1,
        override val pageTitleId: Int = R.string.edit_goal,
        override val textFieldPlaceHolderId: Int = R.string.goal_label,
        override val showTrailingIcon: Boolean = true,
        override val trailingIconInfo: (String) -> String = { _ -> "" },
        override val tipTitle: Int = R.string.goal_tip,
        override val tipDescription: Int = R.string.goal_tip_description,
    ) : EditComponentData(selectedScreen, pageTitleId, textFieldPlaceHolderId, showTrailingIcon, trailingIconInfo, tipTitle, tipDescription)

    data class EditUrl(
        override val selectedScreen: Int = 2,
        override val pageTitleId: Int = R.string.edit_url,
        override val textFieldPlaceHolderId: Int = R.string.url,
        override val showTrailingIcon: Boolean = false,
        override val tipTitle: Int = R.string.url_tip,
        override val tipDescription: Int = R.string.url_tip_description,
        override val trailingIconInfo: (String) -> String = { _ -> "" },
    ) : EditComponentData(selectedScreen, pageTitleId, textFieldPlaceHolderId, showTrailingIcon, trailingIconInfo, tipTitle, tipDescription)

    // The error check defaults to false, so the invalid-zip message is shown only when the caller
    // passes a lambda that can return true. Through the overrides, both error properties read as
    // set here.
    data class EditLocation(
        override val selectedScreen: Int = 3,
        override val pageTitleId: Int = R.string.edit_location,
        override val textFieldPlaceHolderId: Int = R.string.zip_code_payment_info_hint,
        override val showTrailingIcon: Boolean = false,
        override val tipTitle: Int = R.string.location_tip,
        override val tipDescription: Int = R.string.location_tip_description,
        override val trailingIconInfo: (String) -> String = { _ -> "" },
        override val showErrorMessage: () -> Boolean = { false },
        override val errorMessageId: Int = R.string.validation_error_description_invalid_zip,
    ) : EditComponentData(selectedScreen, pageTitleId, textFieldPlaceHolderId, showTrailingIcon, trailingIconInfo, tipTitle, tipDescription)

    // EditStory does not override the placeholder, tip, trailing-icon flag or error properties, so
    // they read as 0 or false. Its state objects are kept by reference, so edits made through this
    // object change the same state that its creator holds.
    data class EditStory(
        override val selectedScreen: Int = 5,
        override val pageTitleId: Int = R.string.edit_story,
        override val trailingIconInfo: (String) -> String = { _ -> "" },
        val storyItems: SnapshotStateList<RichTextItem>,
        val indexToSetImage: MutableState<Int>,
        val errorState: State<StoryConstants.StoryErrorState>,
        val hasErrors: MutableState<Boolean>,
        val removeImage: (Int) -> Unit,
        val setPhotoState: (PhotoOptions) -> Unit
    ) : EditComponentData(selectedScreen, pageTitleId, trailingIconInfo = trailingIconInfo)
}
