/*
 * Room table row holding one signed-in user's session: token, login and MFA state, email, and
 * linked person, user, fund and campaign ids.
 */
package com.fennotro.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an _id of 0 lets Room assign the key on insert.
 */
@Entity
data class AuthenticatedUserEntity(
    @PrimaryKey(autoGenerate = true) val _id: Int = 0,
    var token: String? = null,
    var loggedIn: Boolean = false,
    var personId: Long = 0,
    var userId: Long = 0,
    var primaryFundId: Long = 0,
    var primaryCampaignId: Long = 0,
    var isMfaVerified: Boolean = false,
    var mfaToken: String? = null,
    var emailAddress: String? = null
)
