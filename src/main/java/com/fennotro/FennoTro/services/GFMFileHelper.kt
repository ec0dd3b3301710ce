/*
 * Resolves storage locations for app images and videos. Each clip helper builds an app-specific
 * external Pictures or Movies folder plus /gfm/Clips, makes sure the folder exists, and returns a
 * fixed file name inside it, so every call gives the same path. Other helpers produce time-stamped
 * image names, a temp image file in the gfm directory, readable file sizes and raw-resource URIs.
 */
package com.FennoTro.FennoTro.services

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import kotlin.jvm.JvmStatic
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GFMFileHelper {
    private const val DEFAULT_CLIPS_DRAFT_VIDEO_FILE_NAME = "local-clip-draft.mp4"
    private const val DEFAULT_CLIPS_DRAFT_THUMBNAIL_FILE_NAME = "local-clip-draft-thumbnail.png"
    private const val DEFAULT_CLIPS_SELECTED_THUMBNAIL_FILE_NAME = "selected-clip-thumbnail.png"
    private const val DEFAULT_CLIPS_RERECORD_VIDEO_FILE_NAME = "rerecord-clip-video.mp4"
    private const val DEFAULT_CLIPS_RERECORD_VIDEO_THUMBNAIL_FILE_NAME = "rerecord-clip-thumbnail.png"
    private const val DEFAULT_CLIPS_NEW_VIDEO_FROM_EDIT_FILE_NAME = "new-video-from-edit.mp4"
    private const val DEFAULT_CLIPS_NEW_VIDEO_FROM_EDIT_THUMBNAIL_FILE_NAME = "new-video-from-edit-thumbnail.png"
    private const val GFM_DIRECTORY: String = "/gfm"

    @JvmStatic
    fun getDestinationGFMFileDirectory(context: Context): File? {
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gfm")
        } else {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "gfm")
        }
        return when {
            file.exists() -> file
            file.mkdirs() -> file
            else -> null
        }
    }

    private var selectCoverThumbnail: Any = ""
    private var previewThumbnailChanged: Boolean = false

    @JvmStatic
    fun getGFMClipsDraftFile(context: Context): File {
        val firstDir: String = GFMFileHelper.GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath + firstDir, secondDir)
        // mkdirs returns false both when the folder already exists and when creation fails, so
        // this log is not by itself an error. The path is returned either way, and the file itself
        // is not created.
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_DRAFT_VIDEO_FILE_NAME)
    }
    @JvmStatic
    fun getGFMClipsDraftThumbnail(context: Context): File {
        val firstDir: String = GFMFileHelper.GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath + firstDir, secondDir)
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_DRAFT_THUMBNAIL_FILE_NAME)
    }

    /**
     * This method and getGFMClipsRecordVideoFromEdit resolve under Movies, whereas the draft video
     * and every thumbnail resolve under Pictures, so a video's matching thumbnail lives in a
     * different Clips folder.
     */
    fun getGFMClipsRerecordVideo(context: Context): File {
        val firstDir: String = GFMFileHelper.GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                ?.absolutePath + firstDir, secondDir)
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_RERECORD_VIDEO_FILE_NAME)
    }

    @JvmStatic
    fun getGFMClipsRerecordVideoThumbnail(context: Context): File {
        val firstDir: String = GFMFileHelper.GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath + firstDir, secondDir)
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_RERECORD_VIDEO_THUMBNAIL_FILE_NAME)
    }

    fun getGFMClipsRecordVideoFromEdit(context: Context): File {
        val firstDir: String = GFMFileHelper.GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                ?.absolutePath + firstDir, secondDir)
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_NEW_VIDEO_FROM_EDIT_FILE_NAME)
    }

    @JvmStatic
    fun getGFMClipsNewVideoFromEditThumbnail(context: Context): File {
        val firstDir: String = GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath + firstDir, secondDir)
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_NEW_VIDEO_FROM_EDIT_THUMBNAIL_FILE_NAME)
    }

    @JvmStatic
    fun getGFMClipsSelectedThumbnail(context: Context): File {
        val firstDir: String = GFM_DIRECTORY
        val secondDir: String = "Clips"
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath + firstDir, secondDir)
        if (!folder.mkdirs()) Timber.d("Directory not created")
        return File(folder, DEFAULT_CLIPS_SELECTED_THUMBNAIL_FILE_NAME)
    }

    /**
     * Computed on every access, and the timestamp has one-second resolution, so two reads within
     * the same second give the same name.
     */
    val generatedUpdateImageName: String
        @JvmStatic get() {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            return "$timeStamp.jpg"
        }

    val generatedCampaignImageName:String
        @JvmStatic get() = "campaign_image.jpg"

    /**
     * File.createTempFile inserts generated characters between the timestamp prefix and .jpg, so
     * names stay unique within a second, and it creates the empty file on disk. If the gfm
     * directory is null, the default temp directory is used. An IOException from creation
     * propagates to the caller.
     */
    @Throws(IOException::class)
    @JvmStatic fun createNewPhotoDestinationImageFile(context: Context): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName: String = timeStamp
        val image: File = File.createTempFile(imageFileName, ".jpg", getDestinationGFMFileDirectory(context))
        return image
    }
    @JvmStatic
    fun generateTwitterFileName(context: Context): String {
        // Date.toString() output contains spaces and colons, and the name is joined into a full
        // path under the gfm directory without creating the file.
        val timeString = "twitter_image_${Date()}"
        return getDestinationGFMFileDirectory(context).toString() + "/" + timeString + ".jpg"
    }

    fun fileSize(file: File): String {
        return readableFileSize(file.length())
    }

    /**
     * Picks the unit from the base-1024 logarithm, truncated. Example: 1536 bytes gives a log
     * ratio of about 1.06, so group 1, and 1536/1024 formats as "1.5 KB". Zero or negative sizes
     * return early as "<size> B", since the logarithm is undefined there.
     */
    private fun readableFileSize(size: Long): String {
        if (size <= 0) return "$size B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")

        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt();
        return DecimalFormat("#,##0.##")
                .format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    fun getRawVideoResourceUri(rawVideoFileName: String, packageName: String): Uri {
        // Builds an android.resource URI that addresses a file in res/raw by its name rather than
        // by its resource ID.
        return Uri.parse("android.resource://$packageName/raw/$rawVideoFileName")
    }
}
