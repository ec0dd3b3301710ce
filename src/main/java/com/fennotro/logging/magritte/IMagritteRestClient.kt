/*
 * Retrofit declaration of one POST to the relative path "events", sending a MagritteModel body and
 * returning an RxJava Observable.
 */
package com.FennoTro.logging.magritte

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Magritte analytics endpoint.
 */
interface IMagritteRestClient {
    @POST("events")
    fun logEvent(@Body eventData: MagritteModel): Observable<Any>
}
