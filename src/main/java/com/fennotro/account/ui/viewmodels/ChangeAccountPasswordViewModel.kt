/*
 * Holds the change-password form and submits it. The text fields and flags are public Compose
 * states that change only when callers write them, and the check functions derive error visibility
 * and save availability from them. save sends the fields with the stored tokens through
 * ChangeAccountPasswordUseCase and turns each emitted Resource into a ChangeAccountPasswordState,
 * starting from Initial.
 */
package com.fennotro.account.ui.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.changeAccountPassword.ChangeAccountPasswordState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.changeAccountPassword.ChangeAccountPasswordUseCase
import com.fennotro.network.model.ChangeAccountPasswordModel
import com.fennotro.network.model.UpdatePasswordModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChangeAccountPasswordViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val changeAccountPasswordUseCase: ChangeAccountPasswordUseCase
) : ViewModel() {

    private val _changeAccountPasswordState =
        MutableStateFlow<ChangeAccountPasswordState>(ChangeAccountPasswordState.Initial)
    val changeAccountPasswordState: StateFlow<ChangeAccountPasswordState> = _changeAccountPasswordState


    var currentPassword = mutableStateOf<String>("")
    var newPassword = mutableStateOf<String>("")
    var confirmNewPassword = mutableStateOf<String>("")

    var passwordRequirementsMatch = mutableStateOf<Boolean>(false)
    var showWrongCurrentPasswordError = mutableStateOf<Boolean>(false)


    fun passwordsAreMatching(): Boolean {
        return newPassword.value == confirmNewPassword.value
    }

    /**
     * Hidden while confirmation is empty: new "abc" with confirm "" shows nothing, while confirm
     * "ab" shows the error.
     */
    fun showConfirmNewPasswordError(): Boolean {
        return !passwordsAreMatching() && confirmNewPassword.value.isNotEmpty()
    }

    /**
     * Two empty new-password fields still count as matching, so the requirements flag is what
     * keeps saving off for them.
     */
    fun isSaveButtonEnabled(): Boolean =
        passwordRequirementsMatch.value && passwordsAreMatching() && currentPassword.value.isNotEmpty()

    /**
     * Field values are read before launching, so edits made during the request do not change what
     * is sent.
     */
    fun save() {
        val changeAccountPasswordModel = ChangeAccountPasswordModel(
            UpdatePasswordModel(
                currentPassword.value,
                newPassword.value,
                confirmNewPassword.value
            )
        )
        viewModelScope.launch {
            changeAccountPasswordUseCase.invoke(
                dataStoreManager.getUserToken().orEmpty(),
                dataStoreManager.getMfaToken().orEmpty(),
                changeAccountPasswordModel
            ).collect {
                when (it) {
                    is Resource.Error -> {
                       if(it.message.equals(WRONG_CURRENT_PASSWORD)){
                           _changeAccountPasswordState.value = ChangeAccountPasswordState.WrongCurrentPassword
                       }
                        else{
                            // Errors.valueOf looks up the message as a constant name and throws
                            // IllegalArgumentException when none matches.
                            _changeAccountPasswordState.value =
                                ChangeAccountPasswordState.Error(Errors.valueOf(it.message))
                       }
                    }

                    is Resource.Loading -> {
                        _changeAccountPasswordState.value = ChangeAccountPasswordState.Loading
                    }

                    is Resource.Success -> {
                        if (it.data == null) {
                            _changeAccountPasswordState.value =
                                ChangeAccountPasswordState.Error(Errors.UnexpectedError)
                        } else {
                            // The returned data, as text, replaces the stored user token before
                            // Complete is published.
                            dataStoreManager.saveUserToken(it.data.toString())
                            _changeAccountPasswordState.value = ChangeAccountPasswordState.Complete
                        }
                    }
                }
            }

        }
    }

    companion object {
        const val WRONG_CURRENT_PASSWORD = "WRONG_CURRENT_PASSWORD"
    }


}
