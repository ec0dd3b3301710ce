package com.fennotro.common.util.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

fun convertAndScaleImage(inputFile: File): File {
    val bitmap = BitmapFactory.decodeFile(inputFile.absolutePath)
    val outputFileName = inputFile.name.substringBeforeLast(".") + ".png"
    val outputFile = File(inputFile.parent, outputFileName)
    val outputStream = FileOutputStream(outputFile)

    // Each pass multiplies the current size, so a 100x100 image becomes 100x100, then 200x200,
    // then 600x600.
    var resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
    var scaleFactor = 1
    var shouldScale = true

    while (shouldScale) {
        resizedBitmap = Bitmap.createScaledBitmap(
            resizedBitmap,
            resizedBitmap.width * scaleFactor,
            resizedBitmap.height * scaleFactor,
            true
        )

        // All passes write through the one stream opened above into the same output file.
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        val mediaType: MediaType = "image/jpg".toMediaType()
        val requestBody: RequestBody = outputFile.asRequestBody(mediaType)
        // This is the length of the output file as written so far.
        val contentLength: Long = requestBody.contentLength()

        // The loop ends only once the file exceeds 100,000 bytes.
        if (contentLength > 100000) { // 100 kB = 100,000 bytes
            shouldScale = false
        } else {
            scaleFactor++
        }
    }

    outputStream.close()
    return outputFile
}
