/*
 * Scales one photo from a URI into an image file and uploads it for the fundraiser. It emits
 * Loading, then one outcome Resource. The try is an expression that only computes the resource,
 * and emission happens afterwards. As a result, an exception thrown by the collector during the
 * final emit is not caught here.
 */
package app.usecase

import android.net.Uri
import app.content.ContentRenderer
import app.crash.NonFatalExceptionTask
import app.logging.LoggerFactory2
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.common.util.file.convertAndScaleImage
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class UploadPhotoFlow(
    private val holder: RepositoryWrapper,
    private val fundraiserId: String,
    private val photoUri: Uri
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {

        // Loading is emitted outside the try, so a failure here propagates to the caller instead
        // of becoming an Error.
        collector.emit(Resource.Loading())

        val resource: Resource<Any?> = try {

            // Conversion sits inside the try. An IOException raised while reading or scaling the
            // file therefore lands in the same NetworkError branch as a failed upload.
            val convertedFile = convertAndScaleImage(ContentRenderer.toFile(photoUri))

            val response = holder.repository.uploadPhoto(
                fundraiserId = fundraiserId,
                image = convertedFile
            )

            // The repository's response is passed through unchanged as the Success payload.
            Resource.Success(response)

        } catch (e: IOException) {

            Resource.Error("NetworkError")

        } catch (e: Exception) {
            // Record the failure as a non-fatal report on the reporter's background worker
            val crashReport = LoggerFactory2.getInstance()
            crashReport.log("source: " + "UploadPhoto")
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val task = NonFatalExceptionTask(controller, timestamp, e, thread)
            val worker = controller.worker
            worker.submit(BackgroundCallable(13, worker, task))

            Resource.Error("ServerError")
        }

        // Exactly one outcome is emitted, whichever branch produced it.
        collector.emit(resource)

    }

}
