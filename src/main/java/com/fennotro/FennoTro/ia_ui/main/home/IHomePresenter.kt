/*
 * Declares what the home screen presenter offers its view: login state, the current fund and
 * person, home refresh and paging with NextPageParam, share setup, and location permission results
 * with nearby search.
 */
package com.FennoTro.FennoTro.ia_ui.main.home

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IPresenter

interface IHomePresenter : IPresenter<IHomeView> {
    fun isLoggedIn(): Boolean
    fun getFund(): FundModel?
    fun getPerson(): IPersonModel?
    fun getCurrentFundId(): Long
    fun getExperiment(): Boolean
    fun updateHome()
    fun loadMoreCampaigns(nextPageParam: NextPageParam?)
    fun updateShareConfig()
    fun clearData()
    fun getToken(): String
    fun handleLocationPermission(
        resultCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray?
    )
    fun getCurrentLocation()
    fun getSearchNearby()
}
