/*
 * Nearby search presenter contract: adds a location query and a nullable coordinate setter.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchPresenter
import com.algolia.search.model.search.Point

interface INearbyCampaignsPresenter : ISearchPresenter {
    fun getCampaignsByLocation()
    fun setLatLng(latLng: Point?)
}
