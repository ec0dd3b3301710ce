/*
 * Sends the nearby campaigns analytics events through BaseLogger. Each method calls clearMaps,
 * sets at most one entry in a map inherited from BaseEventMapper, and then emits the event. Any
 * exception is logged with GENERIC_ERROR and is not passed back to the caller.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging

import com.FennoTro.FennoTro.common.ReferredFrom
import com.FennoTro.logging.BaseEventMapper
import com.FennoTro.logging.BaseLogger

class NearbyCampaignsLogger(
    val logger: BaseLogger
): INearbyCampaignsLogger, BaseEventMapper() {
    /**
     * Keys used in the event maps.
     */
    companion object {
        val referred_by = "referred_from"
        val count = "campaign_count"
        val empty_state = "empty_state"
        val location = "location"
    }

    override fun logNearbyCampaignViewsImpression(isEmptyState: Boolean) {
        try{
            clearMaps()
            // Impressions and location changes use mapOfMeta with eventWithMeta, while the click
            // events use referralMap with event.
            mapOfMeta[empty_state] = isEmptyState
            logger.eventWithMeta("nearby_campaign_views_impression", mapOfMeta)
        } catch (exc: Exception) {
            logger.error(GENERIC_ERROR, exc)
        }
    }

    override fun logChangeLocationButtonClick(referredFrom: ReferredFrom) {
        try{
            clearMaps()
            referralMap[referred_by] = referredFrom.referral
            logger.event("change_location_clicked", referralMap)
        } catch (exc: Exception) {
            logger.error(GENERIC_ERROR, exc)
        }
    }

    override fun logNearbyModuleCampaignCellClicked(referredFrom: ReferredFrom) {
        try{
            clearMaps()
            referralMap[referred_by] = referredFrom.referral
            logger.event("nearby_module_campaign_cell_clicked", referralMap)
        } catch (exc: Exception) {
            logger.error(GENERIC_ERROR, exc)
        }
    }

    override fun logAllNearbyCampaignsClicked() {
        try{
            clearMaps()
            // No entry is added here before referralMap is sent.
            logger.event("all_nearby_campaigns_clicked", referralMap)
        } catch (exc: Exception) {
            logger.error(GENERIC_ERROR, exc)
        }
    }

    override fun logNearbyCampaignsLocationChanged(locationName: String) {
        try {
            clearMaps()
            mapOfMeta[location] = locationName
            logger.eventWithMeta("nearby_campaigns_location_changed", mapOfMeta)
        } catch (exc: Exception) {
            logger.error(GENERIC_ERROR, exc)
        }
    }

}
