/*
 * Sends one analytics event through the logger when a date is picked on the edit campaign screen.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.viewmodel

import com.FennoTro.logging.BaseLogger

class AddServiceDateViewModel(val logger: BaseLogger) {

    fun logMMEDateSelected() {
        logger.eventWithMeta(
            "btn_mme_date_selected",
            mutableMapOf<String, Any>(
                "viewid" to "edit_campaign_impression",
                "elementid" to "btn_mme_date_selected"
            )
        )
    }
}
