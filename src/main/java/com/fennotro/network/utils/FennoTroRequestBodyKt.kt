/*
 * Builds FennoTroRequestBody instances from a String, always encoded as UTF-8, or from a whole
 * File read into memory.
 */
@file:JvmName("FennoTroRequestBodyKt")

package com.fennotro.network.utils

import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

fun String.toFennoTroRequestBody(
    contentType: MediaType? = null,
): RequestBody {
    var type = contentType
    val charset: Charset = Charsets.UTF_8 // Always encode string as UTF-8.
    // A media type without a charset gets "; charset=utf-8" appended so the header matches the
    // encoding, e.g. text/plain becomes text/plain; charset=utf-8. A declared charset is kept even
    // though the bytes stay UTF-8.
    if (type != null) {
        val resolvedCharset = type.charset()
        if (resolvedCharset == null) {
            type = "$type; charset=utf-8".toMediaType()
        }
    }
    return FennoTroRequestBody(
        contentType = type,
        content = this.encodeUtf8()
    )
}

@Throws(IOException::class)
fun File.toFennoTroRequestBody(
    contentType: MediaType
): RequestBody {
    // readBytes loads the entire file at once and can throw IOException.
    val bytes = this.readBytes()
    return FennoTroRequestBody(
        contentType = contentType,
        content = bytes.toByteString()
    )
}
