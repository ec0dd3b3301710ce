/*
 * Converts the stored settings record into the AppData model by copying fields by name; the
 * JvmName annotation makes Java callers see this function on a class named AppDataEntityKt.
 */
@file:JvmName("AppDataEntityKt")

package com.fennotro.database.model

import com.fennotro.model.AppData

/**
 * _id, latitude and longitude are not carried over, and isFirstTimeAppRun is set to false whatever
 * the entity holds.
 */
fun AppDataEntity.toAppDataModel(): AppData =
    AppData(
        deviceUUID = deviceUUID,
        funnelUUID = funnelUUID,
        processorPercentWithVat = processorPercentWithVat,
        vat = vat,
        processorPercent = processorPercent,
        currency = currency,
        shouldShowSuggestedUpgrade = shouldShowSuggestedUpgrade,
        donorSharePreferences = donorSharePreferences,
        alternativePricingCurrencies = alternativePricingCurrencies,
        countryFeeText = countryFeeText,
        privacyPolicyUrl = privacyPolicyUrl,
        termsOfService = termsOfService,
        feesServiceUrl = feesServiceUrl,
        webView = webView,
        forceCampaignPageToBrowser = forceCampaignPageToBrowser,
        showEmailOptin = showEmailOptin,
        emailOptinDefault = emailOptinDefault,
        isFirstTimeAppRun = false
    )
