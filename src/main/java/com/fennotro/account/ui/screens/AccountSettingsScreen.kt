/*
 * Shows the account settings screen: it loads the account data through AccountSettingsViewModel,
 * lists the name, email, password and phone rows, and shows a profile photo that can be picked,
 * taken or removed from a bottom sheet. The screen state picks the branch: Initial starts loading,
 * Loading shows a spinner, Error shows a dialog, and Completed draws the content. In Completed,
 * the bottom sheet callbacks do not act directly. They set boolean flags, and the next
 * recomposition reads each flag, starts the save or the removal, then clears it. The photo shown
 * comes from capturedImageUri in EditAccountProfileImageViewModel, which photo picks write and a
 * finished removal resets.
 */
package com.fennotro.account.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.fennotro.account.ui.utils.account.AccountSettingsState
import com.fennotro.account.ui.utils.editAccountProfileImage.RemoveProfilePhotoState
import com.fennotro.account.ui.utils.editAccountProfileImage.SaveProfileImageState
import com.fennotro.account.ui.viewmodels.AccountSettingsViewModel
import com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.data.model.AccountSettingsUseCaseModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGrayF7
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteED
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.AddPhotoBottomSheet
import com.fennotro.dsm.widgets.BottomSheetOptions
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderBackButton
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.TitleComponent
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Entry composable for the screen. Both view models come from Hilt unless the caller passes them,
 * so the preview and the navigation graph get scoped instances.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSettingsScreen(
    navController: NavController,
    editAccountProfileImageViewModel: EditAccountProfileImageViewModel = hiltViewModel(),
    viewModel: AccountSettingsViewModel = hiltViewModel()
) {
    val screenState by viewModel.accountSettingsState.collectAsState()
    // Kept outside the state branches so a handled removal is not handled again after reloading.
    val removeCompleteHandled = remember { mutableStateOf(false) }

    when (screenState) {
        // This call runs from composition itself, so it runs again on any recomposition that still
        // sees Initial.
        AccountSettingsState.Initial -> viewModel.initialize()
        AccountSettingsState.Loading -> Loading()
        is AccountSettingsState.Error -> GenericErrorDialog(
            onDismissRequest = { navController.popBackStack() }
        )
        AccountSettingsState.Completed -> {
            // Everything remembered inside this branch lasts only while the state is Completed; a
            // trip back through Loading recreates it all with fresh values.
            val bottomSheetState = rememberModalBottomSheetState()
            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current

            val saveState by editAccountProfileImageViewModel.saveProfileImageState.collectAsState()
            val removeState by editAccountProfileImageViewModel.removeProfilePhotoState.collectAsState()

            // These two flags connect the bottom sheet callbacks to the work below. Each is true
            // for a single pass and is then cleared in the same pass.
            val saveImage = remember { mutableStateOf(false) }
            val removeImage = remember { mutableStateOf(false) }

            val showProfileImageBottomSheet = remember {
                mutableStateOf(false)
            }

            // The URI content is read and wrapped into a multipart part right here in composition.
            // The onComplete argument passed to save is that part, or null. The file name comes
            // from lastPathSegment, which becomes the text "null" when the URI has no path
            // segments.
            if (saveImage.value) {
                convertImageFileInMultipartBodyPart(
                    context,
                    editAccountProfileImageViewModel.capturedImageUri,
                    updateFilePart = { onComplete ->
                        editAccountProfileImageViewModel.save(
                            onComplete, editAccountProfileImageViewModel.capturedImageUri.value.lastPathSegment.toString()
                        )
                    })
                // Clearing the flag keeps a later recomposition from reading and uploading the
                // same image again.
                saveImage.value = false
            }

            if (removeImage.value) {
                // Removal starts once per tap; the flag is cleared on the next line, so
                // recompositions triggered by removeState do not call it again.
                editAccountProfileImageViewModel.removeProfilePhoto()
                removeImage.value = false
            }

            // While bottomSheetState is visible, back hides it instead of leaving the screen.
            BackHandler(enabled = bottomSheetState.isVisible) {
                coroutineScope.launch { bottomSheetState.hide() }
            }

            // Takes the flag holders rather than their values, so its callbacks can flip them and
            // cause this branch to recompose.
            ProfileImageBottomSheet(showProfileImageBottomSheet, saveImage, removeImage, editAccountProfileImageViewModel)

            // The captured URI is read here as a plain value, so content recomposes whenever a new
            // photo is picked or the removal resets it.
            AccountSettingsComponent(
                viewModel.accountSettingsData.value,
                editAccountProfileImageViewModel.capturedImageUri.value,
                showProfileImageBottomSheet,
                viewModel.accountSettingsData.value.avatarUrl,
                getFullName = { firstName: String, lastName: String ->
                    viewModel.getFullName(firstName, lastName)
                },
                onPopBackstack = { navController.popBackStack() },
                onNavigate = { screenName -> navController.navigate(screenName) })

            // Drawn after the content in a full-size box, so spinners and dialogs for save and
            // removal sit over the settings list.
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(alignment = Alignment.Center)
                ) {
                    // A failed save also pops the screen when its dialog is dismissed. Success and
                    // idle states draw nothing extra.
                    when (saveState) {
                        is SaveProfileImageState.Error -> GenericErrorDialog(
                            onDismissRequest = { navController.popBackStack() }
                        )
                        is SaveProfileImageState.Loading -> Loading()
                        else -> {}
                    }

                    when (removeState) {
                        is RemoveProfilePhotoState.Complete -> {
                            // Resetting to Uri.EMPTY makes ProfileImage fall back to avatarUrl,
                            // because Uri.EMPTY prints as an empty string. initialize() then
                            // reloads the account data, including the avatar, once per removal.
                            if (!removeCompleteHandled.value) {
                                removeCompleteHandled.value = true
                                editAccountProfileImageViewModel.capturedImageUri.value = Uri.EMPTY
                                viewModel.initialize()
                            }
                        }
                        is RemoveProfilePhotoState.Error -> GenericErrorDialog(
                            onDismissRequest = { navController.popBackStack() }
                        )
                        is RemoveProfilePhotoState.Loading -> {
                            // Loading rearms the handled flag. For example, a removal goes Loading
                            // (flag false), then Complete (flag true, URI reset, reload). When the
                            // screen returns to Completed and still sees Complete, it skips the
                            // reset, so the reload does not loop.
                            removeCompleteHandled.value = false
                            Loading()
                        }
                        else -> {}
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Adapts the shared AddPhotoBottomSheet to this screen. A chosen or captured photo and the remove
 * action only set state here, and the caller does the work.
 */
@Composable
private fun ProfileImageBottomSheet(
    showProfileImageBottomSheet: MutableState<Boolean>,
    saveImage: MutableState<Boolean>,
    removeImage: MutableState<Boolean>,
    editAccountProfileImageViewModel: EditAccountProfileImageViewModel
) {
    val selectedOption = remember {
        mutableStateOf<BottomSheetOptions?>(null)
    }

    // Defines which actions the sheet offers and in what order: library, camera, then remove.
    val accountSettingsBottomSheetOptions = listOf(
        BottomSheetOptions.ChooseFromLibrary,
        BottomSheetOptions.TakePhotoOption,
        BottomSheetOptions.RemoveCurrentPhotoOption
    )

    // Stores the new URI before raising saveImage, because the save path reads capturedImageUri
    // when the flag is seen. Unlike removal, this callback leaves the sheet's visibility as it is.
    val onPhotoSelected: (Uri) -> Unit = { uri: Uri ->
        editAccountProfileImageViewModel.capturedImageUri.value = uri
        saveImage.value = true
        selectedOption.value = null
    }

    // Keyed on the remembered state holders, which keep their identity, so the same lambda
    // instance survives recompositions.
    val onRemovePhoto = remember(showProfileImageBottomSheet, removeImage, selectedOption) {
        {
            // Hides the sheet first, then raises removeImage so the caller starts the removal on
            // its next pass.
            showProfileImageBottomSheet.value = false
            removeImage.value = true
            selectedOption.value = null
        }
    }

    AddPhotoBottomSheet(
        options = accountSettingsBottomSheetOptions,
        showAddPhotoBottomSheet = showProfileImageBottomSheet,
        onCapturedUri = onPhotoSelected,
        onRemoveCurrentPhoto = onRemovePhoto
    )
}

/**
 * One settings row: icon, a title over the current value, and an Edit button. isPhoneNumber only
 * decides whether the button is drawn; onClick is ignored when it is true.
 */
@Composable
fun AccountSettingItem(
    icon: Int,
    title: String,
    content: String,
    isPhoneNumber: Boolean = false,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the text column take the leftover width, which pushes the Edit button to
        // the row's end whatever the text length.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                style = typography.labelMedium,
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = content,
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                style = typography.bodyLarge
            )
        }
        // The phone number can't be edited from here
        if (!isPhoneNumber) {
            EditButton { onClick() }
        }
    }
}

/**
 * Pill-shaped Edit label used both on the rows and under the profile photo. The default size is 58
 * by 30 dp, and callers may pass other sizes.
 */
@Composable
fun EditButton(
    modifier: Modifier = Modifier,
    width: Dp = 58.dp,
    height: Dp = 30.dp,
    onClick: () -> Unit
) {
    // The click area is the whole box of the given size, not only the text inside it.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clickable(onClick = onClick)
            .border(1.dp, FennoTroNeutral4, RoundedCornerShape(52.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.edit),
            color = FennoTroBlack,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = GFMFont,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
        )
    }
}

