/*
 * Sends the content behind a ContentResolver Uri as an OkHttp request body. The Uri is reopened on
 * each writeTo call, so the body can be written more than once, and its length is reported as
 * unknown.
 */
package com.fennotro.network.utils

import okio.BufferedSink

import android.content.ContentResolver
import android.net.Uri

import okhttp3.MediaType
import okhttp3.RequestBody

class InputStreamRequestBody private constructor(
    private val mediaType: MediaType,
    private val contentResolver: ContentResolver,
    private  val uri: Uri
) : RequestBody() {

    override fun contentType() = mediaType

    override fun contentLength() = -1L

    override fun writeTo(sink: BufferedSink) {
        val inputStream = contentResolver.openInputStream(uri)
        // If openInputStream returns null, nothing is written. Otherwise the whole content is read
        // into memory, and use closes the stream afterward.
        inputStream?.use {
            sink.write(it.readBytes())
        }
    }

    companion object {
        fun create(contentType: MediaType, contentResolver: ContentResolver, uri: Uri) =
            InputStreamRequestBody(contentType, contentResolver, uri)
    }
}
