/*
 * Holds the edit-name form for the account screen: it loads the stored first and last name,
 * mirrors them into editable Compose fields and sends the edited name back. `initialize` collects
 * the load flow into `firstAndLastNameState` and, on success, records the loaded names as a
 * baseline before filling the fields. The `setFirstNameField` and `setLastNameField` setters
 * re-check each value for special characters and recolour the field border to match.
 * `validateToEnableSaveButton` compares the fields with that baseline.
 * `updateAccountFirstAndLastName` reports its progress through `editNameState`, and
 * `refreshStates` returns both flows to Initial.
 */
package com.fennotro.account.ui.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.editName.EditNameState
import com.fennotro.account.ui.utils.editName.FirstAndLastNameState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.editName.EditNameUseCase
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroRed
import com.fennotro.dsm.widgets.stringContainsSpecialCharacter
import com.fennotro.network.model.AccountNameModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditNameViewModel @Inject constructor(
    private val editNameUseCase: EditNameUseCase,
    private val getFirstAndLastNameUseCase: GetFirstAndLastNameUseCase,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Moves Initial → Loading → Completed or Error as `initialize` collects the load flow.
     */
    private val _firstAndLastNameState: MutableStateFlow<FirstAndLastNameState> = MutableStateFlow(value = FirstAndLastNameState.Initial)
    var firstAndLastNameState: StateFlow<FirstAndLastNameState> = _firstAndLastNameState

    /**
     * Driven by `updateAccountFirstAndLastName`, separately from the load state.
     */
    private val _editNameState: MutableStateFlow<EditNameState> = MutableStateFlow(value = EditNameState.Initial)
    var editNameState: StateFlow<EditNameState> = _editNameState

    /**
    * First name of the profile
    */
    val firstName = mutableStateOf("")

    /**
    * Last name of the profile
    */
    val lastName = mutableStateOf("")

    /**
    * Check if the firstName has an error character
    */
    val firstNameHasError = mutableStateOf(false)
    /**
    * Check if the lastName has an error character
    */
    val lastNameHasError = mutableStateOf(false)

    /**
     * Neutral by default and switched to red by the field setters whenever their text fails the
     * special-character check.
     */
    val firstNameBorderColor = mutableStateOf(FennoTroNeutral)
    val lastNameBorderColor = mutableStateOf(FennoTroNeutral)

    // Names as loaded from the account, used to detect unsaved changes
    private var currentLastName = mutableStateOf(value = lastName.value)
    /**
     * Both baselines start as "" and stay so until a successful load, so before then any non-empty
     * valid name counts as a change.
     */
    private var currentFirstName = mutableStateOf(value = firstName.value)

    /**
    * Resets the get state and the edit state to their initial values
    */
    fun refreshStates() {
        // Only the two flows are reset; the field values, error flags and baselines keep whatever
        // they last held.
        _firstAndLastNameState.value = FirstAndLastNameState.Initial
        _editNameState.value = EditNameState.Initial
    }

    /**
    * Initialization of the first and last name state
    */
    fun initialize() {
        viewModelScope.launch {
            // Tokens missing from the data store are sent as "" rather than null.
            getFirstAndLastNameUseCase.invoke(
                token = dataStoreManager.getUserToken().orEmpty(),
                mfaToken = dataStoreManager.getMfaToken().orEmpty()).collect { it ->
                when (it) {
                    is Resource.Loading -> _firstAndLastNameState.value = FirstAndLastNameState.Loading
                    is Resource.Success -> it.data?.let {
                        // The baseline is written before the fields are set, so the save button is
                        // disabled straight after loading. A null name object yields "" for both
                        // parts.
                        _firstAndLastNameState.value = FirstAndLastNameState.Completed(it)
                        currentFirstName.value = it.name?.firstName.orEmpty()
                        currentLastName.value = it.name?.lastName.orEmpty()
                        setFirstNameField(newFirstName = it.name?.firstName.orEmpty())
                        setLastNameField(newLastName = it.name?.lastName.orEmpty())
                    } ?: run {
                        // A success carrying no data is reported as an unexpected error, and the
                        // fields are left unchanged.
                        _firstAndLastNameState.value = FirstAndLastNameState.Error(Errors.UnexpectedError)
                    }
                    is Resource.Error -> _firstAndLastNameState.value = FirstAndLastNameState.Error(Errors.valueOf(it.message))
                }
            }
        }
    }

    /**
    * Update of the first and last name
    */
    fun updateAccountFirstAndLastName(accountNameModel: AccountNameModel) {
        viewModelScope.launch {
            editNameUseCase.invoke(
                token = dataStoreManager.getUserToken().orEmpty(),
                mfaToken = dataStoreManager.getMfaToken().orEmpty(),
                accountNameModel = accountNameModel).collect { it ->
                when (it) {
                    is Resource.Loading -> _editNameState.value = EditNameState.Loading
                    is Resource.Success -> it.data?.let {
                        // Any non-null success payload counts as updated; its contents are not
                        // read.
                        _editNameState.value = EditNameState.Updated
                    } ?: run {
                        _editNameState.value = EditNameState.Error(Errors.UnexpectedError)
                    }
                    is Resource.Error -> _editNameState.value = EditNameState.Error(Errors.valueOf(it.message))
                }
            }
        }
    }

    fun textHasError(text : String) : Boolean {
        return stringContainsSpecialCharacter(text = text)
    }

    fun setFirstNameField(newFirstName : String) {
        // Sets the error flag, the border colour and the text together, so the three always agree
        // after each call.
        firstNameHasError.value = textHasError(text = newFirstName)
        if (textHasError(text = newFirstName)){
            firstNameBorderColor.value = FennoTroRed
        } else {
            firstNameBorderColor.value = FennoTroNeutral
        }
        firstName.value = newFirstName
    }

    fun setLastNameField(newLastName : String) {
        lastNameHasError.value = textHasError(text = newLastName)
        if (textHasError(text = newLastName)){
            lastNameBorderColor.value = FennoTroRed
        } else {
            lastNameBorderColor.value = FennoTroNeutral
        }
        lastName.value = newLastName
    }

    /**
     * The save button needs both names non-empty, free of special characters, and at least one of
     * them different from the loaded value. Example: loaded "Ann"/"Lee" with fields "Ann"/"Lee"
     * gives false, "Anna"/"Lee" gives true, and ""/"Lee" gives false.
     */
    fun validateToEnableSaveButton() : Boolean {
        return !textHasError(text = firstName.value) &&
                !textHasError(text = lastName.value) &&
                firstName.value.isNotEmpty() &&
                lastName.value.isNotEmpty() &&
                (currentFirstName.value != firstName.value ||
                        currentLastName.value != lastName.value)
    }
}
