/*
 * Builds Observables that run a supplied callable through the injected IAsyncFactory and then, in
 * a map step, persist the result through RealmModelManager before passing the same object on
 * unchanged. A GFMApiResponse is saved directly; a WrappedGFMAPIResponse has its inner response
 * saved. The variants differ in how they persist: keyed by one screen name, by several screen
 * keys, or without a key via saveReferenceToDB. The screen-keyed variants always record a
 * last-fetched timestamp in SharedPreferences after saving, while the unkeyed variant does so only
 * when its flag is set.
 */
package com.FennoTro.services.co;

import android.content.SharedPreferences;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.async.IAsyncFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.HashMap;
import java.util.concurrent.Callable;

public class ApiServiceFactory<E> {
    /**
     * Divisor that turns System.currentTimeMillis milliseconds into whole seconds, e.g. 5,123 ms
     * becomes 5.
     */
    static final int EPOCH_CONVERSION_VALUE = 1000;
    /**
     * SharedPreferences key under which the last fetch time is stored as a string; it is public so
     * readers use the same key.
     */
    public static final String LAST_FETCHED_TIMESTAMP = "stats_and_feed_last_fetch_timestamp";

    private IAsyncFactory asyncFactory;
    private BaseLogger logger;
    private RealmModelManager realmModelManager;
    private SharedPreferences sharedPreferences;
    private Realm realm;

    public ApiServiceFactory(IAsyncFactory asyncFactory,
                             RealmModelManager realmModelManager,
                             BaseLogger logger,
                             SharedPreferences genericSharedPrefs) {
        this.asyncFactory = asyncFactory;
        this.logger = logger;
        this.realmModelManager = realmModelManager;
        this.sharedPreferences = genericSharedPrefs;
    }

    /**
     * Stores the first non-empty value in this order: meta "time", then meta "last_updated_at",
     * then the local clock in seconds. The value is always saved as a string and written with
     * commit, which is synchronous. A null meta map writes nothing and leaves the previous value
     * in place.
     */
    private void saveLastFetchedTimeStamp(final HashMap<String, Object> metaHashMap) {
        if (metaHashMap != null) {
            if (metaHashMap.get("time") != null && !StringFormatting.isEmpty(metaHashMap.get("time").toString())) {
                sharedPreferences.edit().putString(LAST_FETCHED_TIMESTAMP, metaHashMap.get("time").toString()).commit();
            } else if (metaHashMap.get("last_updated_at") != null && !StringFormatting.isEmpty(metaHashMap.get("last_updated_at").toString())) {
                sharedPreferences.edit().putString(LAST_FETCHED_TIMESTAMP, metaHashMap.get("last_updated_at").toString()).commit();
            } else {
                // No server timestamp: fall back to the current time in seconds
                Long time = System.currentTimeMillis() / EPOCH_CONVERSION_VALUE;
                sharedPreferences.edit().putString(LAST_FETCHED_TIMESTAMP, time.toString()).commit();
            }
        }
    }

    /**
     * Shorthand for the unkeyed variant with timestamp saving switched off.
     */
    public Observable<E> createAsyncApiService(final Callable<E> functionToCall) {
        return createAsyncApiService(functionToCall, false);
    }

    /**
     * Resolves the enum to its database key string and delegates to the string-keyed variant.
     */
    public Observable<E> createAsyncApiServiceWithScreenName(final ScreenCacheKeys screenName, final Callable<E> functionToCall) {
        return createAsyncApiServiceWithScreenNameAsString(screenName.getScreenDbKey(), functionToCall);
    }

