/*
 * Call built around an already read response body, handing the stored bytes to CallData; the body
 * is always reported ready.
 */
package net.garrobex.call

import app.countrycode.ui.w0_2

public class BytesCall(
    client: pd.c_2,
    request: zd.b_2,
    response: Ad.c_2,
    val body: ByteArray,
) : HttpCall(client) {

    init {
        this.request = DelegatingCall(this, request)
        this.response = CallData(this, body, response)
    }

    override fun isBodyReady(): Boolean = true

    override val responseBody: Any?
        get() = w0_2.e(body)
}
