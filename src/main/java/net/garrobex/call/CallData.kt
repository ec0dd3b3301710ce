/*
 * Copies the headers, bodies and attributes of an existing response once, at construction, and
 * serves them through the overridden accessors, so later reads do not go back to that response.
 */
package net.garrobex.call

import Cd.m_2
import Cd.u_2
import Cd.v_2

import io.ktor.utils.io.r_2
import io.ktor.utils.io.w_2

import app.ui.compose4.i_2

import app.countrycode.ui.w0_2

import kotlin.coroutines.CoroutineContext

// Response copy whose body is replayed from the saved bytes.
internal class CallData(
    val call: BytesCall,
    bytes: ByteArray,
    response: Ad.c_2
) : Ad.c_2() {
    val responseHeaders: v_2
    val requestHeaders: u_2
    val requestBody: Jd.b_2
    val responseBody: Jd.b_2
    val attributes: m_2
    override val coroutineContext: CoroutineContext
    val channelForResponse: r_2
    /**
     * Kept so c() can rebuild from the same bytes on every call.
     */
    private val savedBytes: ByteArray = bytes

    init {
        val job = i_2.v0()
        responseHeaders = response.f()
        requestHeaders = response.g()
        requestBody = response.d()
        responseBody = response.e()
        attributes = response.a()
        // The added job replaces any element with the same key in the response's context, since
        // the right side of + wins.
        coroutineContext = response.coroutineContext + job
        // Built from the saved bytes; c() builds a fresh channel from them on every call.
        channelForResponse = w0_2.e(bytes)
    }

    override fun a(): m_2 = attributes

    override fun b(): HttpCall = call

    override fun c(): w_2 = w0_2.e(savedBytes)

    override fun d(): Jd.b_2 = requestBody

    override fun e(): Jd.b_2 = responseBody

    override fun f(): v_2 = responseHeaders

    override fun g(): u_2 = requestHeaders
}
