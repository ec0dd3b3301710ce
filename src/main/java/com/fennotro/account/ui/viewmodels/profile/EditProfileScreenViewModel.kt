/*
 * Drives the edit-profile screen. load picks where the profile comes from, starts coroutine blocks
 * on ioDispatcher, and clears the sheet. Every result is folded into one EditProfileScreenState
 * held in a private MutableStateFlow. The private setters each change a few fields through update,
 * so concurrent coroutines do not overwrite each other's edits. handleResource turns a Resource
 * into a loading state, a stored profile or a call to an error callback.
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
import app.profile.EditProfileFieldCoroutine
import app.profile.EditProfileRefreshCoroutine
import app.profile.EditProfileUpdateCoroutine
import app.util.EmptyLifecycleHelper
import app.version.GatewayRepositoryHolder
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.network.model.profiles.ProfileModel
import editprofile.EditProfileScreenState
import profileui.ProfileCardsHelper
import profile.flows.ProfileRepositoryHolder
import profilephoto.ProfilePhotoFlowSource

class EditProfileScreenViewModel(
    private val repository: GatewayRepositoryHolder,
    private val profileRepository: ProfileRepositoryHolder,
    private val preferences: ProfilePhotoFlowSource,
    private val analytics: ProfileCardsHelper,
    private val session: EmptyLifecycleHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The state is built from positional arguments, so reordering the EditProfileScreenState
     * constructor would shift these values between fields.
     */
    private val mutableState = MutableStateFlow(
        EditProfileScreenState(null, null, true, true, null, ProfileScreens.None, false, null, null)
    )

    val state = mutableState.asStateFlow()

    /**
     * There are three starts. A non-null profile is stored at once with no fetch. Otherwise a
     * non-blank id launches the field coroutine for that id. Otherwise the update coroutine runs.
     * For example, load("  ", null) takes the third branch, because isNullOrBlank treats
     * whitespace as blank.
     */
    fun load(profileId: String?, profile: ProfileModel?) {
        if (profile != null) {
            setProfile(profile)
        } else if (!profileId.isNullOrBlank()) {
            viewModelScope.launch(ioDispatcher, block = EditProfileFieldCoroutine(this, profileId))
        } else {
            viewModelScope.launch(ioDispatcher, block = EditProfileUpdateCoroutine(this))
        }
        // The refresh block launches in every branch, even when a profile was passed in directly.
        viewModelScope.launch(ioDispatcher, block = EditProfileRefreshCoroutine(this))

        // Clears any open sheet each time load runs.
        setSheet(null)
    }

    /**
     * Loading sets isLoading and drops the old error. Success with data stores that data as the
     * profile. Success with null data calls extraAction with Errors.ServerError. Error calls
     * extraAction with the parsed message. Success data must be a ProfileModel, since the cast
     * throws otherwise.
     */
    private fun handleResource(resource: Resource<*>, extraAction: (Errors) -> Unit) {
        when(resource) {
            is Resource.Loading -> {
                mutableState.update {
                    it.copy(isLoading = true, error = null)
                }
            }
            is Resource.Success -> {
                resource.data?.let {
                    val data = resource.data as ProfileModel
                    setProfile(data)
                } ?: run { extraAction(Errors.ServerError) }
            }
            is Resource.Error -> {
                // The message text is mapped through Errors.fromString, so extraAction always
                // receives an Errors value rather than raw text.
                val errorMessage = Errors.fromString(resource.message)
                extraAction(errorMessage)
            }
        }
    }

    /**
     * Ends loading in the same emission that records the error. Passing null clears the error.
     */
    private fun setError(errors: Errors?) {
        mutableState.update {
            it.copy(
                isLoading = false,
                error = errors
            )
        }
    }

    /**
     * Showing an info message also sets isSaving to false, so the result text and the end of
     * saving reach collectors together.
     */
    private fun setStatusMessage(s: String?) {
        mutableState.update {
            it.copy(
                infoMessage = s,
                isSaving = false
            )
        }
    }

    /**
     * Changes only isSaving. Unlike setStatusMessage, it leaves infoMessage as it was.
     */
    private fun setSaving(b: Boolean) {
        mutableState.update {
            it.copy(
                isSaving = b
            )
        }
    }

    /**
     * Public so the screen can set or clear the sheet. null clears it, as load does.
     */
    fun setSheet(event: AnalyticsEvent?) {
        mutableState.update {
            it.copy(
                sheet = event
            )
        }
    }

    /**
     * Replaces loadState alone. Every other field keeps its current value.
     */
    fun setLoadState(loadState: ProfileScreens) {
        mutableState.update { it.copy(loadState = loadState) }
    }

    /**
     * Stores the profile, ends loading and clears any error in one copy, so a profile set here
     * never sits beside an earlier error.
     */
    private fun setProfile(data: ProfileModel) {
        mutableState.update {
            it.copy(profile = data, isLoading = false, error = null)
        }
    }
}
