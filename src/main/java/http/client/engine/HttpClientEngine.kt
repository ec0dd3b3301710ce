/*
 * Holds configuration values and, at construction, builds the pd.c_2 that Z() exposes and close()
 * closes. All other overrides return constructor arguments unchanged. If a clientFactory is given,
 * it is wrapped directly. If not, a td.c_2 engine is built from options filled through the config,
 * and a completion handler is attached for it.
 */
package http.client.engine

class HttpClientEngine(
    val engineConfig: Y4.b_2,
    val clientConfig: Y4.a_2,
    val connectTimeoutMillis: Long,
    val socketTimeoutMillis: Long,
    val attributes: W4.a_2,
    val interceptors: List<*>,
    val headers: Map<*, *>,
    clientFactory: sd.c_2?,
    val dispatcherContext: Function1<*, *>?,
    val compression: Int,
    val requestBuilder: W4.b_2,
) : Q4.b_2, Q4.c_2 {

    /**
     * The third argument to pd.c_2 is false when the factory is passed in and true when the engine
     * is created in this constructor.
     */
    val coroutineScope: pd.c_2 = if (clientFactory != null) {
        val config = pd.d_2()
        // S4.e_2 receives this object and 2 or 3, and it fills the config before pd.c_2 is built.
        S4.e_2(this, 2).invoke(config)
        pd.c_2(clientFactory, config, false)
    } else {
        val config = pd.d_2()
        S4.e_2(this, 3).invoke(config)
        val engineOptions = td.f_2()
        // Runs after S4.e_2, so config.d is read from the filled config before the engine options
        // are used.
        config.d.invoke(engineOptions)
        val engine = td.c_2(engineOptions)
        val client = pd.c_2(engine, config, true)
        // The engine built here belongs to this client and is released when the client's job completes
        (client.d.get(qe.p0_2.a)!! as qe.q0_2).invokeOnCompletion(X6.O_2(engine, 18))
        client
    }

    override fun C0(): List<*> = interceptors

    override fun F0(): Map<*, *> = headers

    /**
     * Ordinal 0 gives the socket timeout and ordinal 1 the connect timeout. For example, a call
     * type with ordinal 1 returns connectTimeoutMillis. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    override fun G(callType: Q4.a_2): Long {
        return when (callType.ordinal) {
            0 -> socketTimeoutMillis
            1 -> connectTimeoutMillis
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun I(): W4.b_2 = requestBuilder

    override fun J(): Int = compression

    override fun M(): Y4.a_2 = clientConfig

    override fun W(): W4.a_2 = attributes

    override fun Z(): pd.c_2 = coroutineScope

    override fun a(): Y4.b_2 = engineConfig

    /**
     * Closes only the pd.c_2 built at construction.
     */
    override fun close() {
        coroutineScope.close()
    }

    override fun z0(): Function1<*, *>? = dispatcherContext
}
