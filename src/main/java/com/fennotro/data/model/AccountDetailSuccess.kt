/*
 * Success form of AccountDetail that holds local and Facebook name pairs, an email and a token.
 * Two derived getters pick which name pair to expose based on isFacebookConnected, and copy builds
 * changed instances.
 */
package com.FennoTro.data.model

open class AccountDetailSuccess(
    status: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isFacebookConnected: Boolean,
    val firstNameFacebook: String,
    val lastNameFacebook: String,
    val facebookToken: String
) : AccountDetail(status) {
    /**
     * Recomputed on every read: gives firstNameFacebook when isFacebookConnected is true,
     * otherwise firstName.
     */
    val accountFirstName: String
        get() = if (isFacebookConnected) firstNameFacebook else firstName

    val accountLastName: String
        get() = if (isFacebookConnected) lastNameFacebook else lastName

    /**
     * Written by hand because this is not a data class; any argument left out keeps the current
     * instance's value.
     */
    fun copy(
        status: Int = this.status,
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        email: String = this.email,
        isFacebookConnected: Boolean = this.isFacebookConnected,
        firstNameFacebook: String = this.firstNameFacebook,
        lastNameFacebook: String = this.lastNameFacebook,
        facebookToken: String = this.facebookToken
    ): AccountDetailSuccess = AccountDetailSuccess(
        status, firstName, lastName, email, isFacebookConnected,
        firstNameFacebook, lastNameFacebook, facebookToken
    )
}
