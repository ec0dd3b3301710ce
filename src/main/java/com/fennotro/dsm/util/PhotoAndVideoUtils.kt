/*
 * Prepares an output JPEG file in a pictures subfolder and opens a UCrop crop screen through a
 * launcher the caller supplies. It also pulls YouTube video ids out of raw ids or URLs. cropImage
 * calls createImageFile, which gets its file from createNewPhotoDestinationImageFile, which asks
 * getDestinationGFMFileDirectory for the folder. The cropped result reaches the launcher's
 * callback, not these functions.
 */
package com.fennotro.dsm.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.activity.result.ActivityResultLauncher

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Gets the directory file where images should be saved to in external storage
private fun getDestinationGFMFileDirectory(context: Context): File? {
    // From Android 10 the app-specific external pictures directory is used; older versions use the
    // shared public pictures directory.
    val destinationDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "gfm"
        )
    } else {
        File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "gfm"
        )
    }
    // Returns null when the folder is missing and cannot be created.
    if (!destinationDirectory.exists()) {
        if (!destinationDirectory.mkdirs()) {
            return null
        }
    }
    return destinationDirectory
}

private fun saveBitmapAsJpeg(bitmap: Bitmap, file: File, quality: Int = 100) {
    file.outputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    }
}

// get new destination image file for pictures
private fun createNewPhotoDestinationImageFile(context: Context): File {
    val timeStamp =
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // createTempFile puts a unique part between prefix and extension; a null directory makes it
    // use the system temp folder.
    return File.createTempFile("image", ".jpg", getDestinationGFMFileDirectory(context))
}

private fun loadBitmapFromFile(context: Context, filePath: String): Bitmap? {
    if (!File(filePath).exists()) return null
    return BitmapFactoryInstrumentation.decodeFile(filePath)
}

// create and save destination image based on Bitmap
private fun createImageFile(context: Context): File {
    val imageFile = createNewPhotoDestinationImageFile(context)
    val imageFileUri = imageFile.path

    // Decodes the file just created; the JPEG is rewritten only when decoding gives a bitmap.
    val bitmap = loadBitmapFromFile(context, imageFileUri)
    if (imageFile != null && bitmap != null) {
        saveBitmapAsJpeg(bitmap, imageFile)
    }
    return imageFile
}

fun cropImage(
    context: Context,
    aspectRatio: AspectRatio? = null,
    sourceImageUri: Uri,
    cropActivityResultLauncher: ActivityResultLauncher<Intent>
) {
    val imageFile = createImageFile(context)
    val destinationUri = Uri.fromFile(imageFile)

    // Black toolbar icons, full-quality output, and the result scaled down to at most 800 by 800
    // pixels.
    val options = UCrop.Options()
    options.setToolbarWidgetColor(Color.BLACK)
    options.setCompressionQuality(100)
    options.withMaxResultSize(800, 800)

    aspectRatio?.let {
        options.withAspectRatio(aspectRatio.aspectRatioX, aspectRatio.aspectRatioY)
    }

    val uCrop = UCrop.of(sourceImageUri, destinationUri)
        .withAspectRatio(16f, 9f)
        .withOptions(options)
    cropActivityResultLauncher.launch(uCrop.getIntent(context))
}

fun isYoutubeLinkValid(input: String): Boolean {
    return !extractYouTubeVideoId(input).isNullOrBlank()
}

fun extractYouTubeVideoId(input: String): String? {
    // A bare 11-character id of letters, digits, underscores or hyphens is returned as it is.
    val exactIdPattern = Regex("^[\\w-]{11}$")
    if (exactIdPattern.matches(input)) return input

    // Patterns are tried in order and the first capture wins. For example, input containing
    // youtu.be/abcDEF12_-x yields abcDEF12_-x. find ignores text after the 11 captured characters.
    val patterns = listOf(
        Regex("youtu\\.be/([\\w-]{11})"),
        Regex("youtube\\.com/shorts/([\\w-]{11})"),
        Regex("\\?v=([\\w-]{11})"),
        Regex("embed/([\\w-]{11})"),
        Regex("/v/([\\w-]{11})"),
        Regex("v=([\\w-]{11})")
    )

    for (pattern in patterns) {
        pattern.find(input)?.groupValues?.get(1)?.let { return it }
    }
    return null
}

/**
 * Inserts the id into a fixed thumbnail path without checking it.
 */
fun getYouTubeThumbnailUrl(videoId: String): String {
   return "https://i.ytimg.com/vi/$videoId/0.jpg"
}
