/*
 * Backs the clips-type screen of fundraiser creation: it removes a stored fund draft and sends
 * analytics events through the injected logger. Each log method builds a fresh map and passes it
 * to eventWithMeta with a fixed event name.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.type.viewmodel

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import java.util.HashMap

class FundraiserCreateClipsTypeViewModel(
    realmRepository: RealmRepository,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Deletes every FundModel record whose "id" field equals -2L through the repository, and
     * leaves records with any other id in place.
     */
    fun clearDraft() {
        realmRepository.deleteBy(FundModel::class.java, "id", -2L)
    }

    fun logPageView() {
        val metadata: MutableMap<String, Any?> = HashMap()
        metadata["viewid"] = "pg_clips_doors"
        logger.eventWithMeta("page_view", metadata)
    }


    /**
     * Both ids come from the caller, unlike the view and result events, which use the fixed page
     * id.
     */
    fun logPageClick(viewId: String, elementId: String) {
        val metadata: MutableMap<String, Any?> = HashMap()
        metadata["viewid"] = viewId
        metadata["elementid"] = elementId
        logger.eventWithMeta("page_click", metadata)
    }

    fun logPageResult(swipedTo: String) {
        val metadata: MutableMap<String, Any?> = HashMap()
        metadata["viewid"] = "pg_clips_doors"
        metadata["swipedTo"] = swipedTo
        logger.eventWithMeta("page_result", metadata)
    }
}
