/*
 * Builds one Retrofit instance over an OkHttpClient whose interceptor stamps every request with
 * app, version, device, funnel and session headers. Each backend endpoint is then exposed twice: a
 * blocking method that executes the call, and an async method that wraps it in an Observable from
 * IAsyncFactory. The interceptor reads SharedPreferences and Realm on each request, so values
 * stored there later still reach later requests. Most blocking methods pass the Retrofit response
 * to IErrorHandlingService; the charity lookup instead logs errors and returns null.
 */
package com.FennoTro.services.api.legacy_api_service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.GFMX509TrustManager;
import com.FennoTro.logging.TLSSocketFactory;
import com.FennoTro.services.api.legacy_api_service.model.CharityModel;
import com.FennoTro.services.api.legacy_api_service.model.DefaultThankYouModel;
import com.FennoTro.services.api.legacy_api_service.model.DonationReplyModel;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import timber.log.Timber;

public class LegacyService implements ILegacyService {
    /**
     * All setup happens here. A TLS setup failure surfaces as IllegalStateException, so no
     * instance exists without a built client.
     */
    public LegacyService(Context context, final String baseUrl,
                         IAsyncFactory asyncFactory,
                         SharedPreferences sharedPreferences,
                         IErrorHandlingService errorHandlingService) {
        this.context = context;
        this.asyncFactory = asyncFactory;
        this.sharedPreferences = sharedPreferences;
        this.errorHandlingService = errorHandlingService;

        // HEADERS level logs request and response lines and headers, but no bodies. This
        // interceptor is added after the custom one, so it logs the final headers, and the three
        // redacted names cover the token headers set by Retrofit and by the interceptor.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // keep credentials out of the header log
        logging.redactHeader("X-Auth-Token");
        logging.redactHeader("GFM-Mfa-Session-Token");
        logging.redactHeader("Cookie");

        OkHttpClient client = null;
        try {
            // Every connection made by this client goes through the custom socket factory and
            // trust manager.
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(new TLSSocketFactory(), new GFMX509TrustManager().getX509TrustManager())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();

                            // Rebuilds the request with its original method and body, then sets
                            // headers. header() replaces any earlier value of the same name, which
                            // is why the X-Mobile-App value set by Retrofit ends up as "true".
                            Request.Builder builder = request.newBuilder()
                                    .method(request.method(), request.body())
                                    .header("X-Mobile-App-Platform", "Android")
                                    .header("X-Mobile-App", "true")
                                    .header("GFM-Client-Request-ID", String.valueOf(UUID.randomUUID()))
                                    .header("X-Mobile-App-Version", Build.VERSION.RELEASE)
                                    .header("User-Agent", "okhttp/3.2.0/mobile_app");

                            String sessionToken;
                            // A Realm is opened and closed within each request, on the thread
                            // running the interceptor, so the token is read fresh each time.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                sessionToken = SingletonPersonContextManager.getInstance().getMFASessionToken(new RealmRepository(realm));
                            }

                            // Without an MFA token both session headers are left out rather than
                            // sent empty.
                            if(sessionToken != null) {
                                builder.header("GFM-Mfa-Session-Token", sessionToken);
                                // The same token is also sent as the wpsig cookie value.
                                builder.header("Cookie", "wpsig=" + sessionToken);
                            }
                            try {
                                // On NameNotFoundException the error is logged and the request
                                // still goes out with the OS release as its version.
                                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                                builder.header("X-Mobile-App-Version", pInfo.versionName);

                            } catch (PackageManager.NameNotFoundException exception) {
                                Timber.e(exception);
                            }
                            // A key never stored returns null, and the header is then skipped.
                            if(getDeviceUuidID() != null){
                                builder.header("GFM-Device-Uuid", getDeviceUuidID());
                            }
                            if(getFunnelIDToken() != null) {
                                builder.header("GFM-Funnel-Uuid", getFunnelIDToken());
                            }

                            // The logging interceptor runs inside proceed, so it sees the headers
                            // set here.
                            Response response = chain.proceed(builder.build());

                            return response;
                        }
                    })
                    .addInterceptor(logging)
                    .build();
        } catch (KeyManagementException e) {
            // Both TLS setup failures are logged and rethrown unchecked, so the constructor fails
            // instead of handing Retrofit a null client.
            Timber.e(e, "key management exception");
            throw new IllegalStateException("key management exception", e);
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "not such algorithm available");
            throw new IllegalStateException("not such algorithm available", e);
        }

        // Retrofit rejects a baseUrl whose path does not end in a slash; the relative paths in
        // ILegacyApiServiceClient resolve under it.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Returns null when nothing was stored under FUNNEL_UUID.
     */
    private String getFunnelIDToken() {
        return sharedPreferences.getString(FUNNEL_UUID, null);
    }

    private String getDeviceUuidID(){
        return sharedPreferences.getString(DEVICE_UUID, null);
    }

    /**
     * Shared-preference keys read by the interceptor; ids must be stored under these exact names
     * for the device and funnel headers to be sent.
     */
    public static final String DEVICE_UUID = "device_UUID";
    public static final String FUNNEL_UUID = "funnel_UUID";
    private Context context;
    private IAsyncFactory asyncFactory;
    private SharedPreferences sharedPreferences;
    private IErrorHandlingService errorHandlingService;
    /**
     * Public and non-final, so other code can replace it; every blocking method reads it at call
     * time.
     */
    public Retrofit retrofit;

    @Override
    public Observable<LegacyServicePostResponseModel> saveDefaultThanksAsync(final String text, final String url, final String authToken) {

        // The lambda defers the HTTP call until the factory's Observable runs it.
        return asyncFactory.createObservable(() -> saveDefaultThanks(text, url, authToken));
    }

    /**
     * Creates a service proxy from Retrofit and executes synchronously on the calling thread, so
     * it must not run on Android's main thread. What counts as an error is left to
     * filterResponseForErrors.
     */
    public LegacyServicePostResponseModel saveDefaultThanks(String text, String url, String authToken) throws IOException {
        retrofit2.Response<LegacyServicePostResponseModel> response =
                retrofit.create(ILegacyApiServiceClient.class).saveDefaultThankYou(text, url, authToken, true).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<DefaultThankYouModel> getDefaultThanksAsync(final String url, final String authToken) {
        // The map is an identity step; each value passes through unchanged.
        return asyncFactory.createObservable(() -> getDefaultThanks(url, authToken)).map(model -> model);
    }

    public DefaultThankYouModel getDefaultThanks(String url, String authToken) throws IOException {
        retrofit2.Response<DefaultThankYouModel> response = retrofit.create(ILegacyApiServiceClient.class).getDefaultThankYou(url, authToken, true).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<DonationReplyModel> sendThankDonorMessageAsync(final String thankYouMessage, final long donation_id, final String fundUrl, final String auth_token) {

        return asyncFactory.createObservable(new Callable<DonationReplyModel>() {
            @Override
            public DonationReplyModel call() throws Exception {
                // donation_id is boxed to Long here, so this path never passes null.
                return sendThankDonorMessage(thankYouMessage, donation_id, fundUrl, auth_token);
            }
        }).map(new Function<DonationReplyModel, DonationReplyModel>() {
            @Override
            public DonationReplyModel apply(DonationReplyModel donationReplyModel) {
               return donationReplyModel;
            }
        });
    }

    /**
     * donationId is unboxed into Retrofit's long field, so a null value throws
     * NullPointerException before any request is made.
     */
    public DonationReplyModel sendThankDonorMessage(String message, Long donationId, String url, String authToken) throws IOException {
        // The reply type is always sent as "1".
        retrofit2.Response<DonationReplyModel> response = retrofit.create(ILegacyApiServiceClient.class).send_thank_donor_message("1", donationId, message, url, authToken, true).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<List<CharityModel>> getCharityListByQueryAsync(String auth_token, String query) {
        return asyncFactory.createObservable(new Callable<List<CharityModel>>() {
            @Override
            public List<CharityModel> call() throws Exception {
                // getCharityListByQuery catches IOException itself, so a failure reaches this
                // Observable as a null list rather than as an exception.
                return getCharityListByQuery(auth_token, query);
            }
        });
    }

    /**
     * Unlike the other blocking methods, this one skips errorHandlingService. A non-2xx response
     * or an IOException is logged and the method returns null, so callers must check for null as
     * well as for an empty list.
     */
    public List<CharityModel> getCharityListByQuery(String auth_token, String query) {
        List<CharityModel> charityModelList = null;
        try {
            retrofit2.Response<List<CharityModel>> charityModelResponse = retrofit.create(ILegacyApiServiceClient.class).query_charity(auth_token, query).execute();
            if (charityModelResponse.isSuccessful()) {
                charityModelList = charityModelResponse.body();
            } else if (charityModelResponse.errorBody() != null) {
                // string() reads the whole error body, which can be read only once.
                Timber.e(charityModelResponse.errorBody().string());
            }
        } catch (IOException ioException) {
            Timber.e(ioException);
        }
        return charityModelList;
    }

}
