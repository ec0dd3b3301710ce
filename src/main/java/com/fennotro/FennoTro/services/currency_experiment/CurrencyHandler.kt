/*
 * Pairs a handful of countries with their currency codes and exposes them as one ordered list;
 * each entry looks up its display symbol on demand through the shared string formatter.
 */
package com.FennoTro.FennoTro.services.currency_experiment

import com.FennoTro.data.service.StringFormatting
import java.util.LinkedList

class CurrencyHandler {

    enum class CURRENCY_MAP(var countryName: String, var countryCode: String, var currencyCode: String) {
        PORTUGAL("Portugal", "PT", "EUR"),
        DENMARK("Denmark", "DK", "DKK"),
        NORWAY("Norway", "NO", "NOK"),
        SWEDEN("Sweden", "SE", "SEK"),
        SWITZERLAND("Switzerland", "CH", "CHF");


        /**
         * Looked up fresh on every call from currencyCode, e.g. SWEDEN passes SEK.
         */
        fun getCurrencySymbol(): String {
            return StringFormatting.getCurrencySymbol(currencyCode)
        }
    }

    companion object {
        /**
         * Returns a new list on each call, in a fixed order that differs from declaration order:
         * Denmark, Switzerland, Sweden, Portugal, Norway.
         */
        fun getListOfAllSupportedCurrencies(): List<CURRENCY_MAP> {
            val listOfMappings = LinkedList<CURRENCY_MAP>()
            listOfMappings.add(CURRENCY_MAP.DENMARK)
            listOfMappings.add(CURRENCY_MAP.SWITZERLAND)
            listOfMappings.add(CURRENCY_MAP.SWEDEN)
            listOfMappings.add(CURRENCY_MAP.PORTUGAL)
            listOfMappings.add(CURRENCY_MAP.NORWAY)

            return listOfMappings
        }

        private val TAG = CurrencyHandler::class.java.simpleName
    }

}
