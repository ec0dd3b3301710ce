package app.pipeline

import Cd.m_2
import Cd.u_2
import Cd.v_2
import Jd.b_2
import Wd.k_2
import io.ktor.utils.io.w_2
import qd.c_2 as HttpCall
import Ad.c_2 as ResponseData

/**
 * Response with its own [call] and body [channel] that delegates everything else,
 * including its coroutine context, to [parent].
 */
internal class PipelineCallContext(
    val call: HttpCall,
    val channel: w_2,
    private val parent: ResponseData,
) : ResponseData() {

    /**
     * Read once when constructed, so later changes to the parent's context are not seen; every
     * accessor except b and c forwards to parent.
     */
    private val context: k_2 = parent.coroutineContext

    override fun a(): m_2 = parent.a()
    override fun b(): HttpCall = call
    override fun c(): w_2 = channel
    override fun d(): b_2 = parent.d()
    override fun e(): b_2 = parent.e()
    override fun f(): v_2 = parent.f()
    override fun g(): u_2 = parent.g()

    override fun getCoroutineContext(): k_2 {
        return context
    }
}
