/*
 * Holds two share helpers. One suspends for four seconds and then calls a flag handler with false.
 * The other checks the asset path, picks a video or image MIME type, and launches an add-to-story
 * intent through startActivitySafely.
 */
package app.share

import android.content.Context
import android.content.Intent
import app.util.startActivitySafely
import com.fennotro.common.util.file.FileUtil
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal object ShareHelper {
    val DEFAULT_FLAGS: Duration = 4.seconds
    val DELAY_MILLIS: Int = 0

    suspend fun delayAndInvoke(handler: FlagHandler) {
        delay(DEFAULT_FLAGS)
        handler(false)
    }

    fun shareToInstagramStory(
        context: Context,
        facebookAppId: String,
        assetPath: String?,
        onError: () -> Unit,
        onComplete: () -> Unit
    ) {
        // A null path ends in onError, and so does a path whose file does not exist, and in both
        // cases no intent is started.
        if (assetPath == null) {
            onError()
            return
        }
        val file = File(assetPath)
        val mime = if (FileUtil.isVideoFile(assetPath)) "video/*" else "image/*"
        if (!file.exists()) {
            onError()
            return
        }
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            putExtra("source_application", facebookAppId)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(FileUtil.getFileUri(context, file), mime)
        }
        context.startActivitySafely(intent, onError, onComplete)
    }
}
