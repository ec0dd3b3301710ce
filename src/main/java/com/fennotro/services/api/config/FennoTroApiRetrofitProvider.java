/*
 * Builds a fresh Retrofit client on each getter call and points it at one of the stored base URLs;
 * the BFF getters add a path segment such as "v1/" or "share/". The setters fill the URLs and
 * options first. getRetrofit then wires an OkHttpClient whose first interceptor stamps device,
 * locale, version and MFA headers on every request before the logging interceptor and the network
 * see it. ipSpoof is read per request, so a later setIpSpoof reaches clients already built, while
 * buildVariant is read only when a client is built.
 */
package com.FennoTro.services.api.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.magritte.MagritteApiRetrofitProvider;

import io.realm.Realm;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import timber.log.Timber;

/**
 * Builds the Retrofit clients of the FennoTro APIs from four base URLs: the mobile API, the BFF,
 * the web site (forgot password) and a custom one. Every request carries the device headers and the
 * stored MFA session token.
 */
public class FennoTroApiRetrofitProvider implements IRetrofitProvider {

    /**
     * Seconds, applied alike to the connect, read and write timeouts.
     */
    private static final long TIMEOUT_LENGTH = 50L;

    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final SingletonPersonContextManager personContextManager = SingletonPersonContextManager.getInstance();

    private String baseUrl;
    private String forgotPasswordBaseUrl;
    private String customBaseUrl;
    private String bFFBaseUrl;
    private boolean buildVariant;
    private String ipSpoof;

    public FennoTroApiRetrofitProvider(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns this so the URL setters can be chained. The URL must be set before any getter that
     * uses it, because withSlash calls endsWith on it.
     */
    @Override
    public FennoTroApiRetrofitProvider setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    @Override
    public FennoTroApiRetrofitProvider setForgotPasswordBaseUrl(String url) {
        this.forgotPasswordBaseUrl = url;
        return this;
    }

    public FennoTroApiRetrofitProvider setCustomBaseUrl(String url) {
        this.customBaseUrl = url;
        return this;
    }

    public FennoTroApiRetrofitProvider setBFFBaseUrl(String url) {
        this.bFFBaseUrl = url;
        return this;
    }

    /**
     * Read in getRetrofit: true logs full headers and bodies, false logs only the request and
     * response lines.
     */
    public void setBuildVariant(boolean buildVariant) {
        this.buildVariant = buildVariant;
    }

    @Override
    public void setIpSpoof(String ipSpoof) {
        this.ipSpoof = ipSpoof;
    }

    @Override
    public Retrofit getCustomRetrofit() {
        // Unlike the BFF getters this adds no path segment; getRetrofit still appends the trailing
        // slash.
        return getRetrofit(customBaseUrl);
    }

    @Override
    public Retrofit getBFFRetrofit() {
        // A BFF base of "host/api" yields "host/api/v1/". The inner withSlash keeps a base that
        // already ends in a slash from becoming "host/api//v1/".
        return getRetrofit(withSlash(bFFBaseUrl) + "v1/");
    }

    @Override
    public Retrofit getBFFRetrofitV2() {
        return getRetrofit(withSlash(bFFBaseUrl) + "v2/");
    }

    @Override
    public Retrofit getBFFWebRetrofit() {
        return getRetrofit(withSlash(bFFBaseUrl) + "web/");
    }

    @Override
    public Retrofit getGoogleMapsRetrofit() {
        return getRetrofit(withSlash(bFFBaseUrl) + "maps/");
    }

    @Override
    @Deprecated
    public Retrofit getForgotPasswordRetrofit() {
        return getRetrofit(forgotPasswordBaseUrl);
    }

    @Override
    public Retrofit getUrlShortenerRetrofit() {
        return getRetrofit(withSlash(bFFBaseUrl) + "share/");
    }

    @Override
    public Retrofit getDataCloudService() {
        return getRetrofit(withSlash(bFFBaseUrl) + "datacloud/");
    }

    @Override
    public Retrofit getCoRetrofit() {
        // getCoRetrofit, getDonorRetrofit, getPersonRetrofit, getLoginRetrofit and
        // getCampaignRetrofit all target baseUrl unchanged, yet each call returns a separate
        // client.
        return getRetrofit(baseUrl);
    }

    @Override
    public Retrofit getDonorRetrofit() {
        return getRetrofit(baseUrl);
    }

    @Override
    public Retrofit getFundService() {
        return getRetrofit(forgotPasswordBaseUrl);
    }

    @Override
    public Retrofit getPersonRetrofit() {
        return getRetrofit(baseUrl);
    }

    @Override
    public Retrofit getPersonV2Retrofit() {
        return getRetrofit(withSlash(baseUrl) + "v2/");
    }

    @Override
    public Retrofit getLoginRetrofit() {
        return getRetrofit(baseUrl);
    }

    @Override
    public Retrofit getCampaignRetrofit() {
        return getRetrofit(baseUrl);
    }

    /**
     * Retrofit rejects a base URL without a trailing slash, so every URL passes through here:
     * "a/b" becomes "a/b/" and "a/b/" stays as it is.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    private Retrofit getRetrofit(String url) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(buildVariant ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Copies the request with its method and body, so the header calls below build
                    // on the original.
                    Request.Builder newRequest = request.newBuilder().method(request.method(), request.body());
                    if (ipSpoof != null) {
                        newRequest.header("X-Forwarded-For", ipSpoof);
                    }
                    // header() replaces any earlier value of the same name, and each request gets
                    // a new random UUID.
                    newRequest.header("GFM-Client-Request-ID", String.valueOf(UUID.randomUUID()));
                    newRequest.header("GFM-Mobile-App-Platform", "Android");
                    newRequest.header("Accept-Language", Locale.getDefault().toLanguageTag());
                    // The device UUID is optional; when none is stored, the header is left out.
                    String deviceUuid = sharedPreferences.getString(MagritteApiRetrofitProvider.DEVICE_UUID, null);
                    if (deviceUuid != null) {
                        newRequest.header("GFM-Device-Uuid", deviceUuid);
                    }
                    try {
                        // If the package lookup fails, the error is logged and the request goes on
                        // without a version header.
                        newRequest.header("X-Mobile-App-Version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        Timber.e(e);
                    }
                    // The session token is a parameter of each call. The stored MFA session token
                    // is read per request and goes on every call that does not name one itself.
                    if (request.header("GFM-Mfa-Session-Token") == null) {
                        String mfaSessionToken;
                        // A Realm instance is tied to the thread that opened it, so each lookup
                        // opens and closes its own instance on the OkHttp thread.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            mfaSessionToken = personContextManager.getMFASessionToken(new RealmRepository(realm));
                        }
                        if (mfaSessionToken != null) {
                            newRequest.header("GFM-Mfa-Session-Token", mfaSessionToken);
                        }
                    }
                    return chain.proceed(newRequest.build());
                })
                .addInterceptor(logging)
                .connectTimeout(TIMEOUT_LENGTH, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_LENGTH, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_LENGTH, TimeUnit.SECONDS)
                .build();

        // Jackson converts the bodies, and the RxJava2 adapter lets services return Rx types as
        // well as plain calls.
        return new Retrofit.Builder()
                .baseUrl(withSlash(url))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
