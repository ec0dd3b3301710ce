/*
 * Maps a string through the server key table. Empty input and lookup failures give "", unknown
 * keys come back unchanged, and known keys give their mapped value.
 */
package com.FennoTro.FennoTro.services

import android.content.Context

import com.FennoTro.FennoTro.ServerKeys
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger

class WrappedLocTranslator constructor(
    val logger: BaseLogger,
    val context: Context
) {

    fun localizeString(inputString: String?): String {

        if (StringFormatting.isEmpty(inputString)) {
            return ""
        }

        try {
            // The key map is fetched again on every call.
            val serverKeys = ServerKeys(context).getServerKeys()

            if (serverKeys.containsKey(inputString)) {
                val matches = serverKeys
                    .keys
                    .asSequence()
                    .filter { it == inputString }
                    .iterator()
                if (matches.hasNext()) {
                    // The as String cast throws if the value is not a String; the catch turns that
                    // into "".
                    return serverKeys[matches.next()] as String
                }
            } else {
                return inputString.toString()
            }
        } catch (ex: Exception) {
            logger.error("failed while translating string for localization", ex)
        }

        // Reached only after a caught exception or when no matching key is iterated.
        return ""
    }
}
