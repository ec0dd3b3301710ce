/*
 * Bundles what a share action needs: a scope, a context, an app id, asset data, a link, and error
 * and completion callbacks.
 */
package app.share

import android.content.Context
import kotlinx.coroutines.CoroutineScope

data class ShareData(
    val scope: CoroutineScope,
    val context: Context,
    val facebookAppId: String,
    val shareAssetData: ShareAssetData,
    val shareUrl: String,
    val onError: () -> Unit,
    val onComplete: () -> Unit
)
