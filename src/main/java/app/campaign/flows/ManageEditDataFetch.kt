/*
 * Emits a loading state, then fetches the manage-edit screen data for the given profile key from
 * the repository and emits it as a success. An IOException becomes NetworkError. Any other
 * Exception is logged with its source and queued as a non-fatal CrashReport before ServerError is
 * emitted.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.fennotro.data.model.ManageEditScreenData
import app.firebase.CrashReport
import app.logging.LoggerFactory
import app.tasks2.BackgroundCallable
import app.usecase.RepositoryWrapper
import te.i_2
import java.io.IOException

internal suspend fun i_2<Resource<ManageEditScreenData>>.manageEditDataFetch(
    dataSource: RepositoryWrapper,
    campaignProfileKey: String,
) {
    try {
        emit(Resource.Loading())

        // Loading has already been emitted, so collectors see it even when this call throws.
        val manageEditData = dataSource.repository.getManageEditScreenData(campaignProfileKey)
        emit(Resource.Success(manageEditData))
    } catch (e: IOException) {
        emit(Resource.Error("NetworkError"))
    } catch (e: Exception) {
        // Record the failure as a non-fatal crash report
        val crashHandler = LoggerFactory.crashHandler()
        crashHandler.log("source: " + "GetManageEditData")
        val controller = crashHandler.core.controller
        val thread = Thread.currentThread()
        val currentTimeMillis = System.currentTimeMillis()
        // The report takes the thread and time at the moment of the catch, not at the moment the
        // scheduler runs it.
        val report = CrashReport(controller, currentTimeMillis, e, thread)
        val scheduler = controller.scheduler
        scheduler.submit(BackgroundCallable(13, scheduler, report))

        emit(Resource.Error("ServerError"))
    }
}
