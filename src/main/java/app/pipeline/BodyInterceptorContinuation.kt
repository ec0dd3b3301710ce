package app.pipeline

import io.ktor.utils.io.r_2
import app.compose.support.H_2
import Ad.c_2 as ResponseData

/**
 * Runs the response handler of [responder] on [pipelineContext], ignoring its failures,
 * then discards whatever is left in the body channel of [pipelineContext].
 */
internal class BodyInterceptorContinuation(
    private val responder: ResponseBodyInterceptor,
    private val pipelineContext: ResponseData,
) : suspend H_2.() -> Unit {
    override suspend fun invoke(scope: H_2) {
        try {
            responder.responseHandler(pipelineContext)
        } catch (_: Throwable) {
            // Swallow handler failures
        }

        // Reached even when the handler threw. The cast assumes an r_2 channel; any other type
        // throws ClassCastException.
        val channelData = pipelineContext.c() as r_2
        if (!channelData.q()) {
            channelData.l()
        }
    }
}
