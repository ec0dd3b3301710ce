package com.fennotro.accessmanagement.ui.introScreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.mfa.UserIsLoggedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the intro screen's login state and whether the account-deleted dialog is up.
 */
@HiltViewModel
class IntroScreenViewModel @Inject constructor(
    private val userIsLoggedUseCase: UserIsLoggedUseCase,
    private val userStatesManager: UserStatesManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableIntroUserState = MutableStateFlow<IntroUserState>(IntroUserState.Initial)
    val introUserState: StateFlow<IntroUserState> = mutableIntroUserState

    /**
     * Read once at construction from the route's argument ("true" or "false"). A missing key gives
     * false, so the dialog shows only when the caller passed true.
     */
    private val mutableShowAccountDeletedDialog = MutableStateFlow(
        savedStateHandle.get<String>(AccessManagementScreens.IntroScreen.ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG).toBoolean()
    )
    val showAccountDeletedDialog: StateFlow<Boolean> = mutableShowAccountDeletedDialog

    /** A logged-in user is Authenticated (the screen moves on); anyone else stays on the intro. */
    fun checkUserLogged() {
        viewModelScope.launch {
            userIsLoggedUseCase().collect { logged ->
                mutableIntroUserState.value = if (logged) IntroUserState.Authenticated else IntroUserState.Initial
            }
        }
    }

    /** Back on the intro, a sign-up or sign-in no longer continues into the create flow. */
    fun clearDeferredSusi() {
        userStatesManager.isDeferredSusi = false
    }

    fun setAccountDeletedDialogShown() {
        mutableShowAccountDeletedDialog.value = false
    }
}
