/*
 * Builds the objects of two dependency graphs on demand, choosing a recipe by an integer id. Kind
 * 0 resolves application bindings from an AppComponent. Any other kind resolves kit bindings from
 * an SdkComponent. Each recipe pulls its inputs through the component's provider fields, so one
 * request can set off a whole chain: RetrofitFactory feeds MetricsApi, which feeds the unsent
 * event stores and then their periodic flushers. The kit side also derives an encryption algorithm
 * for a secure preference file from the Android key store, records which optional kit classes are
 * on the classpath, and registers an activity lifecycle tracker with the Application. In either
 * table, an id without a case throws AssertionError carrying that id.
 */
package app.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.conversion.ServiceConverter;
import app.converter.GsonConverter;
import app.device.DeviceInfoProvider;
import app.executor.HandlerExecutor;
import app.experiments.CreateWebFlowUseCaseImpl;
import app.experiments.ZallenixEnabledUseCaseImpl;
import app.experiments.SmartGoalsVariationUseCaseImpl;
import app.experiments.VideoSharingVariationUseCaseImpl;
import app.featureflags.FeatureFlagClient;
import app.graphql.GraphQLClient;
import app.inject.Provider;
import app.kit.EventListSerializer;
import app.kit.MetricsDependencies;
import app.kit.SequenceCounter;
import app.kit.SequencedEventSender;
import app.kit.SharedPreferencesKeyValueStore;
import app.kit.UnsentOperationalMetricStore;
import app.kit.UnsentServerEventStore;
import app.kit.UnsentSkateEventStore;
import app.lazy.ScopedProvider;
import app.metrics.ActivityLifecycleTracker;
import app.metrics.EventSender;
import app.metrics.MetricsApi;
import app.metrics.PeriodicFlusher;
import app.metrics.SkateEventSink;
import app.network.ApiClientFactory;
import app.network.ClientIdProvider;
import app.network.RetrofitFactory;
import app.persistence.ComposeContextHelper;
import app.scope.ProviderWrapper;
import app.skate.SkateApi;
import app.support.Diagnostics;
import app.time.SessionClock;
import app.update.ApplicationInitializer;
import app.util2.MetricsDependenciesHolder;
import app.util2.SdkClient;
import app.util2.SdkComponent;
import app.util2.SdkConfig;
import core.AccountApi;
import transaction.DatabaseBuilder;

import com.fennotro.common.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.fennotro.common.di.ResourcesProvider;
import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.zallenix.AuthenticationManager;
import com.fennotro.data.zallenix.AuthenticationManagerImpl;
import com.fennotro.data.zallenix.ZallenixTracker;
import com.fennotro.data.zallenix.ZallenixWrapper;
import com.fennotro.data.zallenix.ZallenixWrapperImpl;
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase;
import com.fennotro.data.zallenix.JwtParser;
import com.fennotro.data.di.DataStoreModule_ProvideDataStoreManagerFactory;
import com.fennotro.data.di.DataStoreModule_ProvideDataStorePreferenceFactory;
import com.fennotro.data.di.OptimizelyModule_ProvideOptimizelyClientFactory;
import com.fennotro.data.di.OptimizelyModule_ProvidesLocaleProviderFactory;
import com.fennotro.data.di.OptimizelyModule_ProvidesOptimizelyIdProviderFactory;
import com.fennotro.data.di.OptimizelyModule_ProvidesOptimizelyRepositoryFactory;
import com.fennotro.data.networkModule.AuthenticationInterceptorImpl;
import com.fennotro.data.networkModule.AuthorizationInterceptorImpl;
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl;
import com.fennotro.data.optimizely.LocaleProvider;
import com.fennotro.data.optimizely.OptimizelyIdProvider;
import com.fennotro.data.repository.AppDataRepositoryImpl;
import com.fennotro.data.repository.AppReviewRepositoryImpl;
import com.fennotro.data.repository.FennoTroApiRepositoryImpl;
import com.fennotro.data.repository.FennoTroGatewayRepositoryImpl;
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl;
import com.fennotro.data.repository.FennoTroGraphQLRepositoryImpl;
import com.fennotro.data.repository.FennoTroPersonRepositoryImpl;
import com.fennotro.data.repository.FennoTroProfilePhotoRepositoryImpl;
import com.fennotro.data.repository.ShortUrlRepositoryImpl;
import com.fennotro.data.repository.profiles.ProfilesGraphQLRepositoryImpl;
import com.fennotro.data.userStates.UserStateModule_ProvideAttributionManagerFactory;
import com.fennotro.data.userStates.UserStateModule_ProvideUserStatesFactory;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.database.AppDatabase;
import com.fennotro.network.di.NetworkModule_ProvideAppStartDataSourceFactory;
import com.fennotro.network.di.NetworkModule_ProvideAuthTokenInterceptorFactory;
import com.fennotro.network.di.NetworkModule_ProvideGFMApiHeaderInterceptorFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroApiServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroGatewayServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroGatewayServiceV1Factory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroPersonServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroProfileServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.fennotro.network.di.NetworkModule_ProvidePersonOkhttpClientFactory;
import com.fennotro.network.di.NetworkModule_ProvidePushNotificationServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideShortUrlServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory;
import com.fennotro.network.di.NetworkModule_ProvidesApolloClientFactory;
import com.fennotro.network.di.NetworkModule_RecaptchaManagerFactory;
import com.fennotro.network.graphql.GraphQLService;
import com.fennotro.network.graphql.ProfilesGraphQLService;
import com.fennotro.network.interceptors.AuthenticationInterceptor;
import com.fennotro.network.interceptors.AuthorizationInterceptor;
import com.fennotro.network.interceptors.UnauthorizedInterceptor;
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor;
import com.fennotro.network.model.AuthTokenInterceptor;
import com.fennotro.network.recaptcha.RecaptchaManager;
import com.fennotro.network.remote.FennoTroApiDataSource;
import com.fennotro.network.remote.FennoTroGatewayDataSource;
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource;
import com.fennotro.network.remote.FennoTroGraphQLDataSource;
import com.fennotro.network.remote.FennoTroPersonDataSource;
import com.fennotro.network.remote.FennoTroProfilePhotoDataSource;
import com.fennotro.network.remote.ShortUrlDataSource;
import com.fennotro.network.remote.profiles.ProfilesGraphQLDataSource;
import com.fennotro.network.retrofit.FennoTroApiService;
import com.fennotro.network.retrofit.FennoTroGatewayService;
import com.fennotro.network.retrofit.FennoTroGatewayServiceV1;
import com.fennotro.network.retrofit.FennoTroPersonService;
import com.fennotro.network.retrofit.FennoTroProfilePhotoService;
import com.fennotro.network.retrofit.ShortUrlService;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.belrorix.corekit.config.ConfigClient;
import com.belrorix.corekit.config.SampleRateProvider;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.SnapKitInitType;
import com.belrorix.corekit.security.AESEncryptDecrypt;
import com.belrorix.corekit.security.EncryptDecryptAlgorithm;
import com.belrorix.corekit.security.InsecureEncryptDecrypt;
import com.belrorix.corekit.security.RSAEncryptDecrypt;
import com.belrorix.corekit.security.SecretGenerationResult;
import com.belrorix.corekit.security.SecretKeyFactory;
import com.belrorix.corekit.security.SecureSharedPreferences;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.SecretKey;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Switching provider: builds the binding with the given id, either for the
 * application component (kind 0) or for the Snap Kit component (any other kind).
 */
