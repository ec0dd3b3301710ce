/*
 * Declares a suspendable upload of a multipart profile-photo body for a user, yielding the
 * Retrofit Response whose body carries no data.
 */
package com.fennotro.data.repository;

import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface FennoTroProfilePhotoRepository {

    Object saveProfilePhoto(
            String userId,
            MultipartBody file,
            Continuation<? super Response<Unit>> continuation
    );
}
