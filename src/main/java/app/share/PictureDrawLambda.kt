/*
 * Records what a composable draws into an Android Picture, draws that picture onto the screen
 * canvas, and then passes the provider's file to onFileReady if the provider returns one. The
 * picture is reused on every draw pass, and the file provider is queried on each pass.
 */
package app.share

import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import java.io.File

internal class PictureDrawLambda(
    private val picture: Picture,
    private val fileProvider: () -> File?,
    private val onFileReady: (File) -> Unit,
    private val variant: Int
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        drawWithPicture(scope)
    }

    // Records the content into the picture, draws the picture on screen, then hands over the file.
    private fun drawWithPicture(scope: ContentDrawScope) {
        // The recording size is cut to whole pixels, so a width of 100.7 records at 100.
        val pictureCanvas = Canvas(
            picture.beginRecording(
                scope.size.width.toInt(),
                scope.size.height.toInt()
            )
        )
        scope.draw(scope, scope.layoutDirection, pictureCanvas, scope.size) {
            scope.drawContent()
        }
        // The recording has to be ended before the picture can be drawn on the screen canvas
        // below.
        picture.endRecording()
        scope.drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }
        fileProvider()?.let { file ->
            onFileReady(file)
        }
    }
}
