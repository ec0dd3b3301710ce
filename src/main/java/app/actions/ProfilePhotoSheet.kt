/*
 * Shows the profile photo bottom sheet with library and camera options. A remove option is added
 * only when onRemovePhoto is given. The sheet's item callback is a PhotoPickedHandler, which
 * launches its work in a scope remembered for this composition. Closing the photo launches
 * emptyPhotoCoroutine, which reports Uri.EMPTY and then calls onRemovePhoto.
 */
package app.actions

import account.ui.sheets.AppUiComponents
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui2.MenuItemType
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

@Composable
fun showProfilePhotoSheet(
    saveProfileImage: (MultipartBody.Part, String) -> Unit,
    onDismiss: () -> Unit,
    onProfilePhotoChosen: (Uri) -> Unit,
    onRemovePhoto: (() -> Unit)? = null
) {

    // Remembered so that launched jobs belong to this composition and are cancelled when it leaves
    // the composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val modifiableList = mutableListOf(
        MenuItemType.ChooseFromLibrary,
        MenuItemType.TakePhotoOption
    )

    // Removal is only offered when a remove action was supplied
    if (onRemovePhoto != null) {
        modifiableList.add(MenuItemType.RemoveCurrentPhotoOption)
    }

    AppUiComponents.addPhotoBottomSheet(
        screenTitle = stringResource(R.string.update_profile_photo),
        menuItems = modifiableList,
        isVisible = onDismiss,
        onItemClick = PhotoPickedHandler(scope, onProfilePhotoChosen, context, saveProfileImage),
        onClosePhoto = {
            scope.launch {
                emptyPhotoCoroutine(onProfilePhotoChosen, onRemovePhoto)
            }
        }
    )
}
