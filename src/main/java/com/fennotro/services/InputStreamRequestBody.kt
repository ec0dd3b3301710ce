/*
 * OkHttp request body that reads a content Uri's bytes only when the body is written, rather than
 * loading them beforehand.
 */
package com.FennoTro.services

import android.content.ContentResolver
import android.net.Uri

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
        private val contentType: MediaType,
        private val contentResolver: ContentResolver,
        private val uri: Uri): RequestBody() {

    override fun contentType(): MediaType? = contentType

    /**
     * -1 tells OkHttp the length is unknown, so the body goes out chunked.
     */
    override fun contentLength(): Long = -1

    override fun writeTo(sink: BufferedSink) {
        val stream = contentResolver.openInputStream(uri)
        val source = stream?.source()
        // A null stream writes nothing; use closes the source after copying.
        source?.use { sink.writeAll(it) }
    }
}
