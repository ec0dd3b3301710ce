/*
 * Sends two fixed analytics events, impression and click, through the given logger. An exception
 * thrown while sending is caught and reported as an error instead of reaching the caller.
 */
package com.FennoTro.FennoTro.services.Nux

import com.FennoTro.logging.BaseLogger

class NuxLogging(val logger: BaseLogger) {

    val TAG = NuxLogging::class.java.simpleName

    fun logNuxImpression() {
        try {
            logger.event("callout_video_update_impression")
        } catch (ex: Exception) {
            logger.error(TAG, "could not log nux impression", ex)
        }

    }

    fun logNuxClicked() {
        try {
            logger.event("callout_video_update_clicked")
        } catch (ex: Exception) {
            logger.error(TAG, "could not log nux click", ex)
        }

    }
}
