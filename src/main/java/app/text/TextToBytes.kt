/*
 * Encodes text with the default charset, feeds the bytes through deflateTo inside a writer
 * coroutine, and returns everything read back from that writer's channel.
 */
package app.text

import buffers.BufferPool
import channels.byteChannelOf
import charsets.Charsets
import app.compose.support.CoroutineScope
import coroutines.GlobalScope
import encoding.encodeToByteArray
import streams.deflateTo
import streams.readAllBytes
import writers.writer

internal suspend fun CoroutineScope.TextToBytes(text: String): ByteArray {
    val charset = Charsets.DEFAULT
    // The default charset is encoded directly; any other goes through an encoder.
    val bytes = if (charset == Charsets.DEFAULT) {
        text.toByteArray(charset)
    } else {
        encodeToByteArray(charset.newEncoder(), text, text.length)
    }
    val source = byteChannelOf(bytes)
    val context = this.coroutineContext
    val pool = BufferPool.DEFAULT
    // Launched on GlobalScope but given the caller's coroutine context and the default buffer
    // pool; the returned bytes come only from this job's channel.
    val job = GlobalScope.writer(context, true) {
        deflateTo(source, true, pool)
    }
    return readAllBytes(job.channel)
}
