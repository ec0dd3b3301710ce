/*
 * Builds the account settings screen in two layers. AccountSettingsRoute collects the view model's
 * UI state and shows a loading indicator, an error dialog or the content. AccountSettingsContent
 * draws only from plain values and callbacks. The route turns user actions into view model calls
 * for saving, removing and updating the profile image, and into NavController navigation. A
 * remembered showSheet state, given to the avatar, decides whether the image bottom sheet is
 * drawn.
 */
package account.settings.ui

import account.ui.AccountInfoSection
import account.ui.AccountSettingsHeader
import account.ui.ProfileImageAvatar
import account.ui.ProfileImageBottomSheet
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel
import com.fennotro.common.utility.StringFormatter
import com.fennotro.data.model.AccountSettingsUseCaseModel
import app.flows.FlowComposables
import app.ui.dialogs.ErrorDialogs
import okhttp3.MultipartBody

object AccountSettingsScreens {

    @Composable
    fun AccountSettingsRoute(
        navController: NavController,
        viewModel: AccountSettingsViewModel = hiltViewModel()
    ) {
        val state by viewModel.uiState.collectAsState()

        // Keyed on Unit, so the load starts once when the route enters composition and not on
        // every recomposition. Its results arrive through the collected state.
        LaunchedEffect(Unit) { viewModel.loadAccountSettings() }

        when {
            // Loading is checked before error, so if both are set, only the indicator shows.
            state.isLoading -> ShowLoadingIndicator()
            state.error -> {
                // remember keeps the dialog flag across recompositions. Dismissing the dialog
                // hides it and clears the error in the view model.
                val showDialog = remember { mutableStateOf(true) }
                if (showDialog.value) {
                    ErrorDialogs.showErrorDialog {
                        showDialog.value = false
                        viewModel.resetError()
                    }
                }
            }
            else -> {
                // accountData may be null. Then both name parts fall back to empty strings, and so
                // do the fields read in the content.
                val user = state.accountData
                val fullName = StringFormatter.getFullName(user?.firstName ?: "", user?.lastName ?: "")

                // A missing updated image becomes Uri.EMPTY, so the Uri parameter is never null.
                // Saving goes through ProfileImageUploadLambda, which launches the upload in the
                // view model's scope.
                AccountSettingsContent(
                    model = user,
                    fullName = fullName,
                    updateProfileImage = state.updatedProfileImage ?: Uri.EMPTY,
                    onNavigate = { navController.navigate(it) },
                    isEditable = state.imageRemoved,
                    saveProfileImage = ProfileImageUploadLambda(viewModel),
                    removeProfileImage = { viewModel.removeProfileImage() },
                    onUpdateProfileImage = { viewModel.setUpdatedImage(it) },
                    onPopBackstack = { navController.popBackStack() }
                )
            }
        }
    }

    /**
     * Apart from the sheet flag it holds no state: everything shown comes from its arguments, so
     * AccountSettingsContentLambda can call it again with fixed values.
     */
    @Composable
    fun AccountSettingsContent(
        model: AccountSettingsUseCaseModel?,
        fullName: String,
        updateProfileImage: Uri,
        onNavigate: (String) -> Unit,
        isEditable: Boolean,
        saveProfileImage: (MultipartBody.Part, String) -> Unit,
        removeProfileImage: () -> Unit,
        onUpdateProfileImage: (String) -> Unit,
        onPopBackstack: () -> Unit,
        ) {
        // Starts as false, so the sheet stays hidden until the flag is set. The avatar and the
        // sheet share the same MutableState.
        val showSheet = remember { mutableStateOf(false) }
        val avatarUrl: String = model?.avatarUrl ?: ""
        val email: String = model?.email ?: ""
        val phone: String = model?.phoneNumber ?: ""

        // The scroll modifier is on the outer box, so the top bar, header, avatar and info section
        // all scroll together.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Column {
                    FlowComposables.SignUpTopBar { onPopBackstack() }
                    AccountSettingsHeader()
                    ProfileImageAvatar(isEditable, updateProfileImage, avatarUrl, showSheet)
                    AccountInfoSection(email, fullName, phone) { onNavigate(it) }
                }
            }
        }
        // The sheet is drawn outside the scrolling box.
        if (showSheet.value) {
            ProfileImageBottomSheet(showSheet, saveProfileImage, removeProfileImage, onUpdateProfileImage)
        }
    }
}
