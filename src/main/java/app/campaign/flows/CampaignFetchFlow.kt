/*
 * Fetches one campaign by id by casting the holder's b member to the gateway repository and
 * calling fetchCampaignAsync.
 */
package app.campaign.flows

import com.fennotro.data.repository.FennoTroGatewayRepository
import com.google.android.gms.internal.measurement.Z1_2

suspend fun CampaignFetchFlow(repositories: Z1_2, campaignId: String) =
    (repositories.b as FennoTroGatewayRepository).fetchCampaignAsync(campaignId)