/**
 * Copies an input stream to a byte array in 1024-byte chunks until read returns -1. It does not
 * close the stream; the caller does that. An empty stream gives an empty array.
 */
@Throws(IOException::class)
fun readBytes(inputStream: InputStream): ByteArray {
    val byteBuffer = ByteArrayOutputStream()
    val bufferSize = 1024
    val buffer = ByteArray(bufferSize)
    var len = 0
    // also stores each read count in len before the comparison, so the write below copies only the
    // bytes filled in this round.
    while (inputStream.read(buffer).also { len = it } != -1) {
        byteBuffer.write(buffer, 0, len)
    }
    return byteBuffer.toByteArray()
}

/**
 * Turns the content behind a URI into a multipart form part and hands it, or null, to
 * updateFilePart. The call is synchronous, and the callback runs exactly once whatever the
 * outcome.
 */
fun convertImageFileInMultipartBodyPart(
    context: Context,
    capturedImageUri: MutableState<Uri>,
    updateFilePart: (MultipartBody.Part?) -> Unit
) {
    // A URI that cannot be opened gives null, as does a null stream. On null, every later
    // step yields null and updateFilePart still runs, receiving null.
    val inputStream = try {
        context.contentResolver.openInputStream(capturedImageUri.value)
    } catch (e: FileNotFoundException) {
        null
    }
    // use closes the stream after reading, even if readBytes throws an IOException, which is not
    // caught here.
    val file = inputStream?.use { readBytes(it) }

    val requestBody = if (file != null) {
        RequestBody.create("image/*".toMediaTypeOrNull(), file)
    } else {
        null
    }
    val filePart = if (requestBody != null) {
        // The form field is named "file", and the filename sent is the URI's path, which may be
        // null for some URIs.
        MultipartBody.Part.createFormData(
            "file",
            capturedImageUri.value.path,
            requestBody
        )
    } else {
        null
    }

    updateFilePart(filePart)
}

