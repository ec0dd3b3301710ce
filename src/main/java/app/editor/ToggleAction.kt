/*
 * Drives one MutableState2 per instance, selected by kind. A few kinds read or check its text, and
 * the rest write a fixed Boolean, flip a Boolean or store a MenuItemType. Some kinds log an
 * analytics event before writing.
 */
package app.editor

import app.analytics2.AnalyticsLogger
import app.runtime.MutableState2
import app.text.TextChecks
import app.ui2.MenuItemType
import app.validation.Validators

class ToggleAction(val state: MutableState2<Any?>, val kind: Int) : () -> Any? {
    /**
     * An empty value passes without calling Validators. Any other value is cast to String and
     * checked.
     */
    fun isValidInput(): Boolean {
        return if ((state.value as CharSequence).length == 0) true
        else Validators.isValid(state.value as String)
    }

    // kind 0 reads the list, 10 and 23 check the text, every other kind updates the state
    override operator fun invoke() = when (kind) {
        // Returns the state's value cast to a List, or null when that value is null.
        0 -> state?.value as List<*>?
        23 -> isNonBlank()
        10 -> isValidInput()
        else -> setState()
    }

    /**
     * Negates TextChecks.isBlank on the state's text.
     */
    fun isNonBlank(): Boolean {
        return !TextChecks.isBlank(state.value as CharSequence)
    }

    /**
     * Kinds 6, 9, 15, 16, 17, 18 and 22 log before writing, so each event is recorded ahead of the
     * state change. Kind 9 also passes true to logEvent.
     */
    fun setState() {
        when (kind) {
            28 -> state.value = true
            27 -> state.value = true
            6 -> {
                AnalyticsLogger.logEvent("AccountSettingsScreenEditPhotoClicked")
                state.value = true
            }
            22 -> {
                AnalyticsLogger.logEvent("RichTextPhotoClicked")
                state?.value = true
            }
            9 -> {
                AnalyticsLogger.logEvent("Smart goal goal selected (donations - manage)", true)
                state.value = true
            }
            1 -> state.value = false
            5 -> state.value = true
            7 -> state.value = false
            20 -> state.value = false
            3 -> state.value = false
            13 -> state.value = true
            21 -> state.value = false
            4 -> state.value = false
            12 -> state.value = false
            26 -> state.value = false
            2 -> state.value = true
            // Kinds 25, 11 and 24 flip the stored Boolean: false becomes true, and a second call
            // turns it back to false.
            25 -> state.value = !(state.value as Boolean)
            11 -> state.value = !(state.value as Boolean)
            24 -> state.value = !(state.value as Boolean)
            8 -> state.value = true
            14 -> state.value = false
            16 -> {
                AnalyticsLogger.logEvent("BottomSheetChosePhotoFromLibraryClicked")
                // Kinds 16 to 19 store a MenuItemType rather than a Boolean, and 19 is the only
                // one of them that logs nothing.
                state.value = MenuItemType.ChooseFromLibrary
            }
            17 -> {
                AnalyticsLogger.logEvent("BottomSheetTakePhotoClicked")
                state.value = MenuItemType.TakePhotoOption
            }
            18 -> {
                AnalyticsLogger.logEvent("BottomSheetAddYoutubeLinkClicked")
                state.value = MenuItemType.AddYoutubeLink
            }
            19 -> state.value = MenuItemType.RemoveCurrentPhotoOption
            15 -> {
                AnalyticsLogger.logEvent("BottomSheetCloseClicked")
                state.value = false
            }
            else -> {
                // Any kind not listed, including 0, 10 and 23 when setState is called directly,
                // logs the same close event as kind 15 and writes false.
                AnalyticsLogger.logEvent("BottomSheetCloseClicked")
                state.value = false
            }
        }
    }
}
