/*
 * Builds the Optimizely client and the providers that an Optimizely repository depends on. Both id
 * providers read through a DataStoreManager, so that manager has to exist before either can be
 * built. There are two repository factories. One takes an id provider, a locale provider and the
 * database. The other wraps a UserBucketingIdIdProvider so that all three bucketing ids come from
 * it, and it passes null for the locale provider and the database.
 */
package com.fennotro.data.di

import android.content.Context

import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.optimizely.LocaleProvider
import com.fennotro.data.optimizely.OptimizelyIdProvider
import com.fennotro.data.optimizely.OptimizelyIdProviderImpl
import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.optimizely.OptimizelyRepositoryImpl
import com.fennotro.data.optimizely.UserBucketingIdIdProvider
import com.fennotro.data.optimizely.UserBucketingIdIdProviderImpl
import com.fennotro.database.AppDatabase
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager

import java.util.concurrent.TimeUnit

object OptimizelyModule {
    /**
     * Each call builds and initializes a new OptimizelyManager, and the client returned is the one
     * produced by initialize.
     */
    fun provideOptimizelyClient(context: Context): OptimizelyClient =
        // Events go out every 60 seconds; the datafile is polled every 15 minutes.
        OptimizelyManager.builder()
            .withEventDispatchInterval(60L, TimeUnit.SECONDS)
            .withDatafileDownloadInterval(15L, TimeUnit.MINUTES)
            .withSDKKey("YOUR_OPTIMIZELY_SDK_KEY")
            .build(context)
            .initialize(context, null)

    fun providesLocaleProvider(applicationContext: Context) = LocaleProvider(applicationContext)

    fun providesOptimizelyIdProvider(
        dataStoreManager: DataStoreManager,
        appDatabase: AppDatabase,
    ): OptimizelyIdProvider = OptimizelyIdProviderImpl(
        dataStoreManager,
        appDatabase,
    )

    /**
     * Named arguments match OptimizelyRepositoryImpl's parameters. The later form passes null for
     * the locale and database slots, so those parameters accept null.
     */
    fun providesOptimizelyRepository(
        optimizelyClient: OptimizelyClient,
        optimizelyIdProvider: OptimizelyIdProvider,
        localeProvider: LocaleProvider,
        appDatabase: AppDatabase,
    ): OptimizelyRepository = OptimizelyRepositoryImpl(
        optimizelyClient = optimizelyClient,
        optimizelyIdProvider = optimizelyIdProvider,
        localeProvider = localeProvider,
        appDatabase = appDatabase,
    )

    /**
     * This is the only id source for the later repository form.
     */
    fun providesUserBucketingIdProvider(dataStoreManager: DataStoreManager): UserBucketingIdIdProvider =
        UserBucketingIdIdProviderImpl(dataStoreManager)

    /** The application component's form: every bucketing id is the user's, with the device locale and no fund attributes. */
    fun providesOptimizelyRepository(
        optimizelyClient: OptimizelyClient,
        userBucketingIdIdProvider: UserBucketingIdIdProvider,
    ): OptimizelyRepository = OptimizelyRepositoryImpl(
        optimizelyClient = optimizelyClient,
        optimizelyIdProvider = object : OptimizelyIdProvider {
            // Each of the three overrides asks the provider anew on every call, with nothing
            // cached. If getUserBucketingId returns "u1", the fund, local-UUID and person ids are
            // all "u1".
            override suspend fun getFundIdBucketingId() = userBucketingIdIdProvider.getUserBucketingId()
            override suspend fun getLocalUUIDBucketingId() = userBucketingIdIdProvider.getUserBucketingId()
            override suspend fun getPersonIdBucketingId() = userBucketingIdIdProvider.getUserBucketingId()
        },
        localeProvider = null,
        appDatabase = null,
    )

}