@Composable
fun AccountSettingsItems(
    email: String,
    fullName: String,
    phoneNumber: String,
    onNavigate: (String) -> Unit
) {
    // Four rows, each followed by an inset separator. Three rows log a named event and then
    // navigate by route string; the phone row has no action.
    Column() {
        AccountSettingItem(
            icon = R.drawable.ic_avatar,
            title = stringResource(R.string.name),
            content = fullName,
            isPhoneNumber = false,
            onClick = {
                LoggerKit.log("AccountSettingsScreenEditNameClicked")
                onNavigate("EditNameScreen")
            }
        )
        Separator(Modifier.padding(start = 24.dp, end = 24.dp))
        AccountSettingItem(
            icon = R.drawable.ic_mail,
            title = stringResource(R.string.email_address),
            content = email,
            isPhoneNumber = false,
            onClick = {
                LoggerKit.log("AccountSettingsScreenEditEmailClicked")
                onNavigate("EditEmailScreen")
            }
        )
        Separator(Modifier.padding(start = 24.dp, end = 24.dp))
        AccountSettingItem(
            icon = R.drawable.ic_lock,
            title = stringResource(R.string.password),
            content = "•••••••••",
            isPhoneNumber = false,
            onClick = {
                LoggerKit.log("AccountSettingsScreenEditPasswordClicked")
                onNavigate("ChangePasswordScreen")
            }
        )
        Separator(Modifier.padding(start = 24.dp, end = 24.dp))
        AccountSettingItem(
            icon = R.drawable.ic_phone,
            title = stringResource(id = R.string.phone_number),
            content = phoneNumber,
            isPhoneNumber = true,
            onClick = {}
        )
        Separator(Modifier.padding(start = 24.dp, end = 24.dp))
    }
}

