package app.pipeline

import Gd.a_2
import Ad.c_2 as ResponseData

/**
 * Holds the handler that is run on a response, and an optional second callback.
 */
internal class ResponseBodyInterceptor(
    val responseHandler: suspend (ResponseData) -> Unit,
    val bodyHandler: ((ResponseData) -> Unit)?,
) {
    companion object {

        /**
         * One shared key, created once with the name "BodyInterceptor".
         */
        val key = a_2<ResponseBodyInterceptor>("BodyInterceptor")
    }
}
