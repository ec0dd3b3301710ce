package com.FennoTro.logging.magritte;

import retrofit2.Retrofit;

/**
 * Interface used to get a retrofit instance for the magritte endpoint
 */
public interface IMagritteRetrofitProvider {

    Retrofit getMagritteRetrofit();

}
