package com.fennotro.network.di

import collectionutil.CollectionUtils
import collectionutil.EmptyListValue
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.fennotro.database.AppDatabase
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
import cursorutil.CursorHelper
import dispatch.ExecutorHolder
import app.entity.AppDataEntity
import graphql.GraphQlClient
import graphqlapi.EmptyExecutionContext
import graphqlapi.ScalarAdaptersBuilder
import graphqlhttp.ClientHttpEngine
import graphqlhttp.HttpTransport
import graphqlrequest.GraphQlEndpoint
import graphqlsocket.SocketEngine
import graphqlsocket.SocketProtocolFactory
import graphqlsocket.SocketTransport
import graphqlsocket.SocketUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import okhttp3.logging.HttpLoggingInterceptor
import restclient.RetrofitBuilder
import restconverter.ConverterFactory
import roomdb.RoomQuery
import app.update.ApplicationInitializer
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Every provider here constructs a new object on each call; none caches an instance.
 */
@Instrumented
object NetworkModule {
    private const val TIMEOUT_SECONDS = 15L
    private const val WRITE_TIMEOUT_SECONDS = 5L

    /** The given address, or the same path on the server that the system property fennotro.server names. */
    private fun host(url: String): String =
        System.getProperty("fennotro.server")?.let { url.replaceFirst(Regex("^https://[^/]+/?"), it) } ?: url

    fun provideAlgoliaSearchDataSource(): AlgoliaSearchDataSource = AlgoliaSearchDataSource()

    fun provideAppStartDataSource(api: FennoTroApiService) = FennoTroApiDataSource(api)

    fun provideAuthTokenInterceptor(): AuthTokenInterceptor = AuthTokenInterceptor()

