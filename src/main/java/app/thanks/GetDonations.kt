/*
 * Builds the donations screen state for a fund by fetching a page of donations at the given
 * cursor, then the fund itself by URL. It merges both into DonationsScreenData and emits Loading,
 * then Success or an Error category. ApiException codes 401 and 403 map to their own states
 * without reporting. Other API failures and unexpected exceptions are queued as non-fatal crash
 * reports before their error is emitted.
 */
package app.thanks

import app.crashcore.ExceptionReportTask
import app.logging.LoggerFactory2
import app.network.ApiException
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.network.model.DonationsReference
import com.fennotro.network.model.FundModelReference
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import profilephoto.ProfilePhotoFlowSource

class GetDonations(
    private val source: ProfilePhotoFlowSource,
    private val fundUrl: String,
    private val cursor: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        try {
            collector.emit(Resource.Loading())

            // The two calls run in sequence, so if the fund lookup fails, the already-fetched
            // donations page is dropped and only an Error is emitted.
            val result = (source.repository.getDonations(
                fundUrl,
                cursor
            )) as DonationsReference

            val result2 = (source.repository.getFundByUrl(
                fundUrl
            )) as FundModelReference

            // Only the first fund and the first view model are read. When either list is empty,
            // firstOrNull yields null, so a fund with no funds entries gives null amountRaised and
            // goalAmount rather than an exception.
            val donationData = DonationsScreenData(
                donationsList = result.reference.donationsList,
                amountRaised = result2.fundData.funds.firstOrNull()?.currentAmount,
                goalAmount = result2.fundData.funds.firstOrNull()?.goalAmount,
                hasNext = result.viewModels.firstOrNull()?.nextModel?.hasNext
            )
            collector.emit(Resource.Success(donationData))
        } catch (e: ApiException) {
            // 401 becomes NO_ACTIVE_FUND and 403 becomes EMPTY_STATE, both emitted without a crash
            // report. Every other code, such as 500, is reported and becomes ServerError.
            when (e.code) {
                401 -> collector.emit(Resource.Error("NO_ACTIVE_FUND"))
                403 -> collector.emit(Resource.Error("EMPTY_STATE"))
                else -> {
                    // Record the failure as a non-fatal crash report
                    val crashReport = LoggerFactory2.crashReport()
                    crashReport.log("source: " + "GetDonations")
                    val controller = crashReport.core.controller
                    val thread = Thread.currentThread()
                    val currentTimeMillis = System.currentTimeMillis()
                    val reportTask = ExceptionReportTask(controller, currentTimeMillis, e, thread)
                    val worker = controller.worker
                    worker.submit(BackgroundCallable(13, worker, reportTask))
                    collector.emit(Resource.Error("ServerError"))
                }
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Record the failure as a non-fatal crash report
            val crashReport = LoggerFactory2.crashReport()
            crashReport.log("source: " + "GetDonations")
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val reportTask = ExceptionReportTask(controller, currentTimeMillis, e, thread)
            val worker = controller.worker
            worker.submit(BackgroundCallable(13, worker, reportTask))
            collector.emit(Resource.Error("UnexpectedError"))
        }
    }
}
