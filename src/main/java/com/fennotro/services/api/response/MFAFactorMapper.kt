/*
 * Turns a deserialized MFAResponse into a domain MFAFactor, or builds an MFAFactorError from a
 * message and an error map. map uses the nested factor when present. Otherwise it builds a
 * placeholder carrying only the top-level status. Missing or unrecognised type and status strings
 * fall back to SMS and NONE rather than throwing.
 */
package com.FennoTro.services.api.response

import com.FennoTro.data.model.MFAFactor
import com.FennoTro.data.model.MFAFactorError
import com.FennoTro.data.model.MFAFactorStatus
import com.FennoTro.data.model.MFAFactorType

class MFAFactorMapper {

    fun map(response: MFAResponse?): MFAFactor? {
        if (response == null) return null

        val factor = response.factor
        // The factor's type list goes through the ArrayList overload of mapType, and the session
        // token is read from the response root, not from the factor.
        val domainMFAFactor = if (factor != null) {
            MFAFactor(
                id = factor.id ?: 0L,
                label = factor.label ?: "",
                type = mapType(factor.type),
                status = mapStatus(factor.status),
                sessionToken = response.token ?: ""
            )
        } else {
            createEmptyFactor(response.status)
        }

        return domainMFAFactor
    }

    // Used when the response carries no factor, only an overall status
    private fun createEmptyFactor(status: String?): MFAFactor {
        return MFAFactor(
            id = 0L,
            label = "",
            type = MFAFactorType.SMS,
            status = mapStatus(status),
            sessionToken = ""
        )
    }

    private fun mapStatus(status: String?): MFAFactorStatus {
        return try {
            // valueOf is case-sensitive, so the input is upper-cased first; a null status becomes
            // NONE's own name and cannot reach the catch.
            MFAFactorStatus.valueOf(status?.uppercase() ?: MFAFactorStatus.NONE.name)
        } catch (e: IllegalArgumentException) {
            MFAFactorStatus.NONE
        }
    }

    private fun mapType(type: String?): MFAFactorType {
        return try {
            MFAFactorType.valueOf(type?.uppercase() ?: MFAFactorType.SMS.name)
        } catch (e: IllegalArgumentException) {
            MFAFactorType.SMS
        }
    }

    private fun mapType(type: ArrayList<String>?): MFAFactorType {
        return try {
            // Only the first list entry counts, so a null or empty list yields SMS.
            MFAFactorType.valueOf(type?.firstOrNull()?.uppercase() ?: MFAFactorType.SMS.name)
        } catch (e: IllegalArgumentException) {
            MFAFactorType.SMS
        }
    }

    fun mapError(message: String?, errors: Map<String, String>?): MFAFactor? {
        // Null inputs become an empty message and an empty mutable map.
        return MFAFactorError(message ?: "", errors ?: mutableMapOf())
    }
}
