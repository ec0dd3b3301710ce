/*
 * Serializable, subclassable record of one factor's id, label, type, status and session token.
 */
package com.FennoTro.data.model

import java.io.Serializable

open class MFAFactor(val id: Long, val label: String, val type: MFAFactorType, val status: MFAFactorStatus, val sessionToken: String): Serializable
