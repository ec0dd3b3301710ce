/*
 * Failures map to different Error messages by type. IOException gives "NetworkError". The s_2 case
 * gives "ServerError" after queuing a report on a worker. Any other Exception gives
 * "UnexpectedError". The Success list is sorted with FundraiserComparator(5) before it is sent.
 */
package app.flow

import api.ApiClient
import app.adapters.FundraiserComparator
import com.fennotro.common.Resource
import java.io.IOException
import app.tasks2.e_2
import Pe.s_2
import q9.m_2
import se.t_2
import se.u_2

/** Fetches the fundraiser selection data and sends its loading, success and error states to the producer scope */
class SelectFundraiserScreenFlow(
    private val collector: u_2<Resource<List<Any?>>>,
    private val dataSource: ApiClient,
) {
    suspend fun run() {
        val dataRepository = dataSource.dataRepository
        (collector as t_2<Resource<List<Any?>>>).d.b(Resource.Loading())
        // Catch branches are matched in order, so the IOException branch has to stay above the
        // general Exception branch to keep its "NetworkError" message.
        try {
            (collector as t_2<Resource<List<Any?>>>).d.b(
                Resource.Success(
                    dataRepository
                        .getFundraiserSelectScreenData()
                        .sortedWith(FundraiserComparator(5))
                )
            )
        } catch (exceptionIO: IOException) {
            (collector as t_2<Resource<List<Any?>>>).d.b(Resource.Error("NetworkError"))
        } catch (exceptionServer: s_2) {
            val crashReporter = m_2.i()
            crashReporter.a("source: " + "SelectFundraiser")
            // Reports the server failure as a non-fatal crash on the crash reporter's worker
            val controller = crashReporter.a.g
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = pb.m_2(controller, currentTimeMillis, exceptionServer, thread)
            val worker = controller.e
            worker.a(e_2(13, worker, task))
            (collector as t_2<Resource<List<Any?>>>).d.b(Resource.Error("ServerError"))
        } catch (exceptionUnknown: Exception) {
            (collector as t_2<Resource<List<Any?>>>).d.b(Resource.Error("UnexpectedError"))
        }
    }
}
