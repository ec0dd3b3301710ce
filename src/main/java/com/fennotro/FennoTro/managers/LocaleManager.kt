package com.FennoTro.FennoTro.managers

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The country the person is in, as an upper-case ISO code: the SIM's country, else the network's,
 * else the country of the device locale.
 */
class LocaleManager {

    fun getCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val fromPhone = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() }
        return (fromPhone ?: Locale.getDefault().country).uppercase(Locale.US)
    }
}
