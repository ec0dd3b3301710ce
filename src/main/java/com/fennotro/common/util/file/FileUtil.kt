/*
 * Creates, converts and exports image and video files in the app-specific external folders
 * Pictures/gfm and Movies/gfm, and copies them into the shared MediaStore gallery. Bitmaps come
 * from Coil loads, files, base64 strings or drawn Pictures, and they are written as PNG. The save
 * methods that create files first empty the gfm folder, so only the newest file stays there;
 * createImageFile writes into the same folder that getAppSpecificAlbumStorageDir resolves. Gallery
 * exports insert a pending MediaStore row, stream the bytes into it, and then clear the pending
 * flag; the row is deleted if writing throws. Failures are logged to Crashlytics and New Relic.
 */
package com.fennotro.common.util.file

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.FileProvider
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.fennotro.analytics.LoggerKit
import com.fennotro.analytics.newrelic.NewRelicUtil
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Writes inputFile as a PNG in the same directory, enlarging it until the PNG is larger than
 * 100,000 bytes, and returns that PNG. inputFile must decode to a bitmap. The new name keeps
 * everything before the last dot: photo.jpeg becomes photo.png, a file already named .png is
 * overwritten, and a name with no dot just gains .png.
 */
fun convertAndScaleImage(inputFile: File): File {
    val bitmap = BitmapFactory.decodeFile(inputFile.absolutePath)
    val outputFileName = inputFile.name.substringBeforeLast(".") + ".png"
    val outputFile = File(inputFile.parent, outputFileName)

    // Each pass scales the original by the pass number, so a 100x100 image becomes 100x100, then
    // 200x200, then 300x300.
    var resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
    var scaleFactor = 1
    var shouldScale = true

    while (shouldScale) {
        resizedBitmap = Bitmap.createScaledBitmap(
            bitmap,
            bitmap.width * scaleFactor,
            bitmap.height * scaleFactor,
            true
        )

        // Each pass rewrites the output file through its own stream.
        FileOutputStream(outputFile).use { outputStream ->
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }

        val mediaType: MediaType = "image/jpg".toMediaType()
        val requestBody: RequestBody = outputFile.asRequestBody(mediaType)
        // A file-backed body reports the file's length, so this measures the PNG this pass has
        // just written.
        val contentLength: Long = requestBody.contentLength()

        // The loop stops on the first pass whose PNG is over the limit. Otherwise the next pass
        // uses the next whole multiple of the original size.
        if (contentLength > 100000) { // 100 kB = 100,000 bytes
            shouldScale = false
        } else {
            scaleFactor++
        }
    }

    return outputFile
}


class FileUtil {

