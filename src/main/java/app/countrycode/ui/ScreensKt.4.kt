/*
 * Renders an editor-backed text field, builds platform share bundles from several share-content
 * types, wraps byte arrays for a channel-like type and shows a profile-visibility bottom sheet.
 * The text field keeps an EditorState in step with presses, edits and text layout, and routes copy
 * and paste through the editor's clipboard wrapper. Each share branch starts from the shared
 * parameters in putCommonShareParams, then turns bitmaps or URIs into attachments keyed by the
 * call id and registers them before adding their URLs to the bundle. The sheet watches a view
 * model's status and hides itself before reporting success or dismissal.
 */
package app.countrycode.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.facebook.FacebookException
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.internal.Utility
import com.facebook.share.internal.CameraEffectJSONUtility
import com.facebook.share.internal.ShareInternalUtility
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import components.AppBottomSheet
import designsystem.SelectableOption
import editor.EditorState
import editorview.EditorClipboardManager
import io.ktor.utils.io.r_2
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONException
import org.koin.androidx.compose.koinViewModel

/**
 * Binds a BasicTextField to an EditorState. Edits reach the state only through
 * onTextFieldValueChange, presses through onPress and layouts through onTextLayout, so the state
 * sees the same density, padding and layout direction that the field was drawn with.
 */
@Composable
fun renderScaffoldContent(
    state: EditorState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    disableInteractionEffects: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Integer.MAX_VALUE,
    minLines: Int = 1,
    maxLength: Int = Integer.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> innerTextField() },
    contentPadding: PaddingValues
) {
    val density = LocalDensity.current
    val currentTextStyle = LocalTextStyle.current
    val layoutDirection = LocalLayoutDirection.current
    val clipboardManager = LocalClipboardManager.current
    // Keyed only on state, so the clipboard wrapper is rebuilt when the editor state object
    // changes and kept across other recompositions.
    val editorClipboardManager = remember(state) { EditorClipboardManager(state, clipboardManager) }
    // These holders let the long-running press collector below read the newest density, padding
    // and direction without restarting each time one of them changes.
    val latestDensity = rememberUpdatedState(density)
    val latestContentPadding = rememberUpdatedState(contentPadding)
    val latestLayoutDirection = rememberUpdatedState(layoutDirection)

    // Runs again only when the flag flips, copying it into the state so the state knows whether
    // interaction effects are active.
    LaunchedEffect(disableInteractionEffects) {
        state.interactionEffectsDisabled = disableInteractionEffects
    }

    // When effects are disabled the collector is not composed at all. Turning the flag on later
    // composes it, and turning it off again cancels its coroutine.
    if (!disableInteractionEffects) {
        // Restarts only for a new interaction source. Only Press events reach the state, and
        // Release or Cancel events are ignored.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Press) {
                    state.onPress(
                        interaction.pressPosition,
                        latestDensity.value,
                        latestContentPadding.value,
                        latestLayoutDirection.value
                    )
                }
            }
        }
    }

    // Copy and paste go through the editor's own clipboard handling.
    CompositionLocalProvider(LocalClipboardManager provides editorClipboardManager) {
        // An edit is dropped whole rather than truncated. For example, with maxLength 5, pasting
        // "abcdef" gives length 6 > 5, so the field keeps its old value. A read-only field drops
        // every change.
        BasicTextField(
            value = state.textFieldValue,
            onValueChange = {
                if (readOnly) return@BasicTextField
                if (it.text.length > maxLength) return@BasicTextField
                state.onTextFieldValueChange(it)
            },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = currentTextStyle.merge(textStyle),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = state.visualTransformation,
            onTextLayout = {
                state.onTextLayout(it, density, contentPadding, layoutDirection)
                onTextLayout(it)
            },
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = decorationBox
        )
    }
}

/**
 * Returns a Bundle for link, photo, media, video, camera-effect and story content, and null for
 * any other type. Attachments are created against callId and registered with the attachment store
 * before their URLs are written, so the receiving side can resolve them.
 */
