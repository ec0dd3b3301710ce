/*
 * Asks the Optimizely client for experiment variations, feature flag states, feature variables and
 * event tracking, and sends the same attribute map with each call. That map joins attributes fixed
 * at construction (platform, app version, locale, country) with attributes read on every call: the
 * chosen bucketing id, plus details of the active fund when the database has one. The user id is
 * always the local UUID, whichever BucketingId the caller passes. Each public method gathers the
 * user id and attributes first and then makes one client call, or one call per key.
 */
package com.fennotro.data.optimizely

import com.fennotro.database.AppDatabase
import com.optimizely.ab.android.sdk.OptimizelyClient

internal class OptimizelyRepositoryImpl(
    private val optimizelyClient: OptimizelyClient,
    private val optimizelyIdProvider: OptimizelyIdProvider,
    private val localeProvider: LocaleProvider?,
    private val appDatabase: AppDatabase?,
) : OptimizelyRepository {

    /**
     * Built once when the instance is created, so a later locale change is not picked up until a
     * new repository is made. localeProvider is already set here because constructor properties
     * are initialized before body properties.
     */
    private val staticAttributes = getStaticAttributes()

    private suspend fun getAttributes(id: BucketingId): Map<String, Any> {
        val runtimeAttributes = getRuntimeAttributes(id)
        // Runtime entries override static ones on a key clash. The current keys never clash, so
        // the map holds four static keys, the bucketing id, and up to three fund keys.
        return staticAttributes + runtimeAttributes
    }

    private suspend fun getBucketingId(id: BucketingId): String {
        return when (id) {
            BucketingId.LocalUUID -> optimizelyIdProvider.getLocalUUIDBucketingId()
            BucketingId.PersonId -> optimizelyIdProvider.getPersonIdBucketingId()
            BucketingId.FundId -> optimizelyIdProvider.getFundIdBucketingId()
        }
    }

    /**
     * The chosen BucketingId never changes this value. It only reaches the client through the
     * bucketing attribute.
     */
    private suspend fun getFixedUserId(): String {
        val userId = optimizelyIdProvider.getLocalUUIDBucketingId()
        return userId
    }

    private suspend fun getRuntimeAttributes(id: BucketingId): Map<String, Any> {
        val runtimeAttributes = mutableMapOf<String, Any>()
        // Optimizely buckets on $opt_bucketing_id instead of the user id when it is present, so
        // passing PersonId or FundId changes which id decides the variation.
        runtimeAttributes[BUCKETING_ID] = getBucketingId(id)
        // Only the first active fund is used. With no database, a null result or an empty list,
        // the three fund keys are left out rather than set to empty values.
        appDatabase?.activeFundDao()?.getActiveFund()
            ?.firstOrNull()
            ?.let {
                // A missing country code becomes an empty string because the map holds non-null
                // values.
                runtimeAttributes[ATTRIBUTE_FUND_COUNTRY_CODE] = it.countryCode ?: ""
                runtimeAttributes[ATTRIBUTE_FUND_ID] = it.fundId
                runtimeAttributes[ATTRIBUTE_FUND_IS_CHARITY] = it.isCharity
            }
        return runtimeAttributes
    }

    private fun getStaticAttributes(): Map<String, Any> {
        val locale = localeProvider?.currentLocale ?: java.util.Locale.getDefault()
        return mapOf(
            ATTRIBUTE_PLATFORM to ATTRIBUTE_PLATFORM_VALUE,
            ATTRIBUTE_VERSION to "9.3.0",
            ATTRIBUTE_LOCALE to locale.toString(),
            ATTRIBUTE_COUNTRY_CODE to locale.country,
        )
    }

    override suspend fun getExperimentVariation(
        experimentKey: String,
        id: BucketingId,
    ): String? {
        val userId = getFixedUserId()
        val attributes = getAttributes(id)
        val variation = optimizelyClient.activate(experimentKey, userId, attributes)
        return variation?.key
    }

    override suspend fun getFeatureFlagValue(
        flagKey: String,
        id: BucketingId,
    ): Boolean {
        val userId = getFixedUserId()
        val attributes = getAttributes(id)
        // Comparing with true turns a null result from the client into false.
        val featureEnabled = optimizelyClient.isFeatureEnabled(flagKey, userId, attributes) == true
        return featureEnabled
    }

    override suspend fun getFeatureVariables(
        flagKey: String,
        id: BucketingId,
    ): Map<String, Any?> {
        val userId = getFixedUserId()
        val attributes = getAttributes(id)

        val allFeatureFlagVariables = optimizelyClient.getAllFeatureVariables(flagKey, userId, attributes)

        // A null result from the client becomes an empty map.
        return allFeatureFlagVariables?.toMap() ?: emptyMap()
    }

    /**
     * Results are discarded; each key is activated for its side effect only. The client checks
     * that it is initialized for every key.
     */
    override suspend fun prefetchExperimentVariations(
        experimentKeys: List<String>,
        id: BucketingId,
    ) {
        val userId = getFixedUserId()
        // Attributes are read once and shared by every key in the batch, so a fund change during
        // the loop is not seen.
        val attributes = getAttributes(id)
        experimentKeys.forEach { experimentKey ->
            optimizelyClient.activate(experimentKey, userId, attributes)
        }
    }

    override suspend fun prefetchFeatureFlags(
        flagKeys: List<String>,
        id: BucketingId,
    ) {
        val userId = getFixedUserId()
        val attributes = getAttributes(id)
        flagKeys.forEach { flagKey ->
            optimizelyClient.isFeatureEnabled(flagKey, userId, attributes)
        }
    }

    override suspend fun trackEvent(
        eventKey: String,
        id: BucketingId,
    ) {
        val userId = getFixedUserId()
        val attributes = getAttributes(id)
        optimizelyClient.track(eventKey, userId, attributes)
    }

    private companion object {

        /**
         * The dollar sign is escaped so the key is the literal text $opt_bucketing_id, not a
         * string template.
         */
        const val BUCKETING_ID = "\$opt_bucketing_id"
        const val ATTRIBUTE_LOCALE = "locale"
        const val ATTRIBUTE_PLATFORM = "platform"
        const val ATTRIBUTE_PLATFORM_VALUE = "Android"
        const val ATTRIBUTE_COUNTRY_CODE = "countryCode"
        const val ATTRIBUTE_VERSION = "appVersion"
        const val ATTRIBUTE_FUND_ID = "fundId"
        const val ATTRIBUTE_FUND_COUNTRY_CODE = "fundCountryCode"
        const val ATTRIBUTE_FUND_IS_CHARITY = "isCharityCo"
    }
}
