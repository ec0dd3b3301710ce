/*
 * Same four-state shape as DeleteAccountState, with Initial, Loading, Complete, and an Error
 * carrying an Errors value.
 */
package com.fennotro.account.ui.utils.deleteAccount

import com.fennotro.common.Errors

sealed class ShowEditFundSettingState {
    object Initial : ShowEditFundSettingState()
    object Loading : ShowEditFundSettingState()
    object Complete : ShowEditFundSettingState()
    data class Error(val errors: Errors): ShowEditFundSettingState()

}
