/*
 * Builds Retrofit clients for Google's API host and its OAuth2 host, each with Jackson JSON
 * conversion, RxJava2 call adapters and an OkHttp client that logs headers. Each getter builds a
 * fresh OkHttpClient and Retrofit on every call and nothing is cached, so a caller that wants to
 * reuse connections should keep the returned instance.
 */
package com.FennoTro.services.api.config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class YouTubeRetrofitProvider {
    /**
     * Connect timeout in seconds; read and write use the next constant, also 50 seconds.
     */
    private static final long TIMEOUT_LENGTH = 50L;
    private static final long READ_WRITE_TIMEOUT_LENGTH = 50L;
    /**
     * Default base URLs; both end with a slash, which Retrofit requires when a base URL has a
     * path.
     */
    private static String YOUTUBE_BASE_URL = "https://www.googleapis.com/";
    private static String GOOGLE_URL = "https://accounts.google.com/o/oauth2/";

    public Retrofit getGoogleAuthRetrofit(){
        return getRetrofit(GOOGLE_URL);
    }

    public Retrofit getYouTubeRetrofit(){
        return getRetrofit(YOUTUBE_BASE_URL);
    }

    private Retrofit getRetrofit(String endPoint) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response lines and headers but not bodies; the
        // Authorization value is redacted so tokens do not reach the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpLoggingInterceptor.redactHeader("Authorization");

        OkHttpClient okHttpClient = getOKHttpClient(httpLoggingInterceptor);

        // If the fennotro.server system property is set, it replaces the endpoint for both getters
        // alike, so the Google and YouTube clients then point at the same host. Its value must
        // also end with a slash when it has a path, or the builder throws
        // IllegalArgumentException.
        return new Retrofit.Builder().baseUrl(System.getProperty("fennotro.server", endPoint))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * OkHttp runs application interceptors in the order they are added: the rebuilding one first,
     * then the logger, which therefore sees the rebuilt request.
     */
    private static OkHttpClient getOKHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                // Rebuilds each request with its original method and body
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder()
                                .method(original.method(), original.body());
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(TIMEOUT_LENGTH, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT_LENGTH, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT_LENGTH, TimeUnit.SECONDS)
                .build();
        return okHttpClient;
    }
}
