/*
 * Compose building blocks for an account profile screen: editable info rows, a round avatar with
 * an edit button, and an image options sheet that uploads or removes the picture. The info rows
 * report a fixed route key through onNavigate. The avatar and the sheet share one
 * MutableState<Boolean>: the avatar's edit button sets it to true, and the remove path sets it
 * back to false. When an image is picked, the caller gets the new Uri first and then a multipart
 * part built from the image bytes. When the image is removed, the caller gets Uri.EMPTY and then
 * the remove callback.
 */
package account2

import T0.D_2

import E0.n_2

import android.content.Context
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import components.MessageText

import app.fundraiser.ui.b_2

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

import kotlinx.coroutines.launch

import model.ImageOption

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import sheets.ImageOptionsBottomSheet

import theme.AppTypography
import theme.AvatarBackgroundColor
import theme.AvatarBorderColor
import theme.EditButtonBorderColor
import theme.SecondaryTextColor

import widgets.SectionDivider
import com.fennotro.dsm.theme.GFMFont


// ===== Clickable Card =====
// Shows the edit button unless hideAction is set.
@Composable
fun TitledClickableCard(
    @DrawableRes iconRes: Int,
    title: String,
    content: String,
    hideAction: Boolean = false,
    onClick: () -> Unit
) {
    // The text column has weight(1f), so it takes all the width left between the 20dp icon and the
    // button. This keeps the button pinned to the end, and long content wraps instead of pushing
    // the button off screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
        ) {
            Text(text = title, fontSize = 14.sp, fontWeight = D_2.h, style = AppTypography.n)
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = content,
                color = SecondaryTextColor,
                fontSize = 16.sp,
                fontWeight = D_2.h,
                style = AppTypography.j
            )
        }
        // When hideAction is true, no button is composed, so onClick can never be invoked for that
        // row.
        if (!hideAction) {
            ActionButton(onClick = { onClick() })
        }
    }
}

@Composable
fun ShowLoadingIndicator() {
    // The padding comes from a dimension resource referenced by its numeric id rather than an
    // R.dimen name.
    Column(modifier = Modifier.padding(dimensionResource(2131165542))) {
        MessageText(stringResource(R.string.wait_a_moment))
    }
}

@Composable
fun AccountInfoSection(email: String, fullName: String, phoneNumber: String, onNavigate: (String) -> Unit) {
    Column {
        // onNavigate receives the literal keys "name", "email" or "password", and the caller must
        // match these exact strings.
        TitledClickableCard(iconRes = R.drawable.ic_user_profile, title = stringResource(R.string.name), content = fullName, onClick = { onNavigate("name") })
        // The 24dp horizontal inset lines each divider up with the 24dp padding inside the cards.
        SectionDivider(Modifier.padding(start = 24.dp, end = 24.dp))
        TitledClickableCard(iconRes = R.drawable.ic_profile, title = stringResource(R.string.email), content = email, onClick = { onNavigate("email") })
        SectionDivider(Modifier.padding(start = 24.dp, end = 24.dp))
        // The row always shows this fixed mask, and no password value is passed into the section.
        TitledClickableCard(iconRes = R.drawable.ic_lock, title = stringResource(R.string.password), content = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", onClick = { onNavigate("password") })
        SectionDivider(Modifier.padding(start = 24.dp, end = 24.dp))
        // The phone row is read-only: its button is hidden and its click handler does nothing.
        TitledClickableCard(iconRes = R.drawable.ic_call, title = stringResource(R.string.phone_number), content = phoneNumber, hideAction = true, onClick = {})
        SectionDivider(Modifier.padding(start = 24.dp, end = 24.dp))
    }
}

@Composable
fun ActionButton(modifier: Modifier = Modifier, width: Dp = 58.dp, height: Dp = 30.dp, onClick: () -> Unit) {
    // clickable comes before border in the chain, so the whole width-by-height box, 58x30dp by
    // default, is the touch target. RoundedCornerShape(52) takes percentages, so corners above 50%
    // make a fully rounded pill.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clickable(onClick = onClick)
            .border(1.dp, EditButtonBorderColor, RoundedCornerShape(52)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.edit),
            color = SecondaryTextColor,
            fontSize = 14.sp,
            fontWeight = D_2.c,
            fontFamily = GFMFont,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp
        )
    }
}

