/*
 * Declares the singleton graph built from AppModule. inject fills the application's fields, and
 * six accessors publish the logger, async factory, shared preferences, bus, Retrofit provider and
 * search provider to dependent components.
 */
package com.FennoTro.FennoTro.injection

import android.content.SharedPreferences
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import dagger.Component
import javax.inject.Singleton

/**
 * The application graph. Activity components depend on it and see only the bindings it exposes
 * below.
 */
@Singleton
@Component(modules = [AppModule::class])
interface ApplicationComponent {

    /**
     * In DaggerApplicationComponent this sets five fields; the search provider is not among them.
     */
    fun inject(application: FennoTroApplication)

    fun logger(): BaseLogger

    fun asyncFactory(): IAsyncFactory

    fun sharedPreferences(): SharedPreferences

    fun getBus(): RxBus

    fun retrofitProvider(): IRetrofitProvider

    fun algoliaSearchProvider(): IAlgoliaSearchProvider
}
