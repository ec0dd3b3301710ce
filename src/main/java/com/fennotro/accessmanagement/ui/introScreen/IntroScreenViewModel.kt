package com.fennotro.accessmanagement.ui.introScreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.mfa.UserIsLoggedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds the intro screen's state: whether a signed-in user skips it, and the account-deleted
 * dialog that the route's argument asks for.
 */
@HiltViewModel
class IntroScreenViewModel @Inject constructor(
    private val userIsLoggedUseCase: UserIsLoggedUseCase,
    private val userStatesManager: UserStatesManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _introUserState = MutableStateFlow<IntroUserState>(IntroUserState.Initial)
    internal val introUserState: StateFlow<IntroUserState> = _introUserState

    /**
     * Read once at construction. A missing key gives false, so the dialog shows only when the
     * caller passed true.
     */
    private val _showAccountDeletedDialog = MutableStateFlow(
        savedStateHandle.get<Boolean>(AccessManagementScreens.IntroScreen.ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG) ?: false
    )
    val showAccountDeletedDialog: StateFlow<Boolean> = _showAccountDeletedDialog

    private var userChecked = false

    /** A signed-in user goes on to the manage screen; the check runs once per view model. */
    fun checkUserLogged() {
        if (userChecked) return
        userChecked = true
        _introUserState.value = IntroUserState.Loading
        viewModelScope.launch {
            userIsLoggedUseCase().collect { logged ->
                _introUserState.value = if (logged) IntroUserState.Authenticated else IntroUserState.Initial
            }
        }
    }

    fun clearDeferredSusi() {
        userStatesManager.isDeferredSusi = false
    }

    fun setAccountDeletedDialogShown() {
        _showAccountDeletedDialog.value = false
    }
}
