/*
 * Emits a loading state, then runs the manage-screen work through PreconditionChecks.runScoped,
 * handing it this same receiver so that work can emit into it. An IOException turns into a
 * NetworkError result. Any other Exception is tagged with its source, queued on the controller's
 * scheduler as a non-fatal CrashReport, and turned into a ServerError.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.google.android.gms.internal.measurement.Z1_2
import app.events.model.PreconditionChecks
import app.firebase.CrashReport
import app.logging.LoggerFactory
import app.tasks2.BackgroundCallable
import te.i_2
import java.io.IOException

internal suspend fun i_2<Resource<Manage>>.manageDataFetch(
    dataSource: Z1_2,
    campaignProfileKey: String
) {
    try {
        emit(Resource.Loading())

        PreconditionChecks.runScoped(manageScreenFlow(dataSource, campaignProfileKey, this@manageDataFetch))
    } catch (e: IOException) {
        // IOException is caught first because the general Exception clause below would otherwise
        // take it.
        emit(Resource.Error("NetworkError"))
    } catch (e: Exception) {
        // Record the failure as a non-fatal crash report
        val crashHandler = LoggerFactory.crashHandler()
        crashHandler.log("source: " + "GetManageData")
        val controller = crashHandler.core.controller
        val thread = Thread.currentThread()
        val currentTimeMillis = System.currentTimeMillis()
        val report = CrashReport(controller, currentTimeMillis, e, thread)
        val scheduler = controller.scheduler
        scheduler.submit(BackgroundCallable(13, scheduler, report))

        emit(Resource.Error("ServerError"))
    }
}