    companion object {
        /**
         * The same subfolder name is used in app-specific storage and in the gallery relative
         * paths.
         */
        private const val GFM_FOLDER_NAME = "gfm"
        private const val PICTURES_FOLDER_NAME = "Pictures"
        private const val VIDEO_MP4_SUFFIX = ".mp4"

        /**
         * Loads data through the app's Coil loader with the memory cache bypassed. The cast throws
         * when the load gives no drawable or one that is not a BitmapDrawable, and callers let
         * that exception propagate. Hardware bitmaps are allowed here, unlike in
         * loadImageIntoImageBitmap.
         */
        private suspend fun getBitmapFromImage(context: Context, data: Any) : Bitmap {
            val imageLoader = context.imageLoader
            val request = ImageRequest.Builder(context)
                .data(data)
                .allowHardware(true)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()

            val result = imageLoader.execute(request)

            val resultDrawable = result.drawable
            return (resultDrawable as BitmapDrawable).bitmap
        }

        /**
         * This is the FileProvider authority, the package name plus ".provider". It must match a
         * provider declared by the app, or getUriForFile fails.
         */
        private fun getFileProvider(context: Context): String {
            return context.applicationContext.packageName + ".provider"
        }

        /**
         * Writable means the shared external storage state is mounted read-write. createImageFile
         * and the save methods return null without it.
         */
        internal fun isExternalStorageWritable(): Boolean {
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        /**
         * Returns the gfm folder inside the app-specific external directory of the given type,
         * creating it if needed. mkdirs also returns false when the folder already exists, so the
         * message is logged then too. The File is returned in every case.
         */
        private fun getAppSpecificAlbumStorageDir(
            context: Context,
            directory: String = Environment.DIRECTORY_PICTURES
        ): File {
            val file = File(context.getExternalFilesDir(directory), GFM_FOLDER_NAME)
            if (!file.mkdirs()) {
                val errorMsg = "${Companion::class.java.name} Directory was not created"
                Firebase.crashlytics.log(errorMsg)
                NewRelicUtil.recordCustomEvent(errorMsg)
            }
            return file
        }

        /**
         * Decodes the file at path, or returns null without decoding when no file exists there.
         */
        private fun loadBitmapFromFile(path: String): Bitmap? {
            return File(path).let { file ->
                if (file.exists()) {
                    BitmapFactoryInstrumentation.decodeFile(path)
                } else {
                    null
                }
            }
        }

        /**
         * Overwrites the file with the bitmap encoded as lossless PNG, so the encoder ignores
         * quality.
         */
        private fun saveBitmapAsPng(
            bitmap: Bitmap,
            file: File,
            quality: Int = 100
        ) {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            }
        }

        private suspend fun saveContentsToFile(file: File, data: Any, context: Context) {
            // The image is loaded outside the try, so load failures propagate. Only an IOException
            // while writing is logged and swallowed, and the file is deleted.
            val bitmap = getBitmapFromImage(context, data)
            try {
                // Only the write moves to the IO dispatcher; the image load above runs in the
                // caller's context.
                withContext(Dispatchers.IO) {
                    file.let {
                        FileOutputStream(it).use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }
                    }
                }
            } catch (e: IOException) {
                val message = e.stackTraceToString()
                Firebase.crashlytics.log(message)
                NewRelicUtil.recordCustomEvent(message)
                // Deleting the partial file makes saveToExternalStorage, which returns the file
                // only if it exists, return null.
                file.delete()
            }
        }

        /**
         * Empties the gfm Pictures folder and creates a new temporary PNG there. If the file's
         * current contents decode to a bitmap, it is rewritten as PNG. Returns the file, or null
         * when it could not be created.
         */
        fun createAndSaveImageFile(context: Context): File? {
            clearFolder(context)
            val file = createImageFile(context)

            file?.let { file ->
                val bitmap = loadBitmapFromFile(file.path)
                bitmap?.let {
                    saveBitmapAsPng(it, file)
                }
            }

            return file
        }

