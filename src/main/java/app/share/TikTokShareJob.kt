/*
 * Shares a file to one app package through ACTION_SEND, using the asset type's MIME type and a
 * read-URI grant. The intent is built only after delayAndInvoke has waited four seconds and called
 * the flag handler with false.
 */
package app.share

import android.content.Intent
import app.util.startActivitySafely
import com.fennotro.common.util.file.FileUtil
import java.io.File

internal class TikTokShareJob(
    private val data: ShareData,
    private val dialogs: ShareDialogs,
    private val file: File,
    private val type: ShareAssetType
) {
    suspend fun run() {
        ShareHelper.delayAndInvoke(FlagHandler(dialogs, 5))

        val context = data.context
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, FileUtil.getFileUri(context, file))
            // The qualified this@TikTokShareJob is needed here, because a plain type inside apply
            // refers to the Intent's own type.
            this.type = this@TikTokShareJob.type.mimeType
            setPackage("com.zhiliaoapp.musically")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivitySafely(intent, data.onError, data.onComplete)
    }
}
