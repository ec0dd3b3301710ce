/*
 * Turns camera captures into previewable media and sends the user on to the display-media screen.
 * JPEG bytes are rotated by their EXIF orientation and written either through MediaStore (Android
 * Q and later) or into a public Pictures folder. The resulting Uris go to showImagePreview, which
 * checks each file's size and downsamples those over 10 MB one at a time through
 * compressAndDisplay and compressImage before launching the preview. Videos get a FileProvider Uri
 * on Q and later, or a media-scanner Uri below Q, and go straight to the display screen. The
 * remaining methods save a text-only draft, open the video-link screen and read or set fund data
 * through the Realm repository.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.UpdateDraftModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.roundToInt
import timber.log.Timber

class VideoUpdatePresenter(
    realmRepository: RealmRepository,
    baseLogger: BaseLogger,
    val context: Activity
) : MVPBasePresenter<IVideoUpdateView>(realmRepository, baseLogger), IVideoUpdatePresenter {
    /**
     * Set to true only by showImagePreview and reset only by clearShowingPreview; the video
     * preview path leaves it unchanged.
     */
    private var showingPreview = false
    /**
     * Returns true and opens the display-media screen with an empty list only when the first
     * stored draft has at least one photo; otherwise it launches nothing and returns false.
     */
    override fun loadDraft(isCo: Boolean): Boolean {
        val draftModel = realmRepository.getFirst(UpdateDraftModel::class.java)
        return if (draftModel?.photos != null && draftModel.photos.size > 0) {
            NavigationService.launchDisplayMediaActivity(
                context,
                logger,
                ArrayList(),
                isCo
            )
            true
        } else {
            false
        }
    }

    override fun saveCapturedImage(imageJpeg: ByteArray, isCo: Boolean) {
        val storeImage = getPublicAlbumStorageDir(context)
        if (storeImage != null) {
            // Determine Orientation
            val ei = ExifInterface(ByteArrayInputStream(imageJpeg))
            // When the tag is missing the default is ORIENTATION_NORMAL, which leaves the rotation
            // at 0.
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            var rotateImage = 0f
            // Only the three plain rotations are mapped; mirrored or transposed orientations fall
            // through with 0 degrees.
            when(orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 ->
                    rotateImage = 90f
                ExifInterface.ORIENTATION_ROTATE_180 ->
                    rotateImage = 180f
                ExifInterface.ORIENTATION_ROTATE_270 ->
                    rotateImage = 270f
            }

            // Create a media file name
            val timeStamp = System.currentTimeMillis().toString() + ".jpg"
            var fos: OutputStream? = null
            var file: File? = null
            var mediaFileUri: Uri? = null
            val bitmap = BitmapFactory.decodeByteArray(imageJpeg, 0, imageJpeg.size)
            val matrix = Matrix()
            matrix.postRotate(rotateImage)
            if (bitmap != null) {
                val rotatedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // createBitmap can hand back the source instance when the matrix does nothing, so
                // the source is recycled only when a new bitmap was made; recycling the shared
                // instance would invalidate rotatedBitmap.
                if (bitmap != rotatedBitmap) {
                    bitmap.recycle()
                }
                // On Q and later only mediaFileUri is set, for an entry under DCIM/gfm/Update.
                // Below Q only file is set, under public Pictures/gfm/Update. Which of the two is
                // non-null decides the preview branch further down.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "gfm" + File.separator + "Update")
                    }
                    mediaFileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (mediaFileUri != null) {
                        fos = resolver.openOutputStream(mediaFileUri)
                    }
                }
                else {
                    val path =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/gfm/Update"
                    val dir = File(path)
                    if (!dir.exists()) {
                        // mkdir creates only the last directory level, so the gfm parent must
                        // already exist for this to succeed.
                        dir.mkdir()
                    }
                    file = File(
                        path,
                        timeStamp
                    )
                    fos = FileOutputStream(file)
                }
                // result stays false when no stream could be opened, and then neither a preview
                // nor a toast follows.
                var result = false
                if (fos != null) {
                    result = rotatedBitmap.compress(CompressFormat.JPEG, MEDIA_QUALITY, fos)
                }
                fos?.flush()
                fos?.close()
                if (result) {
                    // Below Q the preview waits for the media scanner to return a content Uri for
                    // the new file; a null Uri in the callback shows the load-error toast instead.
                    if(file != null) {
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(file.absolutePath),
                            arrayOf("image/jpeg")
                        ) { _, uri ->
                            if (uri != null) {
                                showImagePreview(
                                    arrayListOf(uri),
                                    isCo
                                )
                            } else {
                                view?.showToast(R.string.error_load_image)
                            }
                        }
                    }
                    if(mediaFileUri != null) {
                        showImagePreview(arrayListOf(mediaFileUri), isCo)
                    } else if (file == null) {
                        view?.showToast(R.string.error_load_image)
                    }
                }
            } else {
                // Reached when the JPEG bytes cannot be decoded into a bitmap.
                view?.showToast(R.string.error_load_image)
            }
        }
    }

    override fun saveCapturedVideo(videoFile: File, isCo: Boolean) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // The authority is the package name plus ".provider", so it must match the
            // FileProvider declared for the app. The same authority is used in compressImage.
            val videoPhotoURI = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                videoFile
            )
            if (videoPhotoURI != null) {
                showVideoPreview(videoPhotoURI, isCo)
            }
        }
        else{
            // Below Q a null scanner Uri simply ends the flow, with no preview and no toast.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(videoFile.path),
                arrayOf("video/mp4")
            ) { _, uri ->
                uri?.let {
                    showVideoPreview(
                        it,
                        isCo
                    )
                }
            }
        }
    }

    override fun showingPreview(): Boolean {
        return showingPreview
    }

    override fun clearShowingPreview() {
        showingPreview = false
    }

    override fun showImagePreview(imageFiles: List<Uri>, isCo: Boolean) {
        showingPreview = true
        val displayImages = imageFiles.toMutableList()
        val resizeImages = ArrayList<Uri>()
        val inSamples = ArrayList<Int>()
        // resizeImages and inSamples are built as parallel lists, so index i of one always belongs
        // to index i of the other. Only the first row of each cursor is read.
        displayImages.forEach { uri ->
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)
            returnCursor?.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                it.moveToFirst()
                val fileSizeMB = it.getLong(sizeIndex).toFloat() / (1024 * 1024)
                if (fileSizeMB > 10) {
                    resizeImages.add(uri)
                    // The sample factor is the size divided by 10 MB, rounded, with a floor of 2.
                    // For example 25 MB gives 2.5, which rounds to 3, and 12 MB gives 1.2, which
                    // rounds to 1 and is raised to 2. Every oversized image is therefore at least
                    // halved per side.
                    val inSampleSize = max((fileSizeMB / 10).roundToInt(), 2)
                    inSamples.add(inSampleSize)
                }
            }
        }
        if (resizeImages.size == 0) {
            showPreview(displayImages, isCo)
        } else {// images over 10 MB are downsampled first
            compressAndDisplay(displayImages, resizeImages, inSamples, isCo)
        }
    }

    /**
     * Works through the heads of the parallel lists one image at a time. Each callback replaces
     * the original Uri in displayImages, drops both heads and recurses until the lists are empty,
     * then shows the preview. If a Uri has no last path segment, or compressImage never calls
     * back, the chain stops and no preview is launched.
     */
    private fun compressAndDisplay(
        displayImages: MutableList<Uri>,
        resizeImages: MutableList<Uri>,
        inSamples: MutableList<Int>,
        isCo: Boolean
    ) {
        val name = resizeImages[0].lastPathSegment
        if (name != null) {
            compressImage(resizeImages[0], name, inSamples[0]) {
                // indexOf finds the first remaining match. If the same Uri appears twice, each
                // pass replaces the next unreplaced copy, because the earlier copy already holds
                // the new Uri.
                val index = displayImages.indexOf(resizeImages[0])
                displayImages[index] = it
                resizeImages.removeAt(0)
                inSamples.removeAt(0)
                if (resizeImages.size == 0) {
                    showPreview(displayImages, isCo)
                } else {
                    compressAndDisplay(displayImages, resizeImages, inSamples, isCo)
                }
            }
        }
    }

    private fun showPreview(images: List<Uri>, isCo: Boolean) {
        NavigationService.launchDisplayMediaActivity(
            context,
            logger,
            ArrayList(images),
            isCo
        )
    }

    /**
     * Decodes with the given inSampleSize, which BitmapFactory treats as a power-of-two reduction.
     * It then writes "<name>_sm.jpg" at quality 100 into the album directory, so a later image
     * with the same name overwrites it. On Q and later onFinish runs at once with a FileProvider
     * Uri; below Q it runs from the scanner callback, and only when that Uri is non-null.
     */
    private fun compressImage(
        image: Uri,
        name: String,
        inSample: Int,
        onFinish: (Uri) -> Unit
    ) {
        val imageStream: InputStream? = context.contentResolver.openInputStream(image)
        val options = BitmapFactory.Options()
        options.inSampleSize = inSample
        val bitmap = BitmapFactory.decodeStream(imageStream, null, options)
        imageStream?.close()

        val file = File(getPublicAlbumStorageDir(context), "${name}_sm.jpg")
        val out = FileOutputStream(file)

        bitmap?.compress(CompressFormat.JPEG, 100, out)
        out.close()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            onFinish(FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file))
            return
        }
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.path),
            arrayOf("image/jpeg")
        ) { _, uri ->
            uri?.let { onFinish(uri) }
        }
    }

    override fun showVideoPreview(videoFile: Uri, isCo: Boolean) {
        NavigationService.launchDisplayMediaActivity(
            context,
            logger,
            arrayListOf(videoFile),
            isCo
        )
    }

    override fun postTextUpdate(text: String?, isCo: Boolean) {
        // A new draft model is created each time rather than reusing a stored draft. Its text is
        // set inside the save delegate.
        val model = UpdateDraftModel()
        realmRepository.save(model, object : RealmRepository.IEditDelegate<UpdateDraftModel> {
            // The text is set inside the save delegate; navigation and finish() follow from it.
            // As the photo and video previews' posts do, OK tells the caller (the campaign page) to reload.
            override fun call(model: UpdateDraftModel) {
                model.text = text
                // Passes an empty string plus the new draft's id, then marks this screen RESULT_OK
                // before finishing it.
                NavigationService.launchUpdateUploadActivityForResult(context, "", logger, model.draft_id, isCo)
                context.setResult(Activity.RESULT_OK)
                context.finish()
            }
        })
    }

    override fun getVideoLink(isCo: Boolean) {
        NavigationService.launchVideoLinkActivity(context, "", logger, isCo)
    }

    override fun setPrimaryFundId(fundId: Long) {
        CrashlyticsLogger.log("VideoUpdateActivity::Realm is Null = " + (realmRepository == null))
        // Writes the fund id onto the logged-in user context obtained from the same repository.
        val current = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)
        current.primaryFundId = fundId
    }

    override fun getFundUrl(fundId: Long): String {
        // Returns the fund's url, or an empty string when no fund has that id.
        val fund = realmRepository.getFirstById(FundModel::class.java, fundId)
        if (fund != null) {
            return fund.url
        }
        return ""
    }

    companion object {
        const val MEDIA_VIDEO_COLUMN_UPLOAD = 6
        const val MEDIA_VIDEO_TITLE_FILE_DIVISOR = 1000
        const val MEDIA_QUALITY = 85
        /**
         * On Q and later this points to Pictures/gfm/Updates inside app-specific external storage;
         * below Q it points to the shared public Pictures/gfm/Updates. A failed mkdirs is only
         * logged, and the File is returned either way.
         */
        fun getPublicAlbumStorageDir(context: Context): File? {
            val file: File
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                file = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + "/gfm",
                    "Updates"
                )
            }
            else {

                val albumName = "Updates"
                file = File(
                    Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/gfm/",
                    albumName
                )
            }
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Timber.e("Directory " + file.path + " not created")
                }
            }
            return file
        }
    }
}
