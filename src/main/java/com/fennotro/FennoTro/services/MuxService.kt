/*
 * Uploads a video file with an HTTP PUT to a given URL. uploadVideoAsync wraps the blocking upload
 * in an Observable that runs on a new thread and delivers the Response on the Android main thread.
 */
package com.FennoTro.FennoTro.services

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import timber.log.Timber

class MuxService() {

    /**
     * The Observable is cold, so each subscription runs a separate upload. An IOException rethrown
     * by uploadVideo reaches the subscriber's onError.
     */
    fun uploadVideoAsync(baseUrl: String, file: File): Observable<Response?> {
        val uploadVideoObservable =
            Observable.fromCallable { this.uploadVideo(baseUrl, file) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        return uploadVideoObservable
    }

    /**
     * The whole file is sent as a synchronous PUT through Firebase Performance's wrapper, with a
     * new client per call. An IOException is logged and rethrown.
     */
    private fun uploadVideo(baseUrl: String, file: File) : Response? {
        val request = Request.Builder()
            .url(baseUrl)
            .put(RequestBody.create("video/*".toMediaTypeOrNull(), file))
            .build()

        return try {
            val client = OkHttpClient()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            // The Response is returned unclosed, so the subscriber owns its body.
            response
        } catch (e: IOException) {
            Timber.e(e)
            throw e
        }
    }
}
