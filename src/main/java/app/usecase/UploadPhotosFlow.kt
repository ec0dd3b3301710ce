/*
 * Scales several photos from URIs into image files and sends them to the fundraiser in one
 * uploadPhotos call. It emits Loading, then one outcome Resource computed by the try expression.
 * The crash report is submitted only for non-IO exceptions.
 */
package app.usecase

import android.net.Uri
import app.content.ContentRenderer
import app.crash.NonFatalExceptionTask
import app.fetch.DataFlowProvider
import app.logging.LoggerFactory2
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.common.util.file.convertAndScaleImage
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class UploadPhotosFlow(
    private val holder: DataFlowProvider,
    private val fundraiserId: String,
    private val photoUris: List<Uri>
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {

        collector.emit(Resource.Loading())

        val resource: Resource<Any?> = try {

            // map converts every URI before the upload starts. One failing URI aborts the whole
            // batch with nothing sent. An empty list passes an empty image list to the repository.
            val convertedFiles = photoUris.map { convertAndScaleImage(ContentRenderer.toFile(it)) }

            val response = holder.repository.uploadPhotos(
                fundraiserId = fundraiserId,
                images = convertedFiles
            )

            // A single Success covers the whole batch; there is no per-photo result.
            Resource.Success(response)

        } catch (e: IOException) {

            Resource.Error("NetworkError")

        } catch (e: Exception) {
            // Record the failure as a non-fatal report on the reporter's background worker
            val crashReport = LoggerFactory2.getInstance()
            crashReport.log("source: " + "UploadPhotos")
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val task = NonFatalExceptionTask(controller, timestamp, e, thread)
            val worker = controller.worker
            worker.submit(BackgroundCallable(13, worker, task))
            Resource.Error("ServerError")
        }

        // Emitted outside the try, so an exception from the collector here reaches the caller.
        collector.emit(resource)

    }
}