    /**
     * This runs on every request through any client given this interceptor, and it does a blocking
     * database read each time before the call proceeds.
     */
    fun provideGFMApiHeaderInterceptor(appDatabase: AppDatabase): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // Reads the single stored app data row, if any
        val dao = appDatabase.appDataDao()
        val roomQuery = RoomQuery.acquire(0, "SELECT * FROM appData")
        // The read below is blocking, so Room throws here if the calling thread is inside a
        // suspending transaction.
        dao.database.assertNotSuspendingTransaction()
        val cursor = ApplicationInitializer.query(dao.database, roomQuery)
        val appData: AppDataEntity? = try {
            // Every column index is resolved before moveToFirst, so a renamed or missing column
            // throws even when the table is empty. The finally block still closes the cursor and
            // releases the query.
            val idColumn = CursorHelper.columnIndexOrThrow(cursor, "_id")
            val deviceUuidColumn = CursorHelper.columnIndexOrThrow(cursor, "deviceUUID")
            val funnelUuidColumn = CursorHelper.columnIndexOrThrow(cursor, "funnelUUID")
            val processorPercentWithVatColumn = CursorHelper.columnIndexOrThrow(cursor, "processorPercentWithVat")
            val vatColumn = CursorHelper.columnIndexOrThrow(cursor, "vat")
            val processorPercentColumn = CursorHelper.columnIndexOrThrow(cursor, "processorPercent")
            val latitudeColumn = CursorHelper.columnIndexOrThrow(cursor, "latitude")
            val longitudeColumn = CursorHelper.columnIndexOrThrow(cursor, "longitude")
            val currencyColumn = CursorHelper.columnIndexOrThrow(cursor, "currency")
            val shouldShowSuggestedUpgradeColumn =
                CursorHelper.columnIndexOrThrow(cursor, "shouldShowSuggestedUpgrade")
            val donorSharePreferencesColumn = CursorHelper.columnIndexOrThrow(cursor, "donorSharePreferences")
            val alternativePricingCurrenciesColumn =
                CursorHelper.columnIndexOrThrow(cursor, "alternativePricingCurrencies")
            val countryFeeTextColumn = CursorHelper.columnIndexOrThrow(cursor, "countryFeeText")
            val privacyPolicyUrlColumn = CursorHelper.columnIndexOrThrow(cursor, "privacyPolicyUrl")
            val termsOfServiceColumn = CursorHelper.columnIndexOrThrow(cursor, "termsOfService")
            val feesServiceUrlColumn = CursorHelper.columnIndexOrThrow(cursor, "feesServiceUrl")
            val webViewColumn = CursorHelper.columnIndexOrThrow(cursor, "webView")
            val forceCampaignPageToBrowserColumn =
                CursorHelper.columnIndexOrThrow(cursor, "forceCampaignPageToBrowser")
            val showEmailOptinColumn = CursorHelper.columnIndexOrThrow(cursor, "showEmailOptin")
            val emailOptinDefaultColumn = CursorHelper.columnIndexOrThrow(cursor, "emailOptinDefault")
            val isFirstTimeAppRunColumn = CursorHelper.columnIndexOrThrow(cursor, "isFirstTimeAppRun")
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                AppDataEntity(
                    cursor.getInt(idColumn),
                    if (cursor.isNull(deviceUuidColumn)) null else cursor.getString(deviceUuidColumn),
                    if (cursor.isNull(funnelUuidColumn)) null else cursor.getString(funnelUuidColumn),
                    if (cursor.isNull(processorPercentWithVatColumn)) null
                    else cursor.getString(processorPercentWithVatColumn),
                    cursor.getInt(vatColumn),
                    if (cursor.isNull(processorPercentColumn)) null else cursor.getString(processorPercentColumn),
                    cursor.getDouble(latitudeColumn),
                    cursor.getDouble(longitudeColumn),
                    if (cursor.isNull(currencyColumn)) null else cursor.getString(currencyColumn),
                    cursor.getInt(shouldShowSuggestedUpgradeColumn) != 0,
                    dao.converters.toDonorSharePreferences(
                        if (cursor.isNull(donorSharePreferencesColumn)) null
                        else cursor.getString(donorSharePreferencesColumn)
                    ),
                    dao.converters.toAlternativePricingCurrencies(
                        if (cursor.isNull(alternativePricingCurrenciesColumn)) null
                        else cursor.getString(alternativePricingCurrenciesColumn)
                    ),
                    if (cursor.isNull(countryFeeTextColumn)) null else cursor.getString(countryFeeTextColumn),
                    if (cursor.isNull(privacyPolicyUrlColumn)) null else cursor.getString(privacyPolicyUrlColumn),
                    if (cursor.isNull(termsOfServiceColumn)) null else cursor.getString(termsOfServiceColumn),
                    if (cursor.isNull(feesServiceUrlColumn)) null else cursor.getString(feesServiceUrlColumn),
                    cursor.getInt(webViewColumn) != 0,
                    cursor.getInt(forceCampaignPageToBrowserColumn) != 0,
                    cursor.getInt(showEmailOptinColumn) != 0,
                    cursor.getInt(emailOptinDefaultColumn) != 0,
                    cursor.getInt(isFirstTimeAppRunColumn) != 0
                )
            } else {
                // With no stored row, the device and funnel values are skipped, while the
                // remaining values further down are still applied.
                null
            }
        } finally {
            // This runs even when a column lookup or a converter throws, so neither the cursor nor
            // the query object is left open; the exception still reaches the caller.
            cursor.close()
            roomQuery.release()
        }
        appData?.let {
            builder.d("GFM-Device-Uuid", it.deviceUuid)
            builder.d("GFM-Funnel-Uuid", it.funnelUuid)
        }
        // A fresh random id is made on each pass through this interceptor, so separate requests
        // carry separate values.
        builder.d("GFM-Client-Request-ID", UUID.randomUUID().toString())
        builder.d("GFM-Mobile-App-Platform", "Android")
        // Locale.toString joins language and country with an underscore, giving "en_US" for US
        // English.
        builder.d("Accept-Language", Locale.getDefault().toString())
        builder.d("User-Agent", "okhttp/4.2.0/mobile_app")
        builder.d("X-Mobile-App-Version", "9.3.0")
        builder.d("X-Force-Translation", "true")
        builder.d("client-name", "AndroidExampleApp Client")
        builder.d("client-version", "1.0.0")
        builder.d("X-Captcha-Enabled", true.toString())
        chain.proceed(OkHttp3Instrumentation.build(builder))
    }

    /**
     * Each call builds a new Retrofit instance around the given client, so every request from this
     * service passes through that client's interceptors.
     */
    fun provideFennoTroApiService(okHttpClient: OkHttpClient): FennoTroApiService {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://api.donations.example/"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(FennoTroApiService::class.java)
    }

    /**
     * This shares its base URL with FennoTroApiService but is a separate Retrofit instance.
     */
    fun provideFennoTroDonationService(okHttpClient: OkHttpClient): FennoTroDonationService {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://api.donations.example/"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(FennoTroDonationService::class.java)
    }

    fun provideFennoTroGatewayService(okHttpClient: OkHttpClient): FennoTroGatewayService {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://gateway.donations.example/"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(FennoTroGatewayService::class.java)
    }

    fun provideFennoTroGatewayServiceV1(okHttpClient: OkHttpClient): FennoTroGatewayServiceV1 {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://gateway.donations.example/"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(FennoTroGatewayServiceV1::class.java)
    }

    /**
     * The qualifier selects the client from providePersonOkhttpClient, which is given
     * AuthTokenInterceptor and has no HttpLoggingInterceptor.
     */
    fun provideFennoTroPersonService(@PersonOkHttp okHttpClient: OkHttpClient): FennoTroPersonService {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://api.donations.example/person/v2/"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(FennoTroPersonService::class.java)
    }

    fun provideFennoTroProfileService(okHttpClient: OkHttpClient): FennoTroProfilePhotoService {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://profile-photos.example"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(FennoTroProfilePhotoService::class.java)
    }

    fun provideOkHttpClient(
        gfmApiHeaderInterceptor: Interceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        unsuccessfulResponseLoggingInterceptor: UnsuccessfulResponseLoggingInterceptor
    ): OkHttpClient {
        // At BODY level, request and response headers and full bodies are logged for every call
        // through this client.
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val builder = OkHttpClient.Builder()
        builder.a(gfmApiHeaderInterceptor)
        builder.a(loggingInterceptor)
        builder.a(unauthorizedInterceptor)
        builder.a(authenticationInterceptor)
        builder.d.add(unsuccessfulResponseLoggingInterceptor)
        builder.A = Util.b(WRITE_TIMEOUT_SECONDS, TimeUnit.MINUTES)
        builder.z = Util.b(TIMEOUT_SECONDS, TimeUnit.MINUTES)
        builder.y = Util.b(TIMEOUT_SECONDS, TimeUnit.MINUTES)
        return OkHttpClient(builder)
    }

    /**
     * Unlike provideOkHttpClient, this builds no logging interceptor and sets no timeout fields,
     * so the builder's defaults stay in place.
     */
    @PersonOkHttp
    fun providePersonOkhttpClient(
        authTokenInterceptor: AuthTokenInterceptor,
        gfmApiHeaderInterceptor: Interceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        unsuccessfulResponseLoggingInterceptor: UnsuccessfulResponseLoggingInterceptor

    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.a(gfmApiHeaderInterceptor)
        builder.a(authTokenInterceptor)
        builder.a(unauthorizedInterceptor)
        builder.a(authenticationInterceptor)
        builder.a(unsuccessfulResponseLoggingInterceptor)
        return OkHttpClient(builder)
    }

    fun providePushNotificationService(): PushNotificationService =
        PushNotificationService(
            BrazeLogger,
            BrazeConfig.Builder(),
            Braze.Companion
        )

    fun provideShortUrlService(okHttpClient: OkHttpClient): ShortUrlService {
        val builder = RetrofitBuilder()
        builder.baseUrl(host("https://short.example/url-shortener/v1/"))
        builder.converterFactories.add(ConverterFactory.create())
        builder.callFactory = okHttpClient
        return builder.build().create(ShortUrlService::class.java)
    }

    fun provideUnsuccessfulResponseLoggingInterceptor(): UnsuccessfulResponseLoggingInterceptor =
        UnsuccessfulResponseLoggingInterceptor()

    /**
     * This builds its own OkHttpClient, handed only the header and authorization interceptors
     * rather than the REST client's logging, unauthorized, authentication and failure-logging
     * interceptors. The HTTP and socket engines both use this one client.
     */
    fun providesApolloClient(
        gfmApiHeaderInterceptor: Interceptor,
        authorizationInterceptor: AuthorizationInterceptor
    ): GraphQlClient {
        val scalarAdaptersBuilder = ScalarAdaptersBuilder()
        val interceptors = ArrayList<Any>()
        val httpInterceptors = ArrayList<Any>()
        val executionContext = EmptyExecutionContext.instance
        val dispatcher = ExecutorHolder.defaultDispatcher
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.a(gfmApiHeaderInterceptor)
        okHttpBuilder.a(authorizationInterceptor)
        val client = OkHttpClient(okHttpBuilder)
        val httpEngine = ClientHttpEngine(client)
        val socketEngine = SocketEngine(client)
        val transportInterceptors = ArrayList<Any>()
        transportInterceptors.clear()
        // httpInterceptors is never filled, so the HTTP transport receives an empty interceptor
        // list.
        transportInterceptors.addAll(httpInterceptors)
        val endpoint = GraphQlEndpoint(host("https://graphql.donations.example/graphql"))
        val httpTransport = HttpTransport(endpoint, httpEngine, transportInterceptors, false)
        val socketHeaders = ArrayList<Any>()
        // Subscriptions use the same https address as queries.
        val socketUrl = SocketUrl(host("https://graphql.donations.example/graphql"), null)
        // Subscriptions share the HTTP client; idle sockets close after 60 seconds
        val socketTransport =
            SocketTransport(socketUrl, socketHeaders, socketEngine, 60000L, SocketProtocolFactory(), null)
        val scalarAdapters = scalarAdaptersBuilder.build()
        // Both interceptor lists stay empty, so the client is built with no GraphQL-level
        // interceptors.
        val allInterceptors = CollectionUtils.plus(EmptyListValue.instance, interceptors)
        return GraphQlClient(httpTransport, scalarAdapters, socketTransport, allInterceptors, executionContext)
    }

    fun recaptchaManager(): RecaptchaManager {
        return RecaptchaManager()
    }
}
