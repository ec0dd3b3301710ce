/*
 * Turns the Gson-parsed app start response into the AppData model, turning fee numbers into
 * display text on the way.
 */
package com.fennotro.network.model.appStart

import com.fennotro.model.AppData
import com.fennotro.model.DonorSharePreference
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

// Drops the decimals when the value is within 0.004 of a whole number.
fun Double.formatDecimal(): String = if (abs(this.roundToInt() - this) < 0.004f) {
    "%10.0f".format(this)
} else {
    "%10.2f".format(this)
}

/**
 * Formats in the device's default locale with the given ISO 4217 code, so 2.5 with "USD" gives
 * "$2.50" in a US locale; Currency.getInstance throws IllegalArgumentException for an unknown
 * code, which stops the whole mapping.
 */
fun Double.formattedCurrencyString(currency: String): String {
    return NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        setCurrency(Currency.getInstance(currency))
    }.format(this)
}

/**
 * Arguments are positional, so their order must match the AppData constructor. formatDecimal pads
 * to width 10, so 2.9 becomes "      2.90" and 3.0 becomes "         3". The last argument is
 * always false.
 */
fun AppStartResponse.toAppData(): AppData {
    val feeProperties = data.feeProperties
    return AppData(
        data.deviceUuid,
        data.funnelUuid,
        feeProperties.processorPercentWithVat.formatDecimal(),
        feeProperties.vat,
        feeProperties.processorPercent.formatDecimal(),
        feeProperties.processorAdditionalFee.formattedCurrencyString(data.feeProperties.currency),
        meta.suggestUpgrade,
        data.donorSharePreferences.map { it.toModel() },
        data.alternativePricingSupport.currencies,
        data.countryFeeText,
        data.ppUrl,
        data.tosUrl,
        data.feesUrl,
        meta.features.donorIntent,
        meta.features.forceCampaignPageToBrowser,
        data.shouldDisplayEmailOptin,
        data.emailOptinDefault,
        false
    )
}

/**
 * Copies channel and pcCode unchanged, giving one model per response entry.
 */
fun DonorSharePreferenceResponse.toModel(): DonorSharePreference {
    return DonorSharePreference(channel, pcCode)
}
