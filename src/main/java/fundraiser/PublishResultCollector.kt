/*
 * Turns each check result into a message on the producer channel. An error becomes a generic
 * error. A success records publish analytics and refreshes the user, then sends the value held in
 * resultRef.
 */
package fundraiser

import app.analytics3.AnalyticsTracker
import app.analytics3.EventCategory
import com.fennotro.common.Resource
import com.fennotro.network.model.toMap
import com.newrelic.agent.android.NewRelic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import monitoring.AppMonitoring

class PublishResultCollector(
    private val scope: ProducerScope<Resource<Any?>>,
    private val manager: FundraiserManager,
    private val resultRef: Ref.ObjectRef<Any?>,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        val resource = value
        if (resource is Resource.Error) {
            scope.send(Resource.Error("UnexpectedError"))
            return
        }
        // Any other Resource state is ignored and sends nothing.
        if (resource !is Resource.Success) return
        val fundResponse = manager.fundResponse
        // Copied into a mutable map so it can be assigned as shared attributes. Without a stored
        // fund response, the attributes stay unchanged and the screen is logged with a null map.
        val map = fundResponse?.toMap()?.let { m -> m.toMutableMap() }
        if (map != null) AnalyticsTracker.shareAttributes = map
        val category = EventCategory.UserContent
        if (!"Fundraiser Published".isBlank()) {
            AnalyticsTracker.logScreen("Fundraiser Published", category, map)
            q9.m_2.i().a("Fundraiser Published")
            if (AppMonitoring.newRelicEnabled && !"Fundraiser Published".isBlank()) {
                NewRelic.recordBreadcrumb("Fundraiser Published")
            }
        }
        manager.refreshUser()
        // Sent only after refreshUser returns, so success follows the refresh.
        scope.send(Resource.Success(resultRef.element))
    }
}
