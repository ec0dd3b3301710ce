/*
 * Holds the signed-in session's token, login and MFA flags, phone details, and the person and user
 * ids.
 */
package com.fennotro.model

/**
 * isCo and isPerson are computed once, when the object is built; changing userId or personId
 * later, or calling copy(), does not recompute them.
 */
data class AuthenticatedUserModel(var token: String? = null, var loggedIn: Boolean = false, var personId: Long=0, var userId:Long=0,
                             var phoneCountryIso: String? = null, var phoneCountryCode: String? = null,
                             var phoneCountryName: String? = null, var phoneNumber: String? = null, var isMfaVerified: Boolean = false,
                             val isCo: Boolean = userId>0,
                             val isPerson: Boolean = personId>0)
