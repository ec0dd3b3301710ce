/*
 * The three states, NONE first, that MFAFactor and MFAFactorError store.
 */
package com.FennoTro.data.model

enum class MFAFactorStatus {
    NONE,
    UNVERIFIED,
    VERIFIED,
}