fun buildShareBundle(
    callId: UUID,
    shareContent: ShareContent<*, *>,
    shouldFailOnDataError: Boolean
): Bundle? = when (shareContent) {
    is ShareLinkContent -> {
        val bundle = putCommonShareParams(shareContent, shouldFailOnDataError)
        // The content URL appears three times overall: as LINK from the common parameters and here
        // as MESSENGER_LINK and TARGET_DISPLAY.
        Utility.putNonEmptyString(bundle, "QUOTE", shareContent.quote)
        shareContent.contentUrl?.toString()?.let { Utility.putNonEmptyString(bundle, "MESSENGER_LINK", it) }
        shareContent.contentUrl?.toString()?.let { Utility.putNonEmptyString(bundle, "TARGET_DISPLAY", it) }
        bundle
    }

    is SharePhotoContent -> {
        val bundle = putCommonShareParams(shareContent, shouldFailOnDataError)
        // A null URL list becomes empty, so PHOTOS is always present, though possibly empty.
        val photos = ShareInternalUtility.getPhotoUrls(shareContent, callId) ?: emptyList()
        bundle.putStringArrayList("PHOTOS", ArrayList<String>().apply {
            for (photo in photos) {
                add(photo)
            }
        })
        bundle
    }

    is ShareVideoContent -> {
        val bundle = putCommonShareParams(shareContent, shouldFailOnDataError)
        // An attachment exists only when the video has a local URL. Otherwise path is null and
        // nothing is registered.
        val path = shareContent.video?.localUrl?.let { NativeAppCallAttachmentStore.createAttachment(callId, it) }
        if (path != null) {
            NativeAppCallAttachmentStore.addAttachments(listOf(path))
        }
        Utility.putNonEmptyString(bundle, "TITLE", shareContent.contentTitle)
        Utility.putNonEmptyString(bundle, "DESCRIPTION", shareContent.contentDescription)
        Utility.putNonEmptyString(bundle, "VIDEO", path?.attachmentUrl)
        bundle
    }

    is ShareMediaContent -> {
        // Attachments are collected while the media list is mapped and registered in one call
        // afterwards. That call happens only when media is not null.
        val media = shareContent.media
        val attachments = ArrayList<NativeAppCallAttachmentStore.Attachment>()
        // Photos prefer the bitmap and fall back to imageUrl. Items of other types, or with no
        // source, are dropped by mapNotNull. For example, three items where one photo has neither
        // source yield two MEDIA entries.
        val uris = media?.mapNotNull { item ->
            val asset = when (item) {
                is SharePhoto -> item.bitmap?.let { NativeAppCallAttachmentStore.createAttachment(callId, it) }
                    ?: item.imageUrl?.let {
                        NativeAppCallAttachmentStore.createAttachment(callId, it)
                    }

                is ShareVideo -> item.localUrl?.let { NativeAppCallAttachmentStore.createAttachment(callId, it) }

                else -> null
            }
            if (asset != null) {
                attachments.add(asset)
                val bundle = Bundle()
                // Each entry records the media type's enum name next to the attachment URL, so the
                // receiver can tell photos from videos.
                bundle.putString("type", item.mediaType.name)
                bundle.putString("uri", asset.attachmentUrl)
                bundle
            } else null
        }?.also { NativeAppCallAttachmentStore.addAttachments(attachments) }
        val bundle = putCommonShareParams(shareContent, shouldFailOnDataError)
        bundle.putParcelableArrayList(
            "MEDIA",
            ArrayList<Parcelable>().apply {
                for (uri in uris ?: emptyList()) {
                    add(uri)
                }
            })
        bundle
    }

    is ShareCameraEffectContent -> {
        // Only texture values that are a Uri or a Bitmap become attachments. Keys holding anything
        // else are left out of the copied bundle, which maps each remaining key to its attachment
        // URL.
        val textures = shareContent.textures?.let { arguments ->
            val uris = Bundle()
            val arrayList = ArrayList<NativeAppCallAttachmentStore.Attachment>()
            for (key in arguments.keySet() ?: emptySet<String>()) {
                val asset = when (val textureUri = arguments.get(key)) {
                    is Uri -> {
                        NativeAppCallAttachmentStore.createAttachment(callId, textureUri)
                    }

                    else -> {
                        (textureUri as? Bitmap)?.let { NativeAppCallAttachmentStore.createAttachment(callId, it) }
                    }
                }
                if (asset != null) {
                    arrayList.add(asset)
                    uris.putString(key, asset.attachmentUrl)
                }
            }
            NativeAppCallAttachmentStore.addAttachments(arrayList)
            uris
        }
        val bundle = putCommonShareParams(shareContent, shouldFailOnDataError)
        Utility.putNonEmptyString(bundle, "effect_id", shareContent.effectId)
        if (textures != null) {
            bundle.putBundle("effect_textures", textures)
        }
        // A JSON failure is rethrown as FacebookException carrying the original message. A null
        // result simply leaves effect_arguments out.
        try {
            val json = CameraEffectJSONUtility.convertToJSON(shareContent.arguments)
            if (json != null) {
                Utility.putNonEmptyString(bundle, "effect_arguments", json.toString())
            }
        } catch (e: JSONException) {
            throw FacebookException("Unable to create a JSON Object from the provided CameraEffectArguments: " + e.message)
        }
        bundle
    }

    is ShareStoryContent -> {
        val bundle = putCommonShareParams(shareContent, shouldFailOnDataError)
        // Uses the same bitmap-first rule as media items. The attachment is registered inside
        // apply, once the background bundle holding its type, URL and any extension of the
        // original URI has been built.
        val bgAsset = shareContent.backgroundAsset?.let { media ->
            val asset = when (media) {
                is SharePhoto -> {
                    (media.bitmap?.let { NativeAppCallAttachmentStore.createAttachment(callId, it) }
                        ?: media.imageUrl?.let {
                            NativeAppCallAttachmentStore.createAttachment(callId, it)
                        })
                }

                is ShareVideo -> {
                    (media.localUrl?.let { NativeAppCallAttachmentStore.createAttachment(callId, it) })
                }

                else -> null
            }
            if (asset != null) {
                Bundle().apply {
                    putString("type", media.mediaType.name)
                    putString("uri", asset.attachmentUrl)
                    ShareInternalUtility.getUriExtension(asset.originalUri)?.let {
                        Utility.putNonEmptyString(this, "extension", it)
                    }
                    NativeAppCallAttachmentStore.addAttachments(listOf(asset))
                }
            } else null
        }
        // The sticker follows the same bitmap-then-imageUrl order but its bundle carries no type
        // key.
        val stickerAsset = shareContent.stickerAsset?.let {
            val asset = it.bitmap?.let { bitmap -> NativeAppCallAttachmentStore.createAttachment(callId, bitmap) }
                ?: (it.imageUrl?.let { uri ->
                    NativeAppCallAttachmentStore.createAttachment(callId, uri)
                })
            if (asset != null) {
                Bundle().apply {
                    putString("uri", asset.attachmentUrl)
                    ShareInternalUtility.getUriExtension(asset.originalUri)?.let {
                        Utility.putNonEmptyString(this, "extension", it)
                    }
                    NativeAppCallAttachmentStore.addAttachments(listOf(asset))
                }
            } else null
        }
        if (bgAsset != null) {
            bundle.putParcelable("bg_asset", bgAsset)
        }
        if (stickerAsset != null) {
            bundle.putParcelable("interactive_asset_uri", stickerAsset)
        }
        // A null or empty colour list leaves top_background_color_list out entirely.
        val backgroundColors = shareContent.backgroundColorList?.toList() ?: emptyList<String>()
        if (backgroundColors.isNotEmpty()) {
            bundle.putStringArrayList("top_background_color_list", backgroundColors.let {
                ArrayList<String>().apply {
                    for (color in it) {
                        add(color)
                    }
                }
            })
        }
        // The story's attribution link is sent under content_url.
        Utility.putNonEmptyString(bundle, "content_url", shareContent.attributionLink)
        bundle
    }

    else -> {
        // Callers must handle null for any content type not matched above.
        null
    }
}

