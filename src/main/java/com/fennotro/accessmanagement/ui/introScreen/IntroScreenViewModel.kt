package com.fennotro.accessmanagement.ui.introScreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthHolder
import app.session2.OptimizelyBridge
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.optimizely.IsCreateWebFlowEnabledUseCase
import app.util.EmptyLifecycleHelper
import intro.IntroUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the intro screen's state, including three feature switches that all start off.
 */
class IntroScreenViewModel(
    private val loginStateProvider: AuthHolder,
    private val tokenStorage: AuthHolder,
    private val isZallenixEnabledUseCase: IsZallenixEnabledUseCase,
    private val settings: EmptyLifecycleHelper,
    private val isCreateWebFlowEnabledUseCase: IsCreateWebFlowEnabledUseCase,
    private val analytics: OptimizelyBridge,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(IntroUiState)
    val uiState: StateFlow<IntroUiState> = mutableUiState

    /**
     * Read once at construction. A missing key gives false, so the dialog shows only when the
     * caller passed true.
     */
    val showAccountDeletedDialog: Boolean =
        savedStateHandle.get<Boolean>("showAccountDeletedDialog") ?: false

    /**
     * Compose state for the dialog, separate from the flag above; it starts hidden.
     */
    val dialogVisibleState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Web flow, login and sign-up all start false, so their entry points stay off until something
     * writes true.
     */
    private val mutableWebFlowEnabled = MutableStateFlow(false)
    val webFlowEnabled: StateFlow<Boolean> = mutableWebFlowEnabled

    private val mutableLoginEnabled = MutableStateFlow(false)
    val loginEnabled: StateFlow<Boolean> = mutableLoginEnabled.asStateFlow()

    private val mutableSignupEnabled = MutableStateFlow(false)
    val signupEnabled: StateFlow<Boolean> = mutableSignupEnabled

    init {
        // Both coroutines run on the IO dispatcher and are cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
        }
        viewModelScope.launch(ioDispatcher){
        }
    }


}
