/*
 * Declares the analytics events for nearby campaigns: impressions, location changes, and
 * change-location, module cell and see-all clicks.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging

import com.FennoTro.FennoTro.common.ReferredFrom

interface INearbyCampaignsLogger {

    fun logNearbyCampaignViewsImpression(isEmptyState: Boolean)
    fun logChangeLocationButtonClick(referredFrom: ReferredFrom)
    fun logNearbyModuleCampaignCellClicked(referredFrom: ReferredFrom)
    fun logAllNearbyCampaignsClicked()
    fun logNearbyCampaignsLocationChanged(locationName: String)
}