    /**
     * The inner callable only forwards to functionToCall, so an exception it throws reaches the
     * subscriber's error path and the map step is skipped.
     */
    public <T extends GFMApiResponse> Observable<E> createAsyncApiServiceWithScreenNameAsString(final String screenName, final Callable<E> functionToCall) {

        return asyncFactory
                .createObservable(new Callable<E>() {
                    @Override
                    public E call() throws Exception {
                        return functionToCall.call();
                    }
                })
                .map((new Function<E, E>() {
                    @Override
                    public E apply(E entityToSaveToDB) {
                        // Results of any other type pass through with nothing saved. With
                        // AsyncFactory, observeOn comes before this map, so these Realm and
                        // preference writes run on the Android main thread.
                        if (entityToSaveToDB != null &&
                                (entityToSaveToDB instanceof GFMApiResponse ||
                                        entityToSaveToDB instanceof WrappedGFMAPIResponse)) {
                            if (entityToSaveToDB instanceof GFMApiResponse) {
                                realmModelManager.saveReferencesToRealm(screenName, (GFMApiResponse) entityToSaveToDB);
                                saveLastFetchedTimeStamp(((GFMApiResponse) entityToSaveToDB).getMeta());
                            } else if (entityToSaveToDB instanceof WrappedGFMAPIResponse) {
                                // The inner response is cast to GFMApiResponse, and its meta
                                // supplies the timestamp in the same way as for an unwrapped
                                // response.
                                GFMApiResponse returnValue = (GFMApiResponse) ((WrappedGFMAPIResponse) entityToSaveToDB).getGmfResponse();
                                realmModelManager.saveReferencesToRealm(screenName, returnValue);
                                saveLastFetchedTimeStamp(returnValue.getMeta());
                            }
                        }
                        return entityToSaveToDB;
                    }
                }));
    }

    /**
     * Same flow as the single-screen variant, but the response is saved once per key and the
     * timestamp once after the loop. For example, three keys give three Realm saves and one
     * preference write.
     */
    public Observable<E> createAsyncApiServiceWithScreenNames(final ScreenCacheKeys[] screenNames, final Callable<E> functionToCall) {
        return asyncFactory
                .createObservable(new Callable<E>() {
                    @Override
                    public E call() throws Exception {
                        return functionToCall.call();
                    }
                })
                .map((new Function<E, E>() {
                    @Override
                    public E apply(E entityToSaveToDB) {
                        if (entityToSaveToDB != null &&
                                (entityToSaveToDB instanceof GFMApiResponse ||
                                        entityToSaveToDB instanceof WrappedGFMAPIResponse)) {
                            if (entityToSaveToDB instanceof GFMApiResponse) {
                                for (ScreenCacheKeys key : screenNames) {
                                    realmModelManager.saveReferencesToRealm(key, (GFMApiResponse) entityToSaveToDB);
                                }
                                saveLastFetchedTimeStamp(((GFMApiResponse) entityToSaveToDB).getMeta());
                            } else if (entityToSaveToDB instanceof WrappedGFMAPIResponse) {
                                GFMApiResponse returnValue = (GFMApiResponse) ((WrappedGFMAPIResponse) entityToSaveToDB).getGmfResponse();
                                for (ScreenCacheKeys key : screenNames) {
                                    realmModelManager.saveReferencesToRealm(key, returnValue);
                                }
                                saveLastFetchedTimeStamp(returnValue.getMeta());
                            }
                        }
                        return entityToSaveToDB;
                    }
                }));
    }

    /**
     * Saves without a screen key via saveReferenceToDB. The flag gates only the timestamp write,
     * never the Realm save.
     */
    public Observable<E> createAsyncApiService(final Callable<E> functionToCall, final boolean saveLastFetchedTimeStamp) {

        return asyncFactory
                .createObservable(new Callable<E>() {
                    @Override
                    public E call() throws Exception {
                        return functionToCall.call();
                    }
                })
                .map((new Function<E, E>() {
                    @Override
                    public E apply(E entityToSaveToDB) {
                        if (entityToSaveToDB != null &&
                                (entityToSaveToDB instanceof GFMApiResponse ||
                                        entityToSaveToDB instanceof WrappedGFMAPIResponse)) {
                            if (entityToSaveToDB instanceof GFMApiResponse) {
                                realmModelManager.saveReferenceToDB((GFMApiResponse) entityToSaveToDB);
                                if (saveLastFetchedTimeStamp) {
                                    saveLastFetchedTimeStamp(((GFMApiResponse) entityToSaveToDB).getMeta());
                                }
                            } else if (entityToSaveToDB instanceof WrappedGFMAPIResponse) {
                                GFMApiResponse returnValue = (GFMApiResponse) ((WrappedGFMAPIResponse) entityToSaveToDB).getGmfResponse();
                                realmModelManager.saveReferenceToDB(returnValue);
                                if (saveLastFetchedTimeStamp) {
                                    saveLastFetchedTimeStamp(returnValue.getMeta());
                                }
                            }
                        }

                        return entityToSaveToDB;
                    }
                }));
    }
}