        /**
         * name is a prefix: createTempFile appends a unique string and ".png", so the file on disk
         * never has exactly this name. The default prefix is edited_photo_ plus a yyyyMMdd_HHmmss
         * timestamp and an underscore. Returns null when storage is not writable or creation
         * throws, for example with a prefix shorter than three characters.
         */
        fun createImageFile(context: Context, name: String? = null): File? {
            val imageFileName = name ?: "edited_photo_${
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            }_"
            var file: File? = null
            if (isExternalStorageWritable()) {
                try {
                    file = File.createTempFile(
                        imageFileName, ".png",
                        getAppSpecificAlbumStorageDir(context)
                    )
                } catch (e: Exception) {
                    LoggerKit.log("CreateTempFileFailed")
                    LoggerKit.log(e.stackTraceToString())
                }
            }
            return file
        }

        /**
         * Decodes only the text after the first "base64," marker, so
         * "data:image/png;base64,<payload>" decodes just the payload. Without the marker, the
         * whole string is decoded.
         */
        fun decodeJsonAssetToBitmap(assetName: String): Bitmap {
            val decodedImg =
                Base64.decode(
                    assetName.substringAfter("base64,", assetName),
                    Base64.DEFAULT
                )
            val inputStream = ByteArrayInputStream(decodedImg)
            return BitmapFactoryInstrumentation.decodeStream(inputStream)
        }

        /**
         * Hardware bitmaps are disabled, so the result is a software bitmap. Returns null when the
         * drawable is missing or is not a BitmapDrawable, where getBitmapFromImage would throw.
         */
        suspend fun loadImageIntoImageBitmap(
            context: Context,
            data: String
        ): ImageBitmap? {
            val imageLoader = context.imageLoader
            val request = ImageRequest.Builder(context)
                .data(data)
                .allowHardware(false)
                .build()

            val result = imageLoader.execute(request)

            val resultDrawable = result.drawable as? BitmapDrawable
            val resultBitmap = resultDrawable?.bitmap

            return resultBitmap?.asImageBitmap()
        }


        suspend fun saveBitmapToExternalStorage(
            context: Context,
            bitmap: Bitmap,
            filename: String
        ): File? {
            // The storage check, folder clearing, file creation and PNG write all run on the IO
            // dispatcher. Clearing first leaves the new file as the only one in the gfm Pictures
            // folder. filename is only a prefix, as in createImageFile.
            val file = withContext(Dispatchers.IO) {
                if (isExternalStorageWritable()) {
                    clearFolder(context)
                    createImageFile(context, filename)
                        ?.also { file -> saveBitmapAsPng(bitmap, file) }
                } else {
                    null
                }
            }
            return file
        }

        /**
         * save the picture content to the local file directory
         * @param picture: the picture content
         * @param file: the file you will save the content to
         */
        fun savePictureAsFile(picture: Picture, file: File) {
            // The bitmap takes the picture's recorded size, and a zero width or height makes
            // createBitmap throw. ARGB_8888 with a transparent fill keeps undrawn areas
            // transparent in the PNG. This runs on the caller's thread, with no storage check and
            // no folder clearing.
            val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                canvas.drawColor(android.graphics.Color.TRANSPARENT)
                canvas.drawPicture(picture)
            }
            saveBitmapAsPng(bitmap, file)
        }

        suspend fun saveToExternalStorage(
            context: Context, data: String, filename: String
        ): File? {

            if (!isExternalStorageWritable()) {
                return null
            }

            // Clearing and file creation run in the caller's context; only the write inside
            // saveContentsToFile moves to IO.
            clearFolder(context)
            val file = createImageFile(context, filename)
            file?.let {
                saveContentsToFile(it, data, context)
            }
            // saveContentsToFile deletes the file after a failed write, so such a failure returns
            // null here, while a failed image load throws instead.
            return file?.takeIf { it.exists() }
        }

        suspend fun downloadImageToGallery(context: Context, file: File): Boolean {

            // The file is re-encoded as PNG through Coil, so this throws when the file does not
            // load as a BitmapDrawable.
            val bitmap = getBitmapFromImage(context, file)

            val image_detail = ContentValues().apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.MediaColumns.RELATIVE_PATH, "$PICTURES_FOLDER_NAME/$GFM_FOLDER_NAME")
                // IS_PENDING hides the new row from other apps until the flag is cleared after the
                // bytes are written.
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }

            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image_detail
            )
            uri?.let {
                context.contentResolver.openOutputStream(it)
                    ?.use { stream ->
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.close()
                        } catch (e: Exception) {
                            val message = e.stackTraceToString()
                            Firebase.crashlytics.log(message)
                            NewRelicUtil.recordCustomEvent(message)
                            // Returns false when writing throws, or when insert yields no uri
                            // or no output stream.
                            context.contentResolver.delete(it, null, null)
                            return false
                        }
                    } ?: run {
                        context.contentResolver.delete(it, null, null)
                        return false
                    }
                // This is reached only after a successful write. Clearing the values first makes
                // the update change just the pending flag.
                image_detail.clear()
                image_detail.put(MediaStore.MediaColumns.IS_PENDING, false)
                context.contentResolver.update(it, image_detail, null, null)
            } ?: return false
            return true
        }

        fun getFileUri(context: Context, file: File): Uri? {
            return FileProvider.getUriForFile(
                context, getFileProvider(context), file
            )
        }

        /**
         * Deletes the direct entries of the gfm folder of the given type. listFiles returns null
         * when the path is not a directory, and non-empty subfolders stay because delete fails on
         * them.
         */
        private fun clearFolder(
            context: Context,
            directory: String = Environment.DIRECTORY_PICTURES
        ) {
            val folderFile = getAppSpecificAlbumStorageDir(
                context = context,
                directory = directory
            )
            val folderFiles = folderFile.listFiles()
            folderFiles?.forEach { file ->
                file.delete()
            }
        }

        /**
         * Empties Movies/gfm, enqueues an mp4 download to the fixed name gfm_video.mp4 there, and
         * returns that path. enqueue does not wait for the download, so the file may be missing or
         * partial when this returns. The returned path matches the download destination only while
         * both are built from GFM_FOLDER_NAME and fileName.
         */
        suspend fun downloadVideoFromUrl(
            url: String,
            context: Context
        ): File {

            val fileName = "gfm_video" + VIDEO_MP4_SUFFIX

            clearFolder(context, Environment.DIRECTORY_MOVIES)

            try {
                withContext(Dispatchers.IO) {
                    val request: DownloadManager.Request =
                        DownloadManager.Request(Uri.parse(url))
                            .setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            )
                            .setDestinationInExternalFilesDir(
                                context, Environment.DIRECTORY_MOVIES,
                                "$GFM_FOLDER_NAME/$fileName"
                            )
                            .setMimeType("video/mp4")

                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.enqueue(request)
                }
            } catch (e: IOException) {
                val message = e.stackTraceToString()
                Firebase.crashlytics.log(message)
                NewRelicUtil.recordCustomEvent(message)
            }

            val file = getAppSpecificAlbumStorageDir(
                context = context,
                directory = Environment.DIRECTORY_MOVIES
            )

            val downloadedFile = File(
                "$file/$fileName"
            )

            return downloadedFile
        }

        /**
         * The suffix check is case-sensitive, so clip.MP4 does not count as a video.
         */
        fun isVideoFile(path: String): Boolean {
            return path.endsWith(VIDEO_MP4_SUFFIX)
        }

        /**
         * Copies the file's bytes into a new pending MediaStore row under Movies/gfm and then
         * clears the pending flag. Any exception while opening or copying deletes the row and
         * returns false.
         */
        fun downloadVideoToGallery(context: Context, file: File): Boolean {
            val contentResolver = context.contentResolver
            val video_detail = ContentValues()

            video_detail.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            video_detail.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            video_detail.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis())
            video_detail.put(MediaStore.Video.Media.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/$GFM_FOLDER_NAME")
            video_detail.put(MediaStore.Video.Media.IS_PENDING, true)

            val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video_detail)
            uri?.let {
                try {
                    val outputStream = contentResolver.openOutputStream(it)
                    outputStream?.use { os ->
                        val inputStream = contentResolver.openInputStream(Uri.fromFile(file))
                        inputStream?.use { input ->
                            input.copyTo(os)
                        }
                    }
                } catch (e: Exception) {
                    val message = e.stackTraceToString()
                    Firebase.crashlytics.log(message)
                    NewRelicUtil.recordCustomEvent(message)
                    contentResolver.delete(it, null, null)
                    return false
                }
            }
            // Clearing the values first makes the update change only the pending flag.
            video_detail.clear()
            video_detail.put(MediaStore.Video.Media.IS_PENDING, false)
            uri?.let {
                context.contentResolver.update(it, video_detail, null, null)
            }
            return true
        }
    }
}
