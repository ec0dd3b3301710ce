/*
 * Each method is @PerActivity, so within one component the Realm from Realm.getDefaultInstance is
 * opened once. The same instance reaches the repository, the API service and the DB service. The
 * activity given to the constructor is the context handed to the error handler, its translator and
 * both services. The bus, logger, Retrofit provider, async factory and preferences arrive from the
 * application graph.
 */
package com.FennoTro.FennoTro.injection

import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.services.WrappedLocTranslator
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.co.FennoTroApiService
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.FennoTroDBService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.error.ErrorHandlingService
import com.FennoTro.services.error.IErrorHandlingService
import dagger.Module
import dagger.Provides
import io.realm.Realm

/**
 * The data layer of an activity: its Realm, the repository on it, the API and database services and
 * the error handling that answers API errors by posting force-upgrade and force-logout events on the bus.
 */
@Module
class DataModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun providesRealm(): Realm = Realm.getDefaultInstance()

    @PerActivity
    @Provides
    internal fun provideRealmRepository(realm: Realm): RealmRepository = RealmRepository(realm)

    @PerActivity
    @Provides
    internal fun providesErrorHandlingService(rxBus: RxBus, logger: BaseLogger): IErrorHandlingService =
            ErrorHandlingService(activity, logger, { rxBus.send(ForceUpgradeEvent()) }, WrappedLocTranslator(activity, logger), { rxBus.send(ForceLogoutEvent()) })

    @PerActivity
    @Provides
    internal fun providesFennoTroApiService(
            retrofitProvider: IRetrofitProvider,
            asyncFactory: IAsyncFactory,
            realm: Realm,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            sharedPreferences: SharedPreferences
    ): IFennoTroApiService =
            FennoTroApiService(activity, retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences)

    @PerActivity
    @Provides
    internal fun providesFennoTroDBService(
            asyncFactory: IAsyncFactory,
            realm: Realm,
            errorHandlingService: IErrorHandlingService,
            logger: BaseLogger,
            sharedPreferences: SharedPreferences
    ): IFennoTroDBService = FennoTroDBService(activity, asyncFactory, realm, errorHandlingService, logger, sharedPreferences)
}
