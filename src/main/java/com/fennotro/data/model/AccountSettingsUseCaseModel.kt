/*
 * Holds name, email, phone and avatar URL; every field may be omitted.
 */
package com.fennotro.data.model

data class AccountSettingsUseCaseModel(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val avatarUrl: String = "",
)