/**
 * Wraps the whole array from offset 0. ByteBuffer.wrap shares the array rather than copying it, so
 * later writes to content show through the buffer passed to r_2.
 */
fun byteChannelOf(content: ByteArray): r_2 {
    val prefix = 0
    val length = content.size
    val byteBuffer = ByteBuffer.wrap(content, prefix, length)
    return r_2(byteBuffer)
}

/**
 * Builds the parameters every share type starts from. DATA_FAILURES_FATAL is always set to the
 * caller's flag, while link, place, page, ref and hashtag are added through putNonEmptyString.
 */
fun putCommonShareParams(shareContent: ShareContent<*, *>, shouldFailOnDataError: Boolean): Bundle {
    val bundle = Bundle()
    shareContent.contentUrl?.toString()?.let { Utility.putNonEmptyString(bundle, "LINK", it) }
    Utility.putNonEmptyString(bundle, "PLACE", shareContent.placeId)
    Utility.putNonEmptyString(bundle, "PAGE", shareContent.pageId)
    Utility.putNonEmptyString(bundle, "REF", shareContent.ref)
    Utility.putNonEmptyString(bundle, "REF", shareContent.ref)
    bundle.putBoolean("DATA_FAILURES_FATAL", shouldFailOnDataError)
    val peopleIds = shareContent.peopleIds
    // FRIENDS is added only when peopleIds is non-null and has at least one id.
    if (peopleIds?.isNotEmpty() == true) {
        bundle.putStringArrayList("FRIENDS", ArrayList<String>().apply {
            for (id in peopleIds) {
                add(id)
            }
        })
    }
    Utility.putNonEmptyString(bundle, "HASHTAG", shareContent.shareHashtag?.hashtag)
    return bundle
}

