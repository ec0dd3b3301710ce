/*
 * Each call re-reads its target rather than caching it. Tracker, headers, config, retryCount,
 * settings and metrics come from `delegate.client`. activeCalls and getDurationFor come from the
 * delegate itself. requestBuilder and authenticator come from the session captured at
 * construction. Closing the wrapper closes only the delegate.
 */
package app.delegate

import app.api.ApiClient
import app.retry.RetryAware
import app.retry.SessionClient
import app.retry.CallType
import app.transport.ClientDelegate
import java.io.Closeable
import search.model.APIKey
import search.model.ApplicationID
import app.config.ClientConfig
import app.config.ClientSettings
import app.metrics.ClientMetrics

/**
 * Wraps a [ClientDelegate] and forwards all interface members to the
 * delegate, its client and its session. The delegate must have a session.
 */
class ForwardingClient(
    val delegate: ClientDelegate
) : ApiClient, RetryAware, SessionClient, Closeable {

    /**
     * Throws IllegalArgumentException during construction when the delegate has no session; the
     * value is read once, so later reassignment of `delegate.session` is not seen here.
     */
    val session: SessionClient = requireNotNull(delegate.session)

    /**
     * A custom getter with no backing field, so a replaced client object is picked up on the next
     * read.
     */
    override val tracker: Function1<*, *> get() = delegate.client.tracker
    override val activeCalls: List<*> get() = delegate.activeCalls
    override val headers: Map<*, *> get() = delegate.client.headers
    override val config: ClientConfig get() = delegate.client.config
    override val retryCount: Int get() = delegate.client.retryCount
    override val settings: ClientSettings get() = delegate.client.settings
    override val metrics: ClientMetrics get() = delegate.client.metrics

    override val requestBuilder: APIKey
        get() = session.requestBuilder

    override val authenticator: ApplicationID
        get() = session.authenticator

    override fun getDurationFor(callType: CallType): Long =
        delegate.getDurationFor(callType)

    /**
     * Nothing else is released here; the captured session is left to the delegate.
     */
    override fun close() {
        delegate.close()
    }
}
