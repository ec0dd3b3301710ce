/*
 * Supplies the preferences DataStore from the context and wraps it in a DataStoreManager. The
 * second manager factory also sets NetworkModule's shared sessionToken lambda to read that
 * manager's stored user token, so the token is looked up again on each call rather than copied
 * once.
 */
package com.fennotro.data.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.datastore.dataStore
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.model.AuthTokenInterceptor

object DataStoreModule {
    fun provideDataStorePreference(
        context: Context
    ): DataStore<Preferences> {
        return context.dataStore
    }

    /**
     * This form leaves NetworkModule.sessionToken untouched.
     */
    fun provideDataStoreManager(
        dataStore: DataStore<Preferences>,
    ): DataStoreManager {
        return DataStoreManager(dataStore)
    }

    /** The application component's form: its network clients send this manager's stored session token. */
    fun provideDataStoreManager(
        dataStore: DataStore<Preferences>,
        authTokenInterceptor: AuthTokenInterceptor,
    ): DataStoreManager = DataStoreManager(dataStore).also { NetworkModule.sessionToken = { it.getUserToken() } }

}
