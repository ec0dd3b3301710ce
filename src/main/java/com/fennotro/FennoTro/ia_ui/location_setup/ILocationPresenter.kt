/*
 * Contract for the location setup presenter: choose the current or a typed location, and fetch
 * place suggestions either pushed to the view or as a stream.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup

import com.FennoTro.mvp.IPresenter

import io.reactivex.Observable

interface ILocationPresenter : IPresenter<ILocationSetupView> {
    fun getCurrentLocation(isCurrentLocation: Boolean, location:String)
    fun getLocationSuggestion(str: String)
    fun getLocationSuggestionAsync(str: String): Observable<List<String>>
}
