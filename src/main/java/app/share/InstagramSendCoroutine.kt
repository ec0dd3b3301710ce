/*
 * Sends a file to the Instagram app with ACTION_SEND wrapped in a chooser titled Share to. It
 * launches through the config's instagramPostLauncher, so any result goes to that launcher's
 * callback.
 */
package app.share

import android.content.Intent
import com.fennotro.common.util.file.FileUtil
import java.io.File

internal suspend fun instagramSendCoroutine(
    shareConfig: ShareDataActions,
    listener: ShareDialogs,
    media: ShareAssetType,
    request: ShareData,
    file: File
) {
    ShareHelper.delayAndInvoke(FlagHandler(3, listener))
    val instagramPickerLauncher = shareConfig.instagramPostLauncher
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = media.mimeType
    }
    intent.setPackage("com.instagram.android")
    intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getFileUri(request.context, file))
    instagramPickerLauncher.launch(Intent.createChooser(intent, "Share to"))
}
