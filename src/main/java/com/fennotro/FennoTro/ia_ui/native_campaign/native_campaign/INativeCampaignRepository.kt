/*
 * Declares the ways a campaign screen gets campaign data by URL: from a local database, Algolia,
 * the network or combined sources, plus a separate social-count request. Each returns an
 * Observable of GFMApiResponse, so callers choose source order by combining the streams.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign

import com.FennoTro.services.api.response.GFMApiResponse

import io.reactivex.Observable

interface INativeCampaignRepository {
    fun getCampaignFromDB(campaignUrl: String): Observable<GFMApiResponse>
    fun getCampaignFromAlgolia(campaignUrl: String): Observable<GFMApiResponse>
    fun getCampaignFromNetwork(token: String, campaignUrl: String, isCo: Boolean): Observable<GFMApiResponse>
    fun getCampaignFromAlgoliaAndNetwork(token: String, campaignUrl: String, isCo: Boolean): Observable<GFMApiResponse>
    fun getCampaign(token: String, campaignUrl: String, isCo: Boolean): Observable<GFMApiResponse>
    fun getAlgoliaCampaignFromDB(campaignUrl: String): Observable<GFMApiResponse>
    fun getAlgoliaCampaign(campaignUrl: String): Observable<GFMApiResponse>
    fun getCampaignSocialCountFromNetwork(token: String, campaignUrl: String): Observable<GFMApiResponse>
}
