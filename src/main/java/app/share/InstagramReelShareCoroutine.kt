/*
 * Shares a file to an Instagram reel by sending an ADD_TO_REEL intent to the Instagram app
 * package, carrying the request's Facebook app id and the file's URI with read permission granted.
 */
package app.share

import android.content.Intent
import app.countrycode.ui.startActivitySafely
import com.fennotro.common.util.file.FileUtil
import java.io.File

internal suspend fun instagramReelShareCoroutine(
    request: ShareData,
    listener: ShareDialogs,
    file: File,
    media: ShareAssetType
){
    ShareHelper.delayAndInvoke(FlagHandler(4, listener))
    val con = request.context
    val intent = Intent("com.instagram.share.ADD_TO_REEL").apply {
        putExtra("com.instagram.platform.extra.APPLICATION_ID", request.facebookAppId)
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        setPackage("com.instagram.android")

        // The same URI is set both as the data and as EXTRA_STREAM, with the MIME type taken from
        // the given media type.
        setDataAndType(FileUtil.getFileUri(request.context, file), media.mimeType)
        putExtra(Intent.EXTRA_STREAM, FileUtil.getFileUri(request.context, file))
    }
    startActivitySafely(con, intent, request.onError, request.onComplete)
}