@Composable
fun ProfileImageAvatar(
    showAvatar: Boolean,
    updatedProfileImage: Uri,
    avatarUrl: String,
    showProfileImageBottomSheet: MutableState<Boolean>
) {
    // clip comes last, so the loaded image is cut to the same 115dp circle that the border and
    // background draw.
    val imageModifier = Modifier
        .size(115.dp)
        .border(1.dp, AvatarBorderColor, CircleShape)
        .background(AvatarBackgroundColor, CircleShape)
        .clip(CircleShape)
    // A freshly picked image takes precedence over the stored avatar URL.
    val imageModel = if (showAvatar) {
        ""
    } else {
        // An empty Uri, such as the Uri.EMPTY passed on by the sheet's remove path, has an empty
        // string form and falls back to avatarUrl.
        if (updatedProfileImage.toString().isEmpty()) {
            avatarUrl
        } else {
            updatedProfileImage
        }
    }
    // The check uses the string form, so showAvatar true (model "") and an avatarUrl of "null"
    // both pick n_2.f. Any real URL or Uri picks n_2.a.
    val contentScale = if (imageModel.toString().isEmpty() || imageModel.toString() == "null") n_2.f else n_2.a
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // imageModel may be a String or a Uri, depending on which branch produced it above.
            b_2.e(
                imageModel,
                stringResource(R.string.content_description_person_image),
                imageModifier,
                null,
                painterResource(R.drawable.ic_user_profile),
                null,
                null,
                contentScale
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_between_text_large)))
            // The button only flips the shared state; ProfileImageBottomSheet, given the same
            // MutableState, reacts to it.
            ActionButton(onClick = { showProfileImageBottomSheet.value = true })
        }
    }
}

@Composable
fun ProfileImageBottomSheet(
    showProfileImageBottomSheet: MutableState<Boolean>,
    saveProfileImage: (Uri, MultipartBody.Part?) -> Unit,
    removeProfileImage: () -> Unit,
    onUpdateProfileImage: (Uri) -> Unit
) {
    // The scope is tied to this composition, so coroutines launched from the sheet are cancelled
    // when it leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    ImageOptionsBottomSheet(
        listOf(
            ImageOption.ChooseFromLibrary,
            ImageOption.TakePhotoOption,
            ImageOption.RemoveCurrentPhotoOption
        ),
        showProfileImageBottomSheet,
        onImageSelected = { uri: Uri ->
            coroutineScope.launch {
                // The preview Uri is handed up before the bytes are read, so the new picture can
                // show while the part is being built.
                onUpdateProfileImage(uri)
                // saveProfileImage is still called when reading fails, with a null part, so the
                // caller must handle a missing upload part.
                createImagePart(context, uri) { part -> saveProfileImage(uri, part) }
            }
        },
        onRemoveImage = {
            coroutineScope.launch {
                // The sheet is hidden first, then the preview is reset to Uri.EMPTY, and only then
                // is removal requested.
                showProfileImageBottomSheet.value = false
                onUpdateProfileImage(Uri.EMPTY)
                removeProfileImage()
            }
        }
    )
}

// Reads the image into memory and hands it on as the multipart "file" part, or null if it can't be opened.
fun createImagePart(
    context: Context,
    capturedImageUri: Uri, onResult: (MultipartBody.Part?) -> Unit
) {
    // bytes is null when the resolver returns no stream or throws FileNotFoundException. Other
    // exceptions are not caught here and propagate to the caller.
    val bytes = try {
        context.getContentResolver().openInputStream(capturedImageUri)
            ?.use { inputStream ->
                ByteArrayOutputStream().let { byteStream ->

                    val buffer = ByteArray(1024)
                    // The loop copies in 1024-byte chunks until read returns -1. For example, a
                    // 2500-byte image is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
                    while (true) {
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1) break
                        byteStream.write(buffer, 0, bytesRead)
                    }
                    byteStream.toByteArray()
                }
            }
        } catch (e: FileNotFoundException) {
            null
        }

    val requestBody = bytes?.toRequestBody("image/*".toMediaType())

    // onResult is called exactly once and synchronously. The form field is named "file", and the
    // file name is taken from the Uri's path.
    return onResult(
        requestBody?.let { multipartRequestBody ->
            MultipartBody.Part.createFormData("file", capturedImageUri.path, multipartRequestBody)
        })
}
