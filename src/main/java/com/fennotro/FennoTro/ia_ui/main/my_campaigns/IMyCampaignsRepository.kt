/*
 * Campaign sources as RxJava Observables: a token-based network fetch, two database reads with and
 * without a token, and a by-id lookup whose type allows null.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import com.FennoTro.data.database.realms.FundModel

import io.reactivex.Observable

interface IMyCampaignsRepository {

    fun getMyCampaignsFromNetwork(token: String): Observable<List<FundModel>>
    fun getMyCampaignsFromDB(): Observable<List<FundModel>>
    fun getMyCampaignsFromDB(token: String): Observable<List<FundModel>>
    fun getMyCampaignFromDBById(fundId: Long): Observable<FundModel?>
}
