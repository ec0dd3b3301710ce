/*
 * Builds the app's network objects as plain factory functions: a shared header interceptor, two
 * OkHttp clients, Retrofit services, an Apollo GraphQL client and a few standalone helpers. The
 * interceptor from provideGFMApiHeaderInterceptor is passed into provideOkHttpClient,
 * providePersonOkhttpClient and providesApolloClient, and each Retrofit provider takes one of
 * those clients as its call factory. Every base URL goes through host, so setting the
 * fennotro.server system property before these are built redirects all of them to one server.
 * sessionToken is shared mutable state that provideSessionInterceptor reads on every request, so
 * it should be assigned before calls that need the token.
 */
package com.fennotro.network.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.fennotro.database.model.AppDataEntity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.fennotro.database.AppDatabase
import com.fennotro.mobile.BuildConfig
import com.fennotro.network.interceptors.AuthenticationInterceptor
import com.fennotro.network.interceptors.AuthorizationInterceptor
import com.fennotro.network.interceptors.UnauthorizedInterceptor
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor
import com.fennotro.network.model.AuthTokenInterceptor
import com.fennotro.network.notifications.PushNotificationService
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.AlgoliaSearchDataSource
import com.fennotro.network.remote.FennoTroApiDataSource
import com.fennotro.network.retrofit.FennoTroApiService
import com.fennotro.network.retrofit.FennoTroDonationService
import com.fennotro.network.retrofit.FennoTroGatewayService
import com.fennotro.network.retrofit.FennoTroGatewayServiceV1
import com.fennotro.network.retrofit.FennoTroPersonService
import com.fennotro.network.retrofit.FennoTroProfilePhotoService
import com.fennotro.network.retrofit.ShortUrlService
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Marks the object for New Relic's agent, matching the OkHttp3Instrumentation.build call in the
 * header interceptor.
 */
@Instrumented
object NetworkModule {
    /**
     * Read and connect limit used only by provideOkHttpClient; the person and Apollo clients keep
     * OkHttp's default timeouts.
     */
    private const val TIMEOUT_SECONDS = 15L
    /**
     * Write limit, shorter than the read limit and also applied only in provideOkHttpClient.
     */
    private const val WRITE_TIMEOUT_SECONDS = 5L

    /** The given address, or the same path on the server that the system property fennotro.server names. */
    private fun host(url: String): String =
        System.getProperty("fennotro.server")?.let { url.replaceFirst(Regex("^https://[^/]+/?"), it) } ?: url

    /**
     * Each provider here returns a new instance per call; nothing is cached in this object, so
     * sharing is up to the caller.
     */
    fun provideAlgoliaSearchDataSource(): AlgoliaSearchDataSource = AlgoliaSearchDataSource()

    fun provideAppStartDataSource(api: FennoTroApiService) = FennoTroApiDataSource(api)

    fun provideAuthTokenInterceptor(): AuthTokenInterceptor = AuthTokenInterceptor()

