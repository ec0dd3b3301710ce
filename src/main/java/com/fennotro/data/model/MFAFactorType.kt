/*
 * Two delivery kinds; MFAFactorError always uses SMS.
 */
package com.FennoTro.data.model

enum class MFAFactorType {
    SMS, VOICE,
}
