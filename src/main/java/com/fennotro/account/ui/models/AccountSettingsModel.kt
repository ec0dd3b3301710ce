/*
 * Account settings values; every field defaults to an empty string.
 */
package com.fennotro.account.ui.models

data class AccountSettingsModel(
    val name: String = "",
    val email: String = "",
    val phoneNumber: String = ""
)