public final class ProviderFactory implements Provider {

    /**
     * Selects which recipe runs. Both tables number their recipes from 0, and any id without a
     * case throws AssertionError carrying the id, so a new binding needs both a new case and a
     * matching id.
     */
    public final int providerId;
    /**
     * The component the recipe reads its providers and config from. It is cast to AppComponent
     * when kind is 0 and to SdkComponent otherwise, so pairing a kind with the wrong component
     * fails with ClassCastException on first access.
     */
    public final Object module;
    /**
     * Table selector: 0 routes to createInstance, and every other value, negative ones included,
     * routes to the kit table inside get.
     */
    public final int kind;

    /**
     * Arguments come in the order id, kind, module, which differs from the field order. Swapping
     * the two ints still compiles but selects a different recipe or table.
     */
    public ProviderFactory(int providerId, int kind, Object module) {
        this.providerId = providerId;
        this.kind = kind;
        this.module = module;
    }

    /**
     * Nothing is cached here: each call runs the recipe again and returns what it builds. Whether
     * callers share one instance depends on how the component wraps this provider, not on this
     * method.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return this.createInstance();
            default: {
                Object result = null;
                Object module = this.module;
                // Kit table. Each case reads only from the SdkComponent held in module. A null
                // provider field on that component fails here with NullPointerException at its get
                // call.
                switch (this.providerId) {
                    // Returns the application context straight from the config, after passing it
                    // to ApplicationInitializer.checkNotNull.
                    case 0:
                        result = ((SdkComponent) module).config.context;
                        ApplicationInitializer.checkNotNull(result);
                        break;
                    // The bare config.getClass() call only acts as a null check, throwing
                    // NullPointerException when the config is absent. The same idiom recurs in
                    // several cases below. The Gson returned is a default instance with no custom
                    // adapters.
                    case 1: {
                        ((SdkComponent) module).config.getClass();
                        result = new Gson();
                        break;
                    }
                    // Assembles SdkClient from the secure store, the key-value store, the
                    // executor, the HTTP client and Gson. All of these are resolved eagerly
                    // through their providers before the client is built.
                    case 2: {
                        SdkComponent component = (SdkComponent) module;
                        SdkConfig config = component.config;
                        SecureSharedPreferences securePreferences = (SecureSharedPreferences) component.secureSharedPreferences.get();
                        SharedPreferencesKeyValueStore keyValueStore = (SharedPreferencesKeyValueStore) component.keyValueStore.get();
                        HandlerExecutor executor = (HandlerExecutor) component.executor.get();
                        OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
                        Provider metricQueue = component.operationalMetricQueue;
                        Object uninitialized = ProviderWrapper.EMPTY;
                        if (metricQueue instanceof ScopedProvider) {
                            ScopedProvider scopedMetricQueue = (ScopedProvider) metricQueue;
                        } else {
                            metricQueue.getClass();
                        }

                        Gson gson = (Gson) component.gson.get();
                        Provider fallback = component.fallbackProvider;
                        if (fallback instanceof ScopedProvider) {
                            ScopedProvider scopedFallback = (ScopedProvider) fallback;
                        } else {
                            fallback.getClass();
                        }

                        // clientId and kitPluginType are passed to checkNotNull before the client
                        // is built, so a config lacking either fails here rather than deeper
                        // inside SdkClient.
                        SdkConfig checkedConfig = component.config;
                        ApplicationInitializer.checkNotNull(checkedConfig.clientId);
                        ApplicationInitializer.checkNotNull(checkedConfig.kitPluginType);
                        // A plain Provider is adapted into a ScopedProvider through
                        // ProviderWrapper, so SdkClient always receives that type. requireNonNull
                        // throws if the queue provider field is null. The queue object itself is
                        // never requested in this case.
                        Provider eventQueue = component.serverEventQueue;
                        ScopedProvider lazyEventQueue = eventQueue instanceof ScopedProvider
                                ? (ScopedProvider) eventQueue
                                : new ProviderWrapper(Objects.requireNonNull(eventQueue));

                        config.getClass();
                        Object sharedInstance = SdkClient.sharedInstance;
                        // scopes is taken from the config without any check, unlike clientId.
                        result = new SdkClient(config.clientId, config.scopes, securePreferences, keyValueStore, executor, client, gson, lazyEventQueue);
                        break;
                    }
                    // Builds the encrypted preference store. The RSA public parameters are kept as
                    // JSON in the plain preferences under rsa_public, while the encrypted values
                    // live in a separate preference file.
                    case 3: {
                        SdkComponent component = (SdkComponent) module;
                        SdkConfig config = component.config;
                        Gson gson = (Gson) component.gson.get();
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        Context context = config.context;
                        // Mode 0 is Context.MODE_PRIVATE. This file name differs from the plain
                        // preference file in case 4, keeping encrypted and plain entries in
                        // separate files.
                        SharedPreferences securePreferences = context.getSharedPreferences(
                                "com.snapchat.connect.sdk.secureSharedPreferences", 0);
                        // An empty secure store still yields a SecureSharedPreferences instance
                        {
                            EncryptDecryptAlgorithm algorithm = null;

                            try {
                                // load(null) initialises the Android key store. An unloaded
                                // KeyStore throws KeyStoreException from its query methods, which
                                // the catch clauses below would turn into the insecure fallback.
                                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                keyStore.load(null);
                                SecretGenerationResult secretResult;
                                // With stored RSA parameters, the secret is recovered through the
                                // preferences and the RSA helper. Without them, it comes from the
                                // key store directly.
                                if (preferences.contains("rsa_public")) {
                                    RSAEncryptDecrypt.PublicKeyParams storedParams;
                                    try {
                                        String json = preferences.getString("rsa_public", null);
                                        // Because gson is typed Gson, any non-null instance takes
                                        // the GsonInstrumentation path. Malformed JSON is caught
                                        // right here and leaves storedParams null, instead of
                                        // dropping the whole setup into the fallback.
                                        storedParams = (RSAEncryptDecrypt.PublicKeyParams) (!(gson instanceof Gson) ? gson.fromJson(json, RSAEncryptDecrypt.PublicKeyParams.class) : GsonInstrumentation.fromJson(gson, json, RSAEncryptDecrypt.PublicKeyParams.class));
                                    } catch (JsonSyntaxException e) {
                                        storedParams = null;
                                    }

                                    RSAEncryptDecrypt rsa = new RSAEncryptDecrypt(keyStore, context, storedParams);
                                    // The changed flag covers both a parameter mismatch and a
                                    // missing or unreadable stored value. For example, with
                                    // storedParams null, equals returns false, paramsChanged
                                    // becomes true, and the helper's current parameters are
                                    // written back as JSON.
                                    boolean paramsChanged = !rsa.getPublicKeyParams().equals(storedParams);
                                    if (paramsChanged) {
                                        SharedPreferences.Editor editor = preferences.edit();
                                        RSAEncryptDecrypt.PublicKeyParams publicKeyParams = rsa.getPublicKeyParams();
                                        String publicJson = !(gson instanceof Gson) ? gson.toJson(publicKeyParams) : GsonInstrumentation.toJson(gson, publicKeyParams);
                                        editor.putString("rsa_public", publicJson).apply();
                                    }

                                    // The changed flag is forwarded together with the RSA helper.
                                    // Whether this produced a new secret is read back through
                                    // isNewSecret below.
                                    secretResult = SecretKeyFactory.getFromSharedPreferences(preferences, rsa, paramsChanged);
                                } else {
                                    secretResult = SecretKeyFactory.getFromKeyStore(keyStore);
                                }

                                // A new secret means entries written under an earlier key would
                                // not decrypt, so the secure file is wiped first. apply writes to
                                // disk asynchronously, but the in-memory view is cleared at once.
                                if (secretResult.isNewSecret()) {
                                    securePreferences.edit().clear().apply();
                                }

                                SecretKey secretKey = secretResult.getSecretKey();
                                algorithm = new AESEncryptDecrypt(secretKey, gson);
                            } catch (KeyStoreException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (NoSuchAlgorithmException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (NoSuchProviderException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (UnrecoverableEntryException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (InvalidAlgorithmParameterException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (IOException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (JsonSyntaxException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (CertificateException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (IllegalArgumentException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (IllegalStateException e) {
                                algorithm = new InsecureEncryptDecrypt();
                            } catch (Exception e) {
                                algorithm = new InsecureEncryptDecrypt();
                            }

                            // Gson reaches the store here, and also reaches AESEncryptDecrypt when
                            // the key path succeeds.
                            result = new SecureSharedPreferences(securePreferences, algorithm, gson);
                            break;
                        }
                    }
                    // Plain preference file for the kit, opened with mode 0
                    // (Context.MODE_PRIVATE). It is passed to checkNotNull before return.
                    case 4:
                        result = ((SdkComponent) module).config.context.getSharedPreferences(
                                "com.snapchat.connect.sdk.sharedPreferences", 0);
                        ApplicationInitializer.checkNotNull(result);
                        break;
                    // Wraps the plain preferences and Gson into SharedPreferencesKeyValueStore
                    // after the config null check.
                    case 5: {
                        SdkComponent component = (SdkComponent) module;
                        SdkConfig config = component.config;
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        Gson gson = (Gson) component.gson.get();
                        config.getClass();
                        result = new SharedPreferencesKeyValueStore(preferences, gson);
                        break;
                    }
                    // Builds the executor over whatever Handler the component's handler provider
                    // yields.
                    case 6: {
                        Handler handler = (Handler) ((SdkComponent) module).handler.get();
                        result = new HandlerExecutor(handler);
                        break;
                    }
                    // The Handler is bound to the main looper, so anything posted through it runs
                    // on the main thread.
                    case 7: {
                        ((SdkComponent) module).config.getClass();
                        result = new Handler(Looper.getMainLooper());
                        break;
                    }
                    // Returns a default OkHttpClient with no interceptors and no custom timeouts
                    // or cache.
                    case 8: {
                        ((SdkComponent) module).config.getClass();
                        result = new OkHttpClient();
                        break;
                    }
                    // The custom token service is resolved and handed to Diagnostics.log.
                    // AccountApi is then built with the component's Gson as its second argument.
                    case 9: {
                        SdkComponent component = (SdkComponent) module;
                        Diagnostics.log(component.customTokenService.get());
                        Gson gson = (Gson) component.gson.get();
                        result = new AccountApi((Object) null, (Object) gson);
                        break;
                    }
                    case 10: {
                        SdkComponent component = (SdkComponent) module;
                        SdkConfig config = component.config;
                        RetrofitFactory retrofitFactory = (RetrofitFactory) component.retrofitFactory.get();
                        // TextUtils.isEmpty is true for both null and empty strings, so a missing
                        // custom token URL stops here with IllegalStateException.
                        if (TextUtils.isEmpty(config.customTokenUrl)) {
                            throw new IllegalStateException("Firebase Extension custom token url must be set!");
                        }

                        String url = config.customTokenUrl;
                        // Makes sure the string given to RetrofitFactory.parseUrl ends in a slash.
                        // A URL ending in /token is parsed as /token/, while one already ending in
                        // / is parsed unchanged.
                        if (url.endsWith("/")) {
                            retrofitFactory.getClass();
                            Diagnostics.log(RetrofitFactory.parseUrl(url));
                        } else {
                            String urlWithSlash = url + "/";
                            retrofitFactory.getClass();
                            Diagnostics.log(RetrofitFactory.parseUrl(urlWithSlash));
                        }

                        ApplicationInitializer.checkNotNull(null);
                        throw null;
                    }
                    // RetrofitFactory combines the HTTP cache and Gson with an ApiClientFactory
                    // built from SdkClient, the executor and the client id, plus the
                    // ClientIdProvider. The metrics, config and skate API cases create their
                    // services through it.
                    case 11: {
                        SdkComponent component = (SdkComponent) module;
                        Cache cache = (Cache) component.cache.get();
                        Gson gson = (Gson) component.gson.get();
                        SdkClient sdkClient = (SdkClient) component.sdkClient.get();
                        HandlerExecutor executor = (HandlerExecutor) component.executor.get();
                        String clientId = component.config.clientId;
                        ApplicationInitializer.checkNotNull(clientId);
                        Gson apiGson = (Gson) component.gson.get();
                        ApiClientFactory apiClientFactory = new ApiClientFactory(sdkClient, executor, clientId, apiGson);
                        ClientIdProvider clientIdProvider = (ClientIdProvider) component.clientIdProvider.get();
                        result = new RetrofitFactory(cache, gson, apiClientFactory, clientIdProvider);
                        break;
                    }
                    case 12: {
                        // The cache directory comes from the config's context, after the config
                        // null check.
                        SdkConfig config = ((SdkComponent) module).config;
                        config.getClass();
                        File cacheDir = config.context.getCacheDir();
                        result = new Cache(cacheDir);
                        break;
                    }
                    // clientId goes through the same null guard as in case 2 before being wrapped.
                    case 13: {
                        String clientId = ((SdkComponent) module).config.clientId;
                        ApplicationInitializer.checkNotNull(clientId);
                        result = new ClientIdProvider(clientId);
                        break;
                    }
                    // The flusher over the unsent server event store is started before the sender
                    // is built. Any sender returned from this case therefore already has a running
                    // flusher behind it.
                    case 14: {
                        SdkComponent component = (SdkComponent) module;
                        SequenceCounter sequenceCounter = component.sequenceCounter();
                        UnsentServerEventStore store = (UnsentServerEventStore) component.unsentServerEventStore.get();
                        ScheduledExecutorService executor = (ScheduledExecutorService) component.scheduledExecutor.get();
                        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) component.lifecycleTracker.get();
                        PeriodicFlusher flusher = new PeriodicFlusher(store, executor, tracker, 10);
                        flusher.start();
                        result = new SequencedEventSender(sequenceCounter, flusher);
                        break;
                    }
                    // Unsent server events are held in the plain preferences and sent through
                    // MetricsApi. The sequence counter comes from component.sequenceCounter(), the
                    // same call case 14 uses.
                    case 15: {
                        SdkComponent component = (SdkComponent) module;
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        SequenceCounter sequenceCounter = component.sequenceCounter();
                        MetricsApi metricsApi = (MetricsApi) component.metricsApi.get();
                        EventListSerializer serializer = component.eventListSerializer();
                        result = new UnsentServerEventStore(preferences, sequenceCounter, metricsApi, serializer);
                        break;
                    }
                    // MetricsApi is created against metricsBaseUrl with ServiceConverter(2), the
                    // same converter argument the skate API uses in case 28.
                    case 16: {
                        RetrofitFactory retrofitFactory = (RetrofitFactory) ((SdkComponent) module).retrofitFactory.get();
                        ServiceConverter converter = new ServiceConverter(2);
                        result = (MetricsApi) retrofitFactory.create(retrofitFactory.metricsBaseUrl, MetricsApi.class, converter);
                        ApplicationInitializer.checkNotNull(result);
                        break;
                    }
                    // A single-thread scheduled executor runs submitted tasks one at a time in
                    // submission order, so tasks sharing it never run concurrently.
                    case 17:
                        result = Executors.newSingleThreadScheduledExecutor();
                        ApplicationInitializer.checkNotNull(result);
                        break;
                    // Registers the tracker with the Application obtained from the context. The
                    // cast throws ClassCastException if getApplicationContext does not return an
                    // Application. Each run of this case registers another tracker.
                    case 18: {
                        SdkComponent component = (SdkComponent) module;
                        Context context = (Context) component.context.get();
                        ScheduledExecutorService executor = (ScheduledExecutorService) component.scheduledExecutor.get();
                        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(executor);
                        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker);
                        result = tracker;
                        break;
                    }
                    // Operational metric flusher, started before return. Unlike case 14, the
                    // flusher itself is the result rather than being wrapped in a sender.
                    case 19: {
                        SdkComponent component = (SdkComponent) module;
                        UnsentOperationalMetricStore store = (UnsentOperationalMetricStore) component.unsentOperationalMetricStore.get();
                        ScheduledExecutorService executor = (ScheduledExecutorService) component.scheduledExecutor.get();
                        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) component.lifecycleTracker.get();
                        PeriodicFlusher flusher = new PeriodicFlusher(store, executor, tracker, 10);
                        result = flusher;
                        flusher.start();
                        break;
                    }
                    // Operational metric store built without a sequence counter, unlike the server
                    // event store of case 15.
                    case 20: {
                        SdkComponent component = (SdkComponent) module;
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        MetricsApi metricsApi = (MetricsApi) component.metricsApi.get();
                        EventListSerializer serializer = component.eventListSerializer();
                        result = new UnsentOperationalMetricStore(preferences, metricsApi, serializer);
                        break;
                    }
                    // Skate event sink carrying the client id, which is passed to checkNotNull
                    // first.
                    case 21: {
                        SdkComponent component = (SdkComponent) module;
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        MetricsApi metricsApi = (MetricsApi) component.metricsApi.get();
                        EventListSerializer serializer = component.eventListSerializer();
                        String clientId = component.config.clientId;
                        ApplicationInitializer.checkNotNull(clientId);
                        result = new SkateEventSink(preferences, metricsApi, serializer, clientId);
                        break;
                    }
                    // The holder's dependencies field is set right after construction, before the
                    // holder is returned.
                    case 22: {
                        SdkComponent component = (SdkComponent) module;
                        SdkConfig config = component.config;
                        MetricsDependencies dependencies = (MetricsDependencies) component.metricsDependencies.get();
                        config.getClass();
                        MetricsDependenciesHolder holder = new MetricsDependenciesHolder();
                        result = holder;
                        holder.dependencies = dependencies;
                        break;
                    }
                    // Builds MetricsDependencies. As a side effect, it records in the plain
                    // preferences which optional kit classes are on the classpath and which
                    // version each reports.
                    case 23: {
                        SdkComponent component = (SdkComponent) module;
                        SdkConfig config = component.config;
                        SampleRateProvider sampleRateProvider = (SampleRateProvider) component.sampleRateProvider.get();
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        config.getClass();
                        Random random = new Random();
                        // The preferences and a fresh Random go into fields a and b. The kit data
                        // below is written through field a.
                        Z1_2 kitStore = new Z1_2();
                        kitStore.a = preferences;
                        kitStore.b = random;
                        // Kit classes that may be on the classpath, mapped to their variant names
                        HashMap<String, String> kitClasses = new HashMap<>();
                        kitClasses.put("com.belrorix.loginkit.SnapLoginProvider", "LOGIN");
                        kitClasses.put("com.belrorix.creativekit.SnapCreative", "CREATIVE");
                        kitClasses.put("com.belrorix.eulakit.SnapEulaProvider", "EULA");
                        ArrayList<String> variants = new ArrayList<>();
                        HashMap<String, String> versions = new HashMap<>();

                        // Classes that fail to load are skipped without a trace. Each class found
                        // adds its variant name and a version string, with 0.0.0 when getVersion
                        // is missing, inaccessible or throws. The order of variants follows
                        // HashMap key order, not insertion order.
                        for (String className : kitClasses.keySet()) {
                            try {
                                Class<?> kitClass = Class.forName(className);
                                String variant = kitClasses.get(className);
                                variants.add(variant);

                                try {
                                    versions.put(variant, (String) kitClass.getMethod("getVersion")
                                            .invoke(null));
                                } catch (NoSuchMethodException e) {
                                    versions.put(variant, "0.0.0");
                                } catch (IllegalAccessException e) {
                                    versions.put(variant, "0.0.0");
                                } catch (InvocationTargetException e) {
                                    versions.put(variant, "0.0.0");
                                }
                            } catch (ClassNotFoundException e) {
                            }
                        }

                        // Example: with only the login and EULA kits present, and the EULA class
                        // lacking getVersion, the JSON maps LOGIN to its reported version and EULA
                        // to 0.0.0, and the variants string joins the two names with a comma in
                        // map order. With no kits, the stored values are {} and an empty string.
                        String kitVersions = JSONObjectInstrumentation.toString(new JSONObject(versions));
                        ((SharedPreferences) kitStore.a).edit().putString("com.snapchat.kit.sdk.core.metrics.skate.SkateStore.kitVersions", kitVersions).apply();
                        String kitVariants = TextUtils.join(",", variants);
                        ((SharedPreferences) kitStore.a).edit().putString("com.snapchat.kit.sdk.core.metrics.skate.SkateStore.kitVariants", kitVariants).apply();
                        EventSender eventSender = (EventSender) component.eventSender.get();
                        SdkClient sdkClient = (SdkClient) component.sdkClient.get();
                        // initType is passed to checkNotNull before use, while kitPluginType and
                        // enabled are read from the config without checks.
                        SnapKitInitType initType = config.initType;
                        ApplicationInitializer.checkNotNull(initType);
                        config.getClass();
                        // GMT-8 is a fixed offset eight hours behind GMT with no daylight saving,
                        // so SessionClock works in that offset whatever the device's own time zone
                        // is.
                        TimeZone timeZone = TimeZone.getTimeZone("GMT-8");
                        SessionClock sessionClock = new SessionClock(timeZone);
                        KitPluginType kitPluginType = config.kitPluginType;
                        boolean enabled = config.enabled;
                        result = new MetricsDependencies(sampleRateProvider, kitStore, eventSender, sdkClient, sessionClock, initType, kitPluginType, enabled);
                        break;
                    }
                    // Sample rate provider combining the remote ConfigClient with the plain
                    // preferences.
                    case 24: {
                        SdkComponent component = (SdkComponent) module;
                        ConfigClient configClient = (ConfigClient) component.configClient.get();
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        result = new SampleRateProvider(configClient, preferences);
                        break;
                    }
                    // ConfigClient uses a GsonConverter over the factory's own Gson field. A null
                    // field throws NullPointerException with the message gson == null.
                    case 25: {
                        RetrofitFactory retrofitFactory = (RetrofitFactory) ((SdkComponent) module).retrofitFactory.get();
                        Gson gson = retrofitFactory.gson;
                        if (gson == null) {
                            throw new NullPointerException("gson == null");
                        }
                        GsonConverter converter = new GsonConverter(gson);
                        result = (ConfigClient) retrofitFactory.create(retrofitFactory.configBaseUrl, ConfigClient.class, converter);
                        ApplicationInitializer.checkNotNull(result);
                        break;
                    }
                    // Skate event flusher, started before return. It passes 1 where the flushers
                    // of cases 14 and 19 pass 10.
                    case 26: {
                        SdkComponent component = (SdkComponent) module;
                        UnsentSkateEventStore store = (UnsentSkateEventStore) component.unsentSkateEventStore.get();
                        ScheduledExecutorService executor = (ScheduledExecutorService) component.scheduledExecutor.get();
                        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) component.lifecycleTracker.get();
                        PeriodicFlusher flusher = new PeriodicFlusher(store, executor, tracker, 1);
                        result = flusher;
                        flusher.start();
                        break;
                    }
                    // Skate event store built from the sample rate provider, the plain
                    // preferences, a sequence counter, SkateApi and the event serializer.
                    case 27: {
                        SdkComponent component = (SdkComponent) module;
                        SampleRateProvider sampleRateProvider = (SampleRateProvider) component.sampleRateProvider.get();
                        SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                        SequenceCounter sequenceCounter = component.sequenceCounter();
                        SkateApi skateApi = (SkateApi) component.skateApi.get();
                        EventListSerializer serializer = component.eventListSerializer();
                        result = new UnsentSkateEventStore(sampleRateProvider, preferences, sequenceCounter, skateApi, serializer);
                        break;
                    }
                    // SkateApi is created against configBaseUrl, not metricsBaseUrl, with the same
                    // ServiceConverter(2) argument as MetricsApi.
                    case 28: {
                        RetrofitFactory retrofitFactory = (RetrofitFactory) ((SdkComponent) module).retrofitFactory.get();
                        ServiceConverter converter = new ServiceConverter(2);
                        result = (SkateApi) retrofitFactory.create(retrofitFactory.configBaseUrl, SkateApi.class, converter);
                        ApplicationInitializer.checkNotNull(result);
                        break;
                    }
                    // In the kit table, any id outside 0 to 28 lands here and throws
                    // AssertionError with the id.
                    default:
                        throw new AssertionError(this.providerId);
                }
                return result;
            }
        }
    }

    /**
     * Application table for kind 0. Each case casts module to AppComponent and resolves its inputs
     * from that component's provider fields or its applicationContextModule.
     */
    private Object createInstance() {
        Object module = this.module;
        switch (this.providerId) {
            case 0:
                return NetworkModule_ProvidePushNotificationServiceFactory.providePushNotificationService();
            case 1:
                // The feature flag repository draws on four providers: client, id provider, locale
                // provider and database.
                return OptimizelyModule_ProvidesOptimizelyRepositoryFactory.providesOptimizelyRepository((FeatureFlagClient) ((AppComponent) module).optimizelyClientProvider.get(), (OptimizelyIdProvider) ((AppComponent) module).optimizelyIdProviderProvider.get(), (LocaleProvider) ((AppComponent) module).localeProviderProvider.get(), (AppDatabase) ((AppComponent) module).appDatabaseProvider.get());
            case 2:
                // Cases 2, 4, 5, 6, 34 and 41 read the application context directly from
                // applicationContextModule and pass it to checkNotNull before use.
                Context context = ((AppComponent) module).applicationContextModule.applicationContext;
                ApplicationInitializer.checkNotNull(context);
                return OptimizelyModule_ProvideOptimizelyClientFactory.provideOptimizelyClient(context);
            case 3:
                return OptimizelyModule_ProvidesOptimizelyIdProviderFactory.providesOptimizelyIdProvider((DataStoreManager) ((AppComponent) module).dataStoreManagerProvider.get(), (AppDatabase) ((AppComponent) module).appDatabaseProvider.get());
            case 4:
                Context context2 = ((AppComponent) module).applicationContextModule.applicationContext;
                ApplicationInitializer.checkNotNull(context2);
                // The data store preference is built inline and handed straight to the manager
                // factory, so it has no provider of its own in this table.
                return DataStoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager(DataStoreModule_ProvideDataStorePreferenceFactory.provideDataStorePreference(context2));
            case 5:
                Context context3 = ((AppComponent) module).applicationContextModule.applicationContext;
                ApplicationInitializer.checkNotNull(context3);
                // Database file gfm-database. Before build, mainThreadQueries is set false,
                // destructiveMigration is set true, and AppDatabase.MIGRATIONS are added.
                DatabaseBuilder builder = ComposeContextHelper.databaseBuilder(context3, AppDatabase.class, "gfm-database");
                builder.mainThreadQueries = false;
                builder.destructiveMigration = true;
                builder.addMigrations(AppDatabase.MIGRATIONS);
                return (AppDatabase) builder.build();
            case 6:
                Context localeContext = ((AppComponent) module).applicationContextModule.applicationContext;
                ApplicationInitializer.checkNotNull(localeContext);
                return OptimizelyModule_ProvidesLocaleProviderFactory.providesLocaleProvider(localeContext);
            case 7:
                return NetworkModule_RecaptchaManagerFactory.recaptchaManager();
            case 8:
                // Cases 8 and 28 take FennoTroApiDataSource from a provider. Cases 21, 24, 26, 31,
                // 35, 37 and 42 instead build their data source inline around a provider-supplied
                // service.
                return new FennoTroApiRepositoryImpl((FennoTroApiDataSource) ((AppComponent) module).fennoTroApiDataSourceProvider.get());
            case 9:
                return NetworkModule_ProvideAppStartDataSourceFactory.provideAppStartDataSource((FennoTroApiService) ((AppComponent) module).fennoTroApiServiceProvider.get());
            case 10:
                return NetworkModule_ProvideFennoTroApiServiceFactory.provideFennoTroApiService((OkHttpClient) ((AppComponent) module).okHttpClientProvider.get());
            case 11:
                // Main OkHttpClient with the header, unauthorized, authentication and
                // unsuccessful-response logging interceptors. The services of cases 10, 25, 27, 38
                // and 43 are built on this client.
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient((Interceptor) ((AppComponent) module).apiHeaderInterceptorProvider.get(), (UnauthorizedInterceptor) ((AppComponent) module).unauthorizedInterceptorProvider.get(), (AuthenticationInterceptor) ((AppComponent) module).authenticationInterceptorProvider.get(), (UnsuccessfulResponseLoggingInterceptor) ((AppComponent) module).unsuccessfulResponseLoggingInterceptorProvider.get());
            case 12:
                return NetworkModule_ProvideGFMApiHeaderInterceptorFactory.provideGFMApiHeaderInterceptor((AppDatabase) ((AppComponent) module).appDatabaseProvider.get());
            case 13:
                return new UnauthorizedInterceptorImpl((AuthenticationManager) ((AppComponent) module).authenticationManagerProvider.get());
            case 14:
                // Each build gets a fresh JwtParser and the IO dispatcher. The interceptors of
                // cases 13, 19 and 33 all take their manager from the same
                // authenticationManagerProvider.
                return new AuthenticationManagerImpl((ZallenixWrapper) ((AppComponent) module).zallenixWrapperProvider.get(), (DataStoreManager) ((AppComponent) module).dataStoreManagerProvider.get(), (UserStatesManager) ((AppComponent) module).userStatesManagerProvider.get(), (AuthTokenInterceptor) ((AppComponent) module).authTokenInterceptorProvider.get(), (IsZallenixEnabledUseCase) ((AppComponent) module).isZallenixEnabledUseCaseProvider.get(), new JwtParser(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
            case 15:
                return new ZallenixWrapperImpl(new ZallenixTracker());
            case 16:
                return UserStateModule_ProvideUserStatesFactory.provideUserStates();
            case 17:
                return NetworkModule_ProvideAuthTokenInterceptorFactory.provideAuthTokenInterceptor();
            case 18:
                // Experiment use cases (cases 18, 30, 36, 39) get their settings from
                // AppComponent.createOptimizelySettings rather than from a provider field.
                return new ZallenixEnabledUseCaseImpl(AppComponent.createOptimizelySettings((AppComponent) module));
            case 19:
                return new AuthenticationInterceptorImpl((AuthenticationManager) ((AppComponent) module).authenticationManagerProvider.get());
            case 20:
                return NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory.provideUnsuccessfulResponseLoggingInterceptor();
            case 21:
                return new FennoTroPersonRepositoryImpl(new FennoTroPersonDataSource((FennoTroPersonService) ((AppComponent) module).fennoTroPersonServiceProvider.get()), (AppDatabase) ((AppComponent) module).appDatabaseProvider.get(), (RecaptchaManager) ((AppComponent) module).recaptchaManagerProvider.get());
            case 22:
                // The person service uses the separate person OkHttpClient of case 23, not the
                // main client of case 11.
                return NetworkModule_ProvideFennoTroPersonServiceFactory.provideFennoTroPersonService((OkHttpClient) ((AppComponent) module).personOkHttpClientProvider.get());
            case 23:
                // This client carries the same four interceptors as the main client, plus the auth
                // token interceptor, which comes first in the argument list.
                return NetworkModule_ProvidePersonOkhttpClientFactory.providePersonOkhttpClient((AuthTokenInterceptor) ((AppComponent) module).authTokenInterceptorProvider.get(), (Interceptor) ((AppComponent) module).apiHeaderInterceptorProvider.get(), (UnauthorizedInterceptor) ((AppComponent) module).unauthorizedInterceptorProvider.get(), (AuthenticationInterceptor) ((AppComponent) module).authenticationInterceptorProvider.get(), (UnsuccessfulResponseLoggingInterceptor) ((AppComponent) module).unsuccessfulResponseLoggingInterceptorProvider.get());
            case 24:
                return new FennoTroProfilePhotoRepositoryImpl(new FennoTroProfilePhotoDataSource((FennoTroProfilePhotoService) ((AppComponent) module).fennoTroProfilePhotoServiceProvider.get()));
            case 25:
                return NetworkModule_ProvideFennoTroProfileServiceFactory.provideFennoTroProfileService((OkHttpClient) ((AppComponent) module).okHttpClientProvider.get());
            case 26:
                return new FennoTroGatewayServiceV1Impl(new FennoTroGatewayServiceV1DataSource((FennoTroGatewayServiceV1) ((AppComponent) module).fennoTroGatewayServiceV1Provider.get()));
            case 27:
                return NetworkModule_ProvideFennoTroGatewayServiceV1Factory.provideFennoTroGatewayServiceV1((OkHttpClient) ((AppComponent) module).okHttpClientProvider.get());
            case 28:
                return new AppDataRepositoryImpl((FennoTroApiDataSource) ((AppComponent) module).fennoTroApiDataSourceProvider.get(), (AppDatabase) ((AppComponent) module).appDatabaseProvider.get());
            case 29:
                return UserStateModule_ProvideAttributionManagerFactory.provideAttributionManager();
            case 30:
                return new CreateWebFlowUseCaseImpl(AppComponent.createOptimizelySettings((AppComponent) module));
            case 31:
                // Both GraphQL repositories (cases 31 and 35) read apolloClientProvider. The
                // client built in case 32 receives only the header and authorization interceptors.
                return new ProfilesGraphQLRepositoryImpl(new ProfilesGraphQLDataSource(new ProfilesGraphQLService((GraphQLClient) ((AppComponent) module).apolloClientProvider.get())));
            case 32:
                return NetworkModule_ProvidesApolloClientFactory.providesApolloClient((Interceptor) ((AppComponent) module).apiHeaderInterceptorProvider.get(), (AuthorizationInterceptor) ((AppComponent) module).authorizationInterceptorProvider.get());
            case 33:
                return new AuthorizationInterceptorImpl((AuthenticationManager) ((AppComponent) module).authenticationManagerProvider.get());
            case 34:
                Context resourcesContext = ((AppComponent) module).applicationContextModule.applicationContext;
                ApplicationInitializer.checkNotNull(resourcesContext);
                return new ResourcesProvider(resourcesContext);
            case 35:
                return new FennoTroGraphQLRepositoryImpl(new FennoTroGraphQLDataSource(new GraphQLService((GraphQLClient) ((AppComponent) module).apolloClientProvider.get())));
            case 36:
                return new SmartGoalsVariationUseCaseImpl(AppComponent.createOptimizelySettings((AppComponent) module));
            case 37:
                return new ShortUrlRepositoryImpl(new ShortUrlDataSource((ShortUrlService) ((AppComponent) module).shortUrlServiceProvider.get()));
            case 38:
                return NetworkModule_ProvideShortUrlServiceFactory.provideShortUrlService((OkHttpClient) ((AppComponent) module).okHttpClientProvider.get());
            case 39:
                return new VideoSharingVariationUseCaseImpl(AppComponent.createOptimizelySettings((AppComponent) module));
            case 40:
                return new AppReviewRepositoryImpl((AppDatabase) ((AppComponent) module).appDatabaseProvider.get());
            case 41:
                Context deviceContext = ((AppComponent) module).applicationContextModule.applicationContext;
                ApplicationInitializer.checkNotNull(deviceContext);
                return new DeviceInfoProvider(deviceContext);
            case 42:
                return new FennoTroGatewayRepositoryImpl(new FennoTroGatewayDataSource((FennoTroGatewayService) ((AppComponent) module).fennoTroGatewayServiceProvider.get()));
            case 43:
                return NetworkModule_ProvideFennoTroGatewayServiceFactory.provideFennoTroGatewayService((OkHttpClient) ((AppComponent) module).okHttpClientProvider.get());
            // In the application table, any id outside 0 to 43 lands here and throws
            // AssertionError with the id.
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
