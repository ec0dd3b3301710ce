/*
 * Lazily created singleton with media helpers: external storage state checks, writing a bitmap to
 * a path as PNG, and resolving a content URI to a file path through MediaStore.
 */
package com.FennoTro.FennoTro.services

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

class MediaService private constructor() {

    /**
     * The instance is created on first access; Kotlin's default lazy is synchronized, so it is
     * created once.
     */
    private object Holder { val INSTANCE = MediaService() }
    companion object {
        val instance: MediaService by lazy { Holder.INSTANCE }
    }

    /**
     * Writing requires MEDIA_MOUNTED, while reading also accepts MEDIA_MOUNTED_READ_ONLY.
     */
    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            return true
        }
        return false
    }

    fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }

    /**
     * If the file cannot be opened, the error is logged and nothing is written. A null bitmap
     * still creates or truncates the file. PNG is lossless, so the quality of 100 is ignored.
     * Errors on close are swallowed.
     */
    fun compressImageBitmapOfThumbnailForFile(videoThumbnail: Bitmap?, fileLocation: String?) {
        val out: FileOutputStream
        try {
            out = FileOutputStream(fileLocation)
        } catch (e: Exception) {
            Timber.e(e)
            return
        }

        try {
            videoThumbnail?.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
            }

        }
    }

    /**
     * Returns "" when the query yields no cursor or no rows. If the column is absent,
     * getColumnIndexOrThrow's exception propagates, and the finally block still closes the cursor.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri) : String{
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.getContentResolver().query(contentUri,  proj, null, null, null)
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor?.moveToFirst() == false) return ""
            return column_index?.let { cursor?.getString(it) } ?: ""
        } finally {
            cursor?.close()
        }
    }
}
