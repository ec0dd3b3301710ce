/*
 * Error subtype of MFAFactor whose inherited fields are fixed at id 0, SMS, NONE.
 */
package com.FennoTro.data.model

open class MFAFactorError(val message: String, val error: Map<String, String>): MFAFactor(0, "", MFAFactorType.SMS, MFAFactorStatus.NONE, "")
