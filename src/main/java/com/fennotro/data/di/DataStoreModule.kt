package com.fennotro.data.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.datastore.dataStore

/**
 * Both providers only forward their argument; the manager is built around the store passed in.
 */
object DataStoreModule {
    fun provideDataStorePreference(
        context: Context
    ): DataStore<Preferences> {
        return context.dataStore
    }

    fun provideDataStoreManager(
        dataStore: DataStore<Preferences>,
    ): DataStoreManager {
        return DataStoreManager(dataStore)
    }

}
