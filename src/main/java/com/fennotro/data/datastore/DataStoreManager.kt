package com.fennotro.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/** The one preferences file the app keeps its user state in. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

class DataStoreManager(private val dataStore: DataStore<Preferences>) {

    /**
     * These strings are the on-disk key names; renaming one makes previously saved values
     * unreadable under the new name.
     */
    companion object {
        private const val USER_TOKEN = "userToken"
        private const val USER_ID = "userId"
        private const val OPTIMIZELY_USER_ID = "userBucketingId"
        private const val PERSON_ID = "personId"
        private const val DEFERRED_SUSI = "deferredSusi"
        private const val CREATE_FLOW_LOCATION_PERMISSION = "create_flow_location_permission"
        private const val USER_HAS_AN_UNDER_REVIEW_CAMPAIGN = "userHasAnUnderReviewCampaign"
    }

    private suspend fun save(name: String, value: String) {
        val prefName = stringPreferencesKey(name)
        dataStore.edit {
            it[prefName] = value
        }
    }

    private suspend fun save(name: String, value: Boolean) {
        val prefName = booleanPreferencesKey(name)
        dataStore.edit {
            it[prefName] = value
        }
    }

    private suspend fun save(name: String, value: Int) {
        val prefName = intPreferencesKey(name)
        dataStore.edit {
            it[prefName] = value
        }
    }

    /**
     * Takes one snapshot of the current preferences and does not observe later changes; null means
     * the key was never saved or was cleared.
     */
    private suspend fun read(name: String): String? {
        val prefName = stringPreferencesKey(name)
        return dataStore.data.first()[prefName]
    }

    private suspend fun readBoolean(name: String): Boolean? {
        val prefName = booleanPreferencesKey(name)
        return dataStore.data.first()[prefName]
    }

    private suspend fun readInt(name: String): Int? {
        val prefName = intPreferencesKey(name)
        return dataStore.data.first()[prefName]
    }

    /**
     * Removes every stored key in one edit, not just those with accessors here.
     */
    suspend fun clean() {
        dataStore.edit {
            it.clear()
        }
    }

    suspend fun getUserToken(): String? {
        return read(USER_TOKEN)
    }

    /**
     * An empty token is ignored rather than saved, so the previously stored token stays; only
     * clean() removes it.
     */
    suspend fun saveUserToken(value: String) {
        if (value.isNotEmpty()) {
            save(USER_TOKEN, value)
        }
    }

    suspend fun getUserId(): Int? {
        return readInt(USER_ID)
    }

    suspend fun saveUserId(value: Int) {
        save(USER_ID, value)
    }


    suspend fun getOptimizelyUserId(): String? {
        return read(OPTIMIZELY_USER_ID)
    }

    /**
     * Blank values are skipped, keeping any earlier stored ID.
     */
    suspend fun saveOptimizelyUserId(value: String) {
        if (value.isNotBlank()) {
            save(OPTIMIZELY_USER_ID, value)
        }
    }

    suspend fun getPersonId(): String? {
        return read(PERSON_ID)
    }

    suspend fun savePersonId(value: String) {
        save(PERSON_ID, value)
    }

    suspend fun saveUserHasAnUnderReviewCampaign(value: Boolean) {
        save(USER_HAS_AN_UNDER_REVIEW_CAMPAIGN, value)
    }

    /**
     * A missing key counts as false.
     */
    suspend fun doesUserHaveAnUnderReviewCampaign(): Boolean {
        return readBoolean(USER_HAS_AN_UNDER_REVIEW_CAMPAIGN) ?: false
    }
}
