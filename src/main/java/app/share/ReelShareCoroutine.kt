/*
 * Shares a file to a Facebook reel with a SHARE_TO_REEL intent carrying the request's Facebook app
 * id, the file's URI with read permission and the media's MIME type.
 */
package app.share

import android.content.Intent
import app.countrycode.ui.startActivitySafely
import com.fennotro.common.util.file.FileUtil
import java.io.File

internal suspend fun reelShareCoroutine(
    request: ShareData,
    listener: ShareDialogs,
    file: File,
    media: ShareAssetType
){
    // Mode 1 is this path's number for delayAndInvoke.
    ShareHelper.delayAndInvoke(FlagHandler(1, listener))
    val con = request.context
    val intent = Intent("com.facebook.reels.SHARE_TO_REEL").apply {
        putExtra("com.facebook.platform.extra.APPLICATION_ID", request.facebookAppId)
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        setDataAndType(FileUtil.getFileUri(request.context, file), media.mimeType)
    }
    startActivitySafely(con, intent, request.onError, request.onComplete)
}
