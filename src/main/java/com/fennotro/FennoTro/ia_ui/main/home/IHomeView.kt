/*
 * Declares the calls a home presenter makes on its view: range updates to the adapter, the refresh
 * indicator, endless-scroll paging, data set replacement and a permission check.
 */
package com.FennoTro.FennoTro.ia_ui.main.home

import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IView

interface IHomeView : IView {
    fun updateAdapter(previousModelListSize: Int, newModelListSize: Int)
    fun setRefreshing(isRefreshing: Boolean)
    fun bindEndlessScrollManager(nextPageParam: NextPageParam)
    fun updateDataSet(modelList: List<ApiViewModel?>?, type: String)
    fun permissionGranted(): Boolean
}
