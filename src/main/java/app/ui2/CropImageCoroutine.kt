/*
 * Creates a JPEG file in a pictures folder and launches a uCrop screen that crops the image at
 * sourceUri into that file. The file's URI becomes uCrop's output, and the crop is fixed at 16:9.
 * The result comes back through the launcher's callback, not from this call.
 */
package app.ui2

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
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

class CropImageCoroutine(
    private val context: Context,
    private val sourceUri: Uri,
    private val launcher: ActivityResultLauncher<Intent>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var file: File
        // From Android 10 the app-specific external pictures directory is used, which needs no
        // storage permission. Older versions use the shared public pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gfm")
        } else {
            file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gfm")
        }
        // If mkdirs fails, parentFile is null and createTempFile falls back to the system temp
        // directory.
        val parentFile = if (!file.exists()) {
            if (file.mkdirs()) file else null
        } else {
            file
        }
        val tempFile = File.createTempFile("image", ".jpg", parentFile)
        val compressedImageFile: String = tempFile.path
        val srcBitmap: Bitmap? = if (!File(compressedImageFile).exists()) null else BitmapFactoryInstrumentation.decodeFile(compressedImageFile)
        // The file is rewritten as a quality-100 JPEG only when its path decoded to a bitmap.
        if (srcBitmap != null) {
            FileOutputStream(tempFile).use { fOut ->
                srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            }
        }
        val destinationUri = Uri.fromFile(tempFile)
        // Quality 100 means the least JPEG compression.
        val options = UCrop.Options().apply {
            setToolbarWidgetColor(Color.BLACK)
            setCompressionQuality(100)
        }
        val builder: UCrop = UCrop.of(sourceUri, destinationUri)
        builder.withAspectRatio(16.0F, 9.0F)
        builder.withOptions(options)

        // Both sides are capped at 800 px, so a 16:9 result is at most 800×450.
        builder.withMaxResultSize(800, 800)
        val intent = builder.getIntent(context)
        launcher.launch(intent)
    }
}
