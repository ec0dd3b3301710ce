/*
 * Builds a stored app data entity from an app start response. asEntity copies fields from the
 * response's data and meta parts. It turns the two processor percentages into text through
 * formatDecimal, and the additional fee into a currency string through formattedCurrencyString.
 * Both helpers format with the device's default locale.
 */
package com.fennotro.data.model

import com.fennotro.database.model.AppDataEntity
import com.fennotro.network.model.appStart.AppStartResponse
import com.fennotro.network.model.appStart.toModel
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The _id, latitude, longitude and isFirstTimeAppRun values are fixed here and not read from the
 * response.
 */
fun AppStartResponse.asEntity(): AppDataEntity {
    return AppDataEntity(
        _id = 0,
        deviceUUID = data.deviceUuid,
        funnelUUID = data.funnelUuid,
        processorPercentWithVat = data.feeProperties.processorPercentWithVat.formatDecimal(),
        vat = data.feeProperties.vat,
        processorPercent = data.feeProperties.processorPercent.formatDecimal(),
        latitude = -500.0,
        longitude = -500.0,
        currency = data.feeProperties.processorAdditionalFee.formattedCurrencyString(data.feeProperties.currency),
        shouldShowSuggestedUpgrade = meta.suggestUpgrade,
        donorSharePreferences = data.donorSharePreferences.map { it.toModel() },
        alternativePricingCurrencies = data.alternativePricingSupport.currencies,
        countryFeeText =  data.countryFeeText,
        privacyPolicyUrl = data.ppUrl,
        termsOfService = data.tosUrl,
        feesServiceUrl = data.feesUrl,
        webView = meta.features.donorIntent,
        forceCampaignPageToBrowser = meta.features.forceCampaignPageToBrowser,
        showEmailOptin = data.shouldDisplayEmailOptin,
        emailOptinDefault = data.emailOptinDefault,
        isFirstTimeAppRun = false
    )
}

// Values within 0.004 of a whole number are shown without decimals
fun Double.formatDecimal(): String {
    // For example, 2.998 rounds to 3 with a gap of 0.002, so it prints as 3, but 2.5 prints as
    // 2.50. Both formats pad to width 10 with leading spaces.
    return if (kotlin.math.abs(this.roundToInt() - this) < 0.004f) {
        String.format("%10.0f", this)
    } else {
        String.format("%10.2f", this)
    }
}

/**
 * Currency.getInstance throws IllegalArgumentException when the code is not a valid ISO 4217 code.
 * The symbol and separators follow the default locale.
 */
fun Double.formattedCurrencyString(currency: String): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    numberFormat.currency = Currency.getInstance(currency)
    return numberFormat.format(this)
}
