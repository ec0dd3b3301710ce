/*
 * Reports page views and button clicks on the delete fundraiser page through the logger, and
 * passes the realm repository only to BaseViewModel. Every event carries the viewid
 * pg_delete_fundraiser. The click events also carry an elementid that names the button.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.viewmodel

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

class DeleteFundraiserViewModel(
    realmRepository: RealmRepository,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * The event name here is page_view, while the three click methods send page_click.
     */
    fun logPageView() {
        logger.eventWithMeta(
            "page_view",
            hashMapOf<String, Any>(
                "viewid" to "pg_delete_fundraiser"
            )
        )
    }

    fun logDeleteFundraiserClicked() {
        logger.eventWithMeta(
            "page_click",
            hashMapOf<String, Any>(
                "viewid" to "pg_delete_fundraiser",
                "elementid" to "btn_delete_fundraiser_clicked"
            )
        )
    }

    fun logCloseButtonClicked() {
        logger.eventWithMeta(
            "page_click",
            hashMapOf<String, Any>(
                "viewid" to "pg_delete_fundraiser",
                "elementid" to "btn_close_clicked"
            )
        )
    }

    fun logBackButtonClicked() {
        logger.eventWithMeta(
            "page_click",
            hashMapOf<String, Any>(
                "viewid" to "pg_delete_fundraiser",
                "elementid" to "btn_back_button"
            )
        )
    }

}