/**
 * Shows the circular photo and an Edit button that opens the sheet. onProfileImageError is owned
 * by the caller, so the load result survives recompositions of this composable.
 */
@Composable
fun ProfileImage(
    onProfileImageError: MutableState<Boolean>,
    capturedImageUri: Uri,
    modifier: Modifier,
    avatarUrl: String,
    showProfileImageBottomSheet: MutableState<Boolean>
) {
    // A picked or taken photo takes precedence over the saved avatar
    val actualImageUrl =
        if (capturedImageUri.toString().isEmpty()) avatarUrl else capturedImageUri

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = actualImageUrl,
            contentDescription = "profile picture",
            modifier = Modifier
                .size(115.dp)
                .border(1.dp, FennoTroNeutralWhiteED, CircleShape)
                .background(FennoTroGrayF7, CircleShape)
                .clip(CircleShape),
            contentScale = if (onProfileImageError.value) ContentScale.None else ContentScale.Crop,
            error = painterResource(id = R.drawable.ic_avatar),
            onSuccess = { onProfileImageError.value = false },
            onError = {
                onProfileImageError.value = true
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.layout_margin_intermediate)))

        EditButton(
            onClick = {
                LoggerKit.log("AccountSettingsScreenEditPhotoClicked")
                showProfileImageBottomSheet.value = true
            }
        )
    }
}

@Composable
fun AccountSettingsHeader() {
    // Wraps the title in large-margin padding; it has no state or parameters.
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.layout_margin_large))
    ) {
        TitleComponent(stringResource(R.string.personal_information))
    }
}

/**
 * Lays out the scrolling content: back button, header, photo, then the setting rows. It only reads
 * data and forwards callbacks; all changes go through the state holders and lambdas it receives.
 */
@Composable
fun AccountSettingsComponent(
    accountSettingsData: AccountSettingsUseCaseModel,
    capturedImageUri: Uri,
    showProfileImageBottomSheet: MutableState<Boolean>,
    avatarUrl: String,
    getFullName: (String, String) -> String,
    onPopBackstack: () -> Boolean,
    onNavigate: (String) -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(FennoTroWhite)
        ) {
            Column(
                modifier = Modifier
                    .background(FennoTroWhite)
                    .fillMaxWidth(),
            ) {
                // The Boolean from popBackStack is discarded; the back button only triggers it.
                HeaderBackButton { onPopBackstack() }

                AccountSettingsHeader()

                // Remembered here so ProfileImage's error state persists while this component
                // stays composed.
                val onProfileImageError = remember {
                    mutableStateOf(false)
                }

                ProfileImage(
                    onProfileImageError,
                    capturedImageUri,
                    Modifier.align(alignment = Alignment.CenterHorizontally),
                    avatarUrl,
                    showProfileImageBottomSheet
                )

                Spacer(modifier = Modifier.height(19.dp))

                val horizontalPadding = 24.dp
                Separator(Modifier.padding(start = horizontalPadding, end = horizontalPadding))

                // The displayed name is built by the caller's getFullName from the first and last
                // names.
                val fullName = getFullName(
                    accountSettingsData.firstName,
                    accountSettingsData.lastName
                )
                val email = accountSettingsData.email
                val phoneNumber = accountSettingsData.phoneNumber

                AccountSettingsItems(email, fullName, phoneNumber) { screenName -> onNavigate(screenName) }
            }
        }
    }
}

/**
 * Renders the whole screen with a new nav controller and the default view models from
 * hiltViewModel.
 */
@Preview(showBackground = true)
@Composable
fun AccountSettingsScreenPreview() {
    AccountSettingsScreen(rememberNavController())
}
