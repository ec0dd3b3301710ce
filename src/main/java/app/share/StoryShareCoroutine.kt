/*
 * Shares a file to a Facebook story with an ADD_TO_STORY intent carrying the Facebook app id and
 * the file's URI with read permission, and reports through the request's onError and onComplete
 * callbacks.
 */
package app.share

import android.content.Intent
import app.countrycode.ui.startActivitySafely
import com.fennotro.common.util.file.FileUtil
import java.io.File

internal suspend fun storyShareCoroutine(
    request: ShareData,
    listener: ShareDialogs,
    file: File,
    media: ShareAssetType
){
    ShareHelper.delayAndInvoke(FlagHandler(2, listener))
    val con = request.context
    val s1 = request.facebookAppId
    val intent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
        putExtra("com.facebook.platform.extra.APPLICATION_ID", s1)
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        setDataAndType(FileUtil.getFileUri(request.context, file), media.mimeType)
    }
    startActivitySafely(con, intent, request.onError, request.onComplete)
}
