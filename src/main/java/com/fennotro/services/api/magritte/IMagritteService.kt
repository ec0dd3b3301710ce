/*
 * Declares one call that sends a MagritteModel event and returns its result as an Observable.
 */
package com.FennoTro.services.api.magritte

import com.FennoTro.logging.magritte.MagritteModel

import io.reactivex.Observable

interface IMagritteService {

    fun logEventAsync(eventData: MagritteModel): Observable<Any>
}
