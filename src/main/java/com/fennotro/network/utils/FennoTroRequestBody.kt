/*
 * Wraps an in-memory ByteString as an OkHttp body. A contentLength of -1 reports the length as
 * unknown, and writeTo writes all the bytes in one call.
 */
package com.fennotro.network.utils

import okio.BufferedSink
import okio.ByteString

import okhttp3.MediaType
import okhttp3.RequestBody

internal class FennoTroRequestBody(
    private val contentType: MediaType?,
    private val content: ByteString,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType
    override fun contentLength(): Long = -1L
    override fun writeTo(sink: BufferedSink) {
        sink.write(content)
    }
}
