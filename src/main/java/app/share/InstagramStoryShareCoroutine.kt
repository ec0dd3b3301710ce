/*
 * Shares a file to an Instagram story with an ADD_TO_STORY intent that names the source
 * application and grants read access to the file's URI.
 */
package app.share

import android.content.Context
import android.content.Intent
import app.countrycode.ui.startActivitySafely
import com.fennotro.common.util.file.FileUtil
import java.io.File

suspend fun instagramStoryShareCoroutine(
    file: File,
    context: Context,
    successCallback: () -> Unit,
    failureCallback: () -> Unit,
    sourceApplication: String
){
    val type = if (FileUtil.isVideoFile(file.path)) "video/*" else "image/*"
    val dataUri = FileUtil.getFileUri(context, file)
    val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
        putExtra("source_application", sourceApplication)
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        setDataAndType(dataUri, type)
    }
    startActivitySafely(context, intent, failureCallback, successCallback)
}