/**
 * Shows a two-option visibility picker for a profile. Saving hides the sheet first, then reports
 * through onSuccess and onDismiss, while a user dismissal skips onSuccess.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeVisibilitySheet(
    profileId: String,
    initialVisibility: ProfileVisibility,
    onSuccess: (Int) -> Unit,
    onDismiss: () -> Unit,
    model: ChangeVisibilityBottomSheetViewModel = koinViewModel()
) {
    // Collected as Compose state, so each new uiState recomposes the sheet and the content below.
    val uiState = model.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Opens fully expanded with no half-open resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both options are rebuilt from string resources on each recomposition, so they follow the
    // current locale.
    val options = listOf(
        SelectableOption(stringResource(2131952422), stringResource(2131951938)),
        SelectableOption(stringResource(2131952423), stringResource(2131951939))
    )
    // Hides the sheet in a coroutine. The completion handler resets the status and then calls
    // onSuccess and onDismiss, so the caller removes the sheet only after the hide finishes.
    // invokeOnCompletion also runs if the hide is cancelled, so the callbacks still fire in that
    // case.
    val onSaved: (Int) -> Unit = { responseCode ->
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            model.resetStatus()
            onSuccess(responseCode)
            onDismiss()
        }
    }

    // Each new status value relaunches the effect and notifies the view model once per change.
    LaunchedEffect(uiState.value.status) {
        model.onStatusChanged()
    }

    AppBottomSheet(
        onDismissRequest = {
            model.resetStatus()
            onDismiss()
        },
        sheetState = sheetState
    ) {
        // The content receives onSaved rather than onSuccess, so every save goes through the
        // hide-then-report order above.
        ChangeVisibilityContent(initialVisibility, options, onSaved, uiState.value, model, profileId)
    }
}
