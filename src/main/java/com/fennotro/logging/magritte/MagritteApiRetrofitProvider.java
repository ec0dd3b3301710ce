/*
 * Builds Retrofit instances whose OkHttp client uses a custom TLS socket factory and trust
 * manager. The client stamps every outgoing request with client headers: a fresh request id,
 * platform, locale and app version. It also adds device and funnel UUIDs from SharedPreferences,
 * an X-Forwarded-For override, and the MFA session token looked up in Realm, each only when
 * present. The base URL and build-variant flag are read when a client is built. ipSpoof and the
 * preference values are read on each intercepted request, so later changes still reach existing
 * clients. Each getRetrofit call creates a new client.
 */
package com.FennoTro.logging.magritte;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.GFMX509TrustManager;
import com.FennoTro.logging.TLSSocketFactory;

import io.realm.Realm;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import timber.log.Timber;

public class MagritteApiRetrofitProvider implements IMagritteRetrofitProvider {

    /**
     * Default used by getMagritteRetrofit unless setBaseUrl replaces it first.
     */
    private String magritteBaseUrl = "https://www.fennotro.com/";
    private Context context;
    // mfa stuff
    SingletonPersonContextManager personContextManager = SingletonPersonContextManager.getInstance();

    /**
     * True selects BODY-level HTTP logging. It is read only while getRetrofit builds a client, so
     * it must be set before that call.
     */
    private boolean buildVariant;

    /**
     * Null until setIpSpoof is called. It is read per request, so a change applies to clients that
     * are already built.
     */
    private String ipSpoof;

    private SharedPreferences sharedPreferences;

    /**
     * Preference keys. When a key is absent, getString returns null and the matching header is
     * left off.
     */
    public static final String DEVICE_UUID = "device_UUID";
    public static final String FUNNEL_UUID = "funnel_UUID";


    public MagritteApiRetrofitProvider(Context context, SharedPreferences sharedPreferences){
        this.ipSpoof = null;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns this so it can be chained before getMagritteRetrofit. Retrofit instances already
     * built keep the URL they were given.
     */
    public MagritteApiRetrofitProvider setBaseUrl(String magritteBaseUrl) {
        this.magritteBaseUrl = magritteBaseUrl;
        return this;
    }

    public void setBuildVariant(boolean buildVariant){
        this.buildVariant = buildVariant;
    }

    public boolean isBuildVariantDebug(){
        return buildVariant;
    }

    @Override
    public Retrofit getMagritteRetrofit() {
        return getRetrofit(this.magritteBaseUrl);
    }

    private String getFunnelIDToken() {
        return sharedPreferences.getString(FUNNEL_UUID, null);
    }

    private String getDeviceUuidID() {
        return sharedPreferences.getString(DEVICE_UUID, null);
    }

    public void setIpSpoof(String ipSpoofString) {
        this.ipSpoof = ipSpoofString;
    }

    /**
     * Interceptors run in the order added, so the logging interceptor sees and logs the request
     * after the custom headers are attached.
     */
    public Retrofit getRetrofit(String baseUrl) {

        OkHttpClient client = null;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        if (isBuildVariantDebug()) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            // headers carry the MFA session token, so release builds log no headers
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }

        try {
            client = new OkHttpClient.Builder()
                      .sslSocketFactory(new TLSSocketFactory(), new GFMX509TrustManager().getX509TrustManager())
                      .addInterceptor(new Interceptor() {
                          @Override
                          public Response intercept(Chain chain) throws IOException {
                              Request request = chain.request();
                              // Keeps the original verb and body, and the builder copies
                              // everything else. Each header() call below replaces any existing
                              // value of that name rather than adding a second one.
                              Request.Builder newRequest = request.newBuilder().method(request.method(), request.body());

                              // add headers
                              if (ipSpoof != null) {
                                  newRequest.header("X-Forwarded-For", ipSpoof);
                              }
                              // A new random UUID per request, so no two requests share an id.
                              newRequest.header("GFM-Client-Request-ID", String.valueOf(UUID.randomUUID()));
                              newRequest.header("GFM-Mobile-App-Platform", "Android");
                              newRequest.header("GFM-Test-Features", "tipping");
                              newRequest.header("Accept-Language", Locale.getDefault().toLanguageTag());

                              // Read at request time, so a UUID stored after the client was built
                              // is still sent.
                              if (getDeviceUuidID() != null) {
                                  newRequest.header("GFM-Device-Uuid", getDeviceUuidID());
                              }
                              if(getFunnelIDToken() != null) {
                                  newRequest.header("GFM-Funnel-Uuid", getFunnelIDToken());
                              }
                              // If the package lookup fails, the error is logged and the request
                              // goes out without the version header.
                              try {
                                  newRequest.header("X-Mobile-App-Version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                              } catch (PackageManager.NameNotFoundException e) {
                                  Timber.e(e);
                              }

                              newRequest.header("User-Agent", "okhttp/3.2.0/mobile_app");
                              newRequest.header("X-Force-Translation", String.valueOf(true));

                              // MFA session token
                              Realm realm = Realm.getDefaultInstance();
                              String maybeMfaSessionToken;
                              // The Realm opened just above is closed in finally even if the token
                              // lookup throws. A null token means the MFA header is skipped.
                              try {
                                  RealmRepository realmRepository = new RealmRepository(realm);
                                  maybeMfaSessionToken = personContextManager.getMFASessionToken(realmRepository);
                              } finally {
                                  realm.close();
                              }
                              if (maybeMfaSessionToken != null) {
                                  newRequest.header("GFM-Mfa-Session-Token", maybeMfaSessionToken);
                              }

                              return chain.proceed(newRequest.build());
                          }
                      })
                      .addInterceptor(interceptor)
                      .build();
        } catch (KeyManagementException e) {
            Timber.e(e,"key management exception");
            // TLS setup failures are rethrown unchecked, so no Retrofit is ever built around a
            // null client.
            throw new IllegalStateException("key management exception", e);
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e , "not such algorithm available");
            throw new IllegalStateException("not such algorithm available", e);
        }

        // RxJava2CallAdapterFactory lets service methods return Rx types, such as the call
        // MagritteLogger subscribes to. Jackson converts the request and response bodies.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
