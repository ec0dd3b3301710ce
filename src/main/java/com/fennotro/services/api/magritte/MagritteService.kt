/*
 * Implements IMagritteService by building a Retrofit client from the provider and passing each
 * event straight to that client's logEvent call.
 */
package com.FennoTro.services.api.magritte

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.logging.magritte.IMagritteRestClient
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.logging.magritte.MagritteModel

import io.reactivex.Observable

class MagritteService (val context: Context,
                       retrofitProvider: IMagritteRetrofitProvider,
                       val sharedPreferences: SharedPreferences): IMagritteService {

    /**
     * Built once at construction, so the provider's magritteRetrofit must be ready before this
     * service is created.
     */
    val magritteRestClient = retrofitProvider.magritteRetrofit.create(IMagritteRestClient::class.java)

    override fun logEventAsync(eventData: MagritteModel): Observable<Any> = magritteRestClient.logEvent(eventData)
}
