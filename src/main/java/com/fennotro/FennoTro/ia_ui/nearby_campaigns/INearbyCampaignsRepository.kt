/*
 * Reports the experiment check through the passed handler instead of a return value.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns

interface INearbyCampaignsRepository {
    fun isNearbyExperimentOn(callable: NearbyCampaignsRepository.NearbyLocationExperimentHandler)
}
