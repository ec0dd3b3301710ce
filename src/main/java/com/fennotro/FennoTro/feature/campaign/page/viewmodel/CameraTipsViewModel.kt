/*
 * Reports analytics for a single page through the injected logger, tagging both page views and
 * element clicks with the same fixed view id.
 */
package com.FennoTro.FennoTro.feature.campaign.page.viewmodel

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

class CameraTipsViewModel(realmRepository: RealmRepository, val logger: BaseLogger ) : BaseViewModel(realmRepository) {
    fun logPageView() {
        logger.eventWithMeta("page_view", hashMapOf<String, Any>("viewid" to "pg_clips_video_fundraising_tips"))
    }

    /**
     * The caller's elementId is sent unchanged as the event's element id.
     */
    fun logPageClick(elementId: String) {
        logger.eventWithMeta("page_click", hashMapOf<String, Any>("viewid" to "pg_clips_video_fundraising_tips", "elementid" to elementId))
    }
}
