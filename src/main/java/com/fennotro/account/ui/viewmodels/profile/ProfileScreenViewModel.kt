/*
 * Drives the profile screen. loadScreen resets the load state, launches four coroutine blocks and
 * clears the sheet. All results land in one ProfileUiState held in a private MutableStateFlow. The
 * private setters each change a few fields through update, which retries its copy if another
 * coroutine wrote in between. Outside code reaches only the read-only state, loadScreen, setSheet
 * and setLoadState.
 */
package com.fennotro.account.ui.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.ProfileScreens
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.profile.ProfileBrazeFlagCoroutine
import app.profile.ProfileLoadCoroutine
import app.profile.ProfileRefreshCoroutine
import app.profile.ProfileSettingsCoroutine
import app.util.EmptyLifecycleHelper
import app.util2.TaggedHolder
import com.fennotro.common.Errors
import com.google.android.gms.internal.measurement.Z1_2
import notifications.NotificationsApi
import profileui.ProfileCardsHelper
import profileui.ProfileUiState
import profile.flows.ProfileRepositoryHolder
import profilephoto.ProfilePhotoFlowSource

class ProfileScreenViewModel(
    private val repository: ProfileRepositoryHolder,
    private val profileRepository: Z1_2,
    private val preferences: ProfilePhotoFlowSource,
    private val analytics: ProfileCardsHelper,
    private val navigator: NotificationsApi,
    private val session: EmptyLifecycleHelper,
    private val tracker: TaggedHolder,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The initial state uses fourteen positional arguments, so reordering the ProfileUiState
     * constructor would move these values into other fields.
     */
    private val mutableState = MutableStateFlow(
        ProfileUiState(null, null, 0, true, false, null, true, 12, false, null, ProfileScreens.None, false, null, null)
    )

    val state = mutableState.asStateFlow()

    private var loaded = false

    fun loadScreen() {
        // Resets loadState first, so a value from an earlier screen does not carry into this load.
        setLoadState(ProfileScreens.None)
        // This block gets no dispatcher argument, so it runs on viewModelScope's main dispatcher,
        // unlike the three IO blocks that follow.
        viewModelScope.launch(block = ProfileBrazeFlagCoroutine(this))
        // The load, refresh and settings blocks run concurrently on ioDispatcher. Their state
        // writes can interleave in whatever order they finish.
        viewModelScope.launch(ioDispatcher, block = ProfileLoadCoroutine(this))
        viewModelScope.launch(ioDispatcher, block = ProfileRefreshCoroutine(this))
        viewModelScope.launch(ioDispatcher, block = ProfileSettingsCoroutine(this))
        // Clears any open sheet each time the screen loads.
        setSheet(null)
    }

    /**
     * Records the error and ends loading in one emission. Passing null clears the error.
     */
    private fun setError(errors: Errors?) {
        mutableState.update {
            it.copy(
                error = errors,
                isLoading = false
            )
        }
    }

    /**
     * Changes only isProcessing. It is independent of isLoading and isRefreshing.
     */
    private fun setProcessing(isProcessing: Boolean) {
        mutableState.update {
            it.copy(
                isProcessing = isProcessing
            )
        }
    }

    /**
     * Setting the title also sets isRefreshing to false, so both changes reach collectors in the
     * same emission.
     */
    private fun setTitle(s: String?) {
        mutableState.update {
            it.copy(
                title = s,
                isRefreshing = false
            )
        }
    }

    /**
     * Changes only isRefreshing. setTitle also clears this flag.
     */
    private fun setRefreshing(isRefreshing: Boolean) {
        mutableState.update {
            it.copy(
                isRefreshing = isRefreshing
            )
        }
    }

    /**
     * Public so the screen can set or clear the sheet. null clears it, as loadScreen does.
     */
    fun setSheet(event: AnalyticsEvent?) {
        mutableState.update {
            it.copy(
                sheet = event
            )
        }
    }

    /**
     * Replaces loadState alone. loadScreen uses it to reset to ProfileScreens.None.
     */
    fun setLoadState(loadState: ProfileScreens) {
        mutableState.update { it.copy(loadState = loadState) }
    }
}
