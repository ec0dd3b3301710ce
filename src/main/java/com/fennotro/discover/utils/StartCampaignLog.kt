package com.fennotro.discover.utils

import com.fennotro.analytics.LoggerKit

/**
 * A logger to log start campaign event.
 */
internal object StartCampaignLog : Function0<Unit> {
    /**
     * A single shared instance; every invocation logs the same fixed event text.
     */
    override fun invoke() {
        LoggerKit.log(" Fundraiser Create CTA Clicked")
    }
}
