/*
 * Supports the clips camera screen. It deletes recorded video and thumbnail files, writes a
 * thumbnail from a video's first frame, and sends page-view and page-click events through the
 * injected logger. Both events use the same view id. A click event adds only the optional
 * properties that were given. All deletion goes through one private helper, which picks the NIO or
 * java.io route by API level and logs failures instead of throwing them.
 */
package com.FennoTro.FennoTro.feature.clips.camera.viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.event_properties_states.FlashState
import com.FennoTro.logging.event_properties_states.RotateState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.HashMap
import timber.log.Timber

class CameraViewModel(
    realmRepository: RealmRepository,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Either path may be null, and each is handled on its own, so a missing video path does not
     * stop the thumbnail from being deleted.
     */
    fun discardVideoAndThumbnail(videoFilePath: String?, thumbnailPath: String?) {
        discardFile(videoFilePath)
        discardFile(thumbnailPath)
    }

    fun saveThumbnail(video: File, thumbnail: File) {
        val retriever = android.media.MediaMetadataRetriever()
        // The retriever is released in finally even when setDataSource throws, and that exception
        // still reaches the caller. getFrameAtTime(0) may return null.
        val bitmap = try {
            retriever.setDataSource(video.absolutePath)
            retriever.getFrameAtTime(0)
        } finally {
            retriever.release()
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 0 has no effect. With a null bitmap nothing is
        // compressed, and the thumbnail file is written with zero bytes.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
        val fileOutputStream = FileOutputStream(thumbnail)
        fileOutputStream.write(byteArrayOutputStream.toByteArray())
        fileOutputStream.flush()
        fileOutputStream.close()
    }

    fun logPageView() {
        val pageViewProperties = HashMap<String, Any>()
        pageViewProperties["viewid"] = "pg_clips_camera"
        logger.eventWithMeta("page_view", pageViewProperties)
    }

    fun logPageClick(
        elementId: String,
        duration: Double? = null,
        flashState: FlashState? = null,
        rotateState: RotateState? = null
    ) {
        val pageClickProperties = HashMap<String, Any>()
        pageClickProperties["viewid"] = "pg_clips_camera"
        pageClickProperties["elementid"] = elementId

        // Each optional value is added only when it is non-null, so a missing key means the caller
        // passed nothing.
        duration?.let {
            pageClickProperties["duration"] = it
        }

        flashState?.let {
            pageClickProperties["flashState"] = it.state
        }

        rotateState?.let {
            pageClickProperties["rotateState"] = it.state
        }

        logger.eventWithMeta("page_click", pageClickProperties)
    }

    private fun discardFile(filePath: String?) {
        filePath?.let {
            try {
                // Files.deleteIfExists needs API 26. The older branch checks existence first, so
                // in both branches a missing file gives false and is logged as a failed deletion.
                val deleted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.deleteIfExists(Paths.get(filePath))
                } else {
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                    } else {
                        false
                    }
                }

                if (deleted) {
                    Timber.d("File Deletion succeeded: $filePath")
                } else {
                    Timber.e("Deletion failed: $filePath")
                }
            } catch (e: IOException) {
                Timber.e("Deletion failed. : $filePath")
                Timber.e(e)
            }
        }
    }
}
