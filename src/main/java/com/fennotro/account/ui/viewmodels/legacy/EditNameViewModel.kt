package com.fennotro.account.ui.viewmodels.legacy

import androidx.lifecycle.ViewModel
import app.compose.state.NeverEqualPolicy
import app.compose.support.ComposeHelpers
import app.graphics.ColorPalette
import app.text.ComposeEffectUtils
import kotlinx.coroutines.flow.MutableStateFlow
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroRed4a

/**
 * EditNameViewModel
 *
 * Responsible for managing edit name UI state and user actions.
 *
 * Handles:
 * - First name and last name input management
 * - Field validation (blank checks)
 * - UI color state updates based on validation
 */
class EditNameViewModel(
    private val nameRepository: account.ActiveFundMapper,
    private val navigator: app.account.password.PersonDataSource
) : ViewModel() {

    /**
     * Edit name state flow.
     */
    private val _nameState = MutableStateFlow(app.config.presets.FastPreset)
    /**
     * Exposed name state flow.
     */
    val nameStateFlow = _nameState

    /**
     * Edit state flow.
     */
    private val _editState = MutableStateFlow(app.config.presets.DefaultPreset)
    /**
     * Exposed edit state flow.
     */
    val editStateFlow = _editState

    /**
     * First name input value.
     */
    val firstName = ComposeHelpers.createMutableState("", NeverEqualPolicy)
    /**
     * Last name input value.
     */
    val lastName = ComposeHelpers.createMutableState("", NeverEqualPolicy)
    /**
     * First name validation state.
     */
    val isFirstNameBlank = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    /**
     * Last name validation state.
     */
    val isLastNameBlank = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    /**
     * First name color.
     */
    val firstNameColor = ComposeHelpers.createMutableState(ColorPalette(FennoTroLightGray), NeverEqualPolicy)
    /**
     * Last name color.
     */
    val lastNameColor = ComposeHelpers.createMutableState(ColorPalette(FennoTroLightGray), NeverEqualPolicy)
    /**
     * Original first name.
     */
    val originalFirstName = ComposeHelpers.createMutableState(lastName.value, NeverEqualPolicy)
    /**
     * Original last name.
     */
    val originalLastName = ComposeHelpers.createMutableState(firstName.value, NeverEqualPolicy)

    /**
     * Updates first name and triggers UI color and validation state changes
     *
     * @param newFirstName first name value
     */
    fun setFirstName(newFirstName: String) {

        // The flag, the color and the value are all derived from the same argument, so the three
        // stay consistent for each call.
        isFirstNameBlank.value = ComposeEffectUtils.isBlank(newFirstName)

        // A blank name switches to the error color. A non-blank one resets to neutral, which also
        // clears an earlier error.
        if (ComposeEffectUtils.isBlank(newFirstName)) {
            firstNameColor.value = ColorPalette(FennoTroRed4a)
        } else {
            firstNameColor.value = ColorPalette(FennoTroLightGray)
        }
        // The value is written last, so anything reacting to firstName already sees the matching
        // flag and color.
        firstName.value = newFirstName
    }

    /**
     * Updates last name and triggers UI color and validation state changes
     *
     * @param newLastName last name value
     */
    fun setLastName(newLastName: String) {
        // Mirrors setFirstName: the flag, the color and then the value are all taken from the same
        // argument.
        isLastNameBlank.value = ComposeEffectUtils.isBlank(newLastName)

        // A blank last name shows the error color. Any other input restores neutral.
        if (ComposeEffectUtils.isBlank(newLastName)) {
            lastNameColor.value = ColorPalette(FennoTroRed4a)
        } else {
            lastNameColor.value = ColorPalette(FennoTroLightGray)
        }
        // Stored after the flag and color, so observers of lastName see state that matches it.
        lastName.value = newLastName
    }

}