    /**
     * Rebuilds each request with client headers; header() replaces any value of the same name, so
     * these override headers set by Retrofit annotations.
     */
    fun provideGFMApiHeaderInterceptor(appDatabase: AppDatabase): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // Reads the single stored app data row, if any. The read is blocking, so Room throws here
        // if the calling thread is inside a suspending transaction; with no stored row, the device
        // and funnel values are skipped, while the remaining values further down are still applied.
        val appData: AppDataEntity? = appDatabase.appDataDao().get()
        appData?.let {
            builder.header("GFM-Device-Uuid", it.deviceUUID)
            builder.header("GFM-Funnel-Uuid", it.funnelUUID)
        }
        // Application interceptors run once per call, so redirects and retries that OkHttp
        // performs internally reuse this ID rather than getting a new one.
        builder.header("GFM-Client-Request-ID", UUID.randomUUID().toString())
        builder.header("GFM-Mobile-App-Platform", "Android")
        // Locale.toLanguageTag joins language and country with a hyphen, giving "en-US" for US
        // English.
        builder.header("Accept-Language", Locale.getDefault().toLanguageTag())
        builder.header("User-Agent", "okhttp/4.2.0/mobile_app")
        builder.header("X-Mobile-App-Version", "9.3.0")
        builder.header("X-Force-Translation", "true")
        builder.header("client-name", "AndroidExampleApp Client")
        builder.header("client-version", "1.0.0")
        // Always sent as the string "true".
        builder.header("X-Captcha-Enabled", true.toString())
        // Builds the request through New Relic's wrapper instead of builder.build(); proceed then
        // hands it to the next interceptor in the chain.
        chain.proceed(OkHttp3Instrumentation.build(builder))
    }

    /**
     * Each Retrofit provider makes a fresh Retrofit with a Gson converter and the passed client as
     * call factory, so that client's interceptors and timeouts govern the service's headers and
     * limits.
     */
    fun provideFennoTroApiService(okHttpClient: OkHttpClient): FennoTroApiService {
        val builder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in '/', so whatever host returns
        // must keep the trailing slash.
        builder.baseUrl(host("https://api.donations.example/"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(FennoTroApiService::class.java)
    }

    /**
     * This shares its base URL with FennoTroApiService but is a separate Retrofit instance.
     */
    fun provideFennoTroDonationService(okHttpClient: OkHttpClient): FennoTroDonationService {
        val builder = Retrofit.Builder()
        builder.baseUrl(host("https://api.donations.example/"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(FennoTroDonationService::class.java)
    }

    fun provideFennoTroGatewayService(okHttpClient: OkHttpClient): FennoTroGatewayService {
        val builder = Retrofit.Builder()
        builder.baseUrl(host("https://gateway.donations.example/"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(FennoTroGatewayService::class.java)
    }

    /**
     * Same gateway host as provideFennoTroGatewayService; the two differ only in the interface
     * Retrofit implements.
     */
    fun provideFennoTroGatewayServiceV1(okHttpClient: OkHttpClient): FennoTroGatewayServiceV1 {
        val builder = Retrofit.Builder()
        builder.baseUrl(host("https://gateway.donations.example/"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(FennoTroGatewayServiceV1::class.java)
    }

    fun provideFennoTroPersonService(@PersonOkHttp okHttpClient: OkHttpClient): FennoTroPersonService {
        val builder = Retrofit.Builder()
        builder.baseUrl(host("https://api.donations.example/person/v2/"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(FennoTroPersonService::class.java)
    }

    /**
     * This base URL has no path or trailing slash; Retrofit accepts it because the root path '/'
     * is implied, and host's optional slash in the regex still matches it.
     */
    fun provideFennoTroProfileService(okHttpClient: OkHttpClient): FennoTroProfilePhotoService {
        val builder = Retrofit.Builder()
        builder.baseUrl(host("https://profile-photos.example"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(FennoTroProfilePhotoService::class.java)
    }

    fun provideOkHttpClient(
        gfmApiHeaderInterceptor: Interceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        unsuccessfulResponseLoggingInterceptor: UnsuccessfulResponseLoggingInterceptor
    ): OkHttpClient {
        // Only a debug build logs: at BODY level, request and response headers and full bodies of
        // every call through this client; a release build logs nothing.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order added: headers first so the logger sees them,
        // while the unauthorized and authentication interceptors run after the logger, so anything
        // they add to the request is not logged.
        builder.addInterceptor(gfmApiHeaderInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(unauthorizedInterceptor)
        builder.addInterceptor(authenticationInterceptor)
        // As a network interceptor it runs once per network attempt, including each redirect hop,
        // and sees the raw response before OkHttp follows it.
        builder.addNetworkInterceptor(unsuccessfulResponseLoggingInterceptor)
        builder.writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return builder.build()
    }

    @PersonOkHttp
    fun providePersonOkhttpClient(
        authTokenInterceptor: AuthTokenInterceptor,
        gfmApiHeaderInterceptor: Interceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        unsuccessfulResponseLoggingInterceptor: UnsuccessfulResponseLoggingInterceptor

    ): OkHttpClient {
        // Unlike provideOkHttpClient, this client keeps default timeouts and adds the
        // unsuccessful-response logger as an application interceptor, so it sees only the final
        // response after redirects.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(gfmApiHeaderInterceptor)
        // The auth token interceptor runs right after the shared headers and before the
        // unauthorized and authentication interceptors.
        builder.addInterceptor(authTokenInterceptor)
        builder.addInterceptor(unauthorizedInterceptor)
        builder.addInterceptor(authenticationInterceptor)
        builder.addInterceptor(unsuccessfulResponseLoggingInterceptor)
        return builder.build()
    }

    /**
     * Hands over Braze's logger, a fresh config builder and the Braze companion; no Braze
     * configuration is applied in this method.
     */
    fun providePushNotificationService(): PushNotificationService =
        PushNotificationService(
            BrazeLogger,
            BrazeConfig.Builder(),
            Braze.Companion
        )

    fun provideShortUrlService(okHttpClient: OkHttpClient): ShortUrlService {
        val builder = Retrofit.Builder()
        builder.baseUrl(host("https://short.example/url-shortener/v1/"))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callFactory(okHttpClient)
        return builder.build().create(ShortUrlService::class.java)
    }

    fun provideUnsuccessfulResponseLoggingInterceptor(): UnsuccessfulResponseLoggingInterceptor =
        UnsuccessfulResponseLoggingInterceptor()

    /**
     * Builds its own OkHttp client with only the header and authorization interceptors, without
     * the logging, unauthorized or authentication interceptors of provideOkHttpClient.
     */
    fun providesApolloClient(
        gfmApiHeaderInterceptor: Interceptor,
        authorizationInterceptor: AuthorizationInterceptor
    ): ApolloClient {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.addInterceptor(gfmApiHeaderInterceptor)
        okHttpBuilder.addInterceptor(authorizationInterceptor)
        // A new client is built on each call, so it shares no connection pool with the other
        // clients here.
        val client = okHttpBuilder.build()
        val httpEngine = DefaultHttpEngine(client)
        // The socket engine gets the same client, so WebSocket handshakes pass through the same
        // two interceptors as HTTP queries.
        val socketEngine = DefaultWebSocketEngine(client)
        // No HTTP interceptors and no GraphQL-level interceptors are added, so the client is built
        // with none.
        return ApolloClient.Builder()
            .serverUrl(host("https://graphql.donations.example/graphql"))
            .httpEngine(httpEngine)
            .webSocketServerUrl(host("https://graphql.donations.example/graphql"))
            // Subscriptions share the HTTP client; idle sockets close after 60 seconds
            .webSocketEngine(socketEngine)
            .webSocketIdleTimeoutMillis(60000L)
            .build()
    }

    /** The session token of the application component's graph; its DataStoreManager points this at the stored one. */
    @Volatile
    var sessionToken: suspend () -> String? = { null }

    /** The application component binds no AuthenticationInterceptor: its clients send the stored session token this way. */
    fun provideSessionInterceptor(): AuthenticationInterceptor = AuthenticationInterceptor { chain ->
        val token = runBlocking { sessionToken() }
        // runBlocking above blocks the calling thread until the suspend lambda returns; a null or
        // empty token sends the request unchanged.
        if (token.isNullOrEmpty()) {
            chain.proceed(chain.request())
        } else {
            // The token goes out twice; with token "abc" the request gains "X-Auth-Token: abc" and
            // "Cookie: passport2=abc;". addHeader appends, so an existing Cookie header stays and
            // a second one is added.
            chain.proceed(chain.request().newBuilder().addHeader("X-Auth-Token", token).addHeader("Cookie", "passport2=$token;").build())
        }
    }

    /**
     * Returns a new RecaptchaManager on each call; no instance is kept here.
     */
    fun recaptchaManager(): RecaptchaManager {
        return RecaptchaManager()
    }
}
