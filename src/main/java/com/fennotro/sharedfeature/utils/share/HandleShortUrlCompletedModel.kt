/*
 * Bundles the short link, Facebook app id, Android context, coroutine scope and Compose state with
 * callbacks, so one value carries every input for acting on a completed short-URL share.
 */
package com.fennotro.sharedfeature.utils.share

import android.content.Context
import android.graphics.Picture
import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Email, SMS and Twitter content are lambdas, so each is built only when invoked, not when this
 * model is created.
 */
data class HandleShortUrlCompletedModel(
    val facebookAppId: String,
    val shortUrl: String,
    val state: ShareState.ShortUrlCompleted,
    val scope: CoroutineScope,
    val shareAssetData: State<ShareAssetData>,
    val context: Context,
    val linkCopiedDialogModel: LinkCopiedDialogModel?,
    val getEmail: () -> Email,
    val getSmsBody: () -> String,
    val getTwitterInfo: () -> String,
    val updateCopyLinkSecondaryLabelText: (String) -> Unit,
    val getShareAsset: (Picture) -> Uri,
    val onLinkCopiedDialogChange: (LinkCopiedDialogModel) -> Unit,
    val saveFileToDevice: (String) -> Unit
)
