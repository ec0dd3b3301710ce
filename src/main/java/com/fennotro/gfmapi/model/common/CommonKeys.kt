/*
 * Constant key strings, reached as CommonKeys.SharedPreferencesKeys.NAME; the outer class holds
 * nothing else.
 */
package com.FennoTro.gfmapi.model.common

class CommonKeys {
    object SharedPreferencesKeys {
        const val FUND_ID = "fund_id"
        const val CAMPAIGN_ID = "campaign_id"
        const val RCID = "rcid"
    }
}
