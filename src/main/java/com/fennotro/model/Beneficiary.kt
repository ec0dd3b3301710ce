/*
 * Holds a beneficiary's user and person ids as strings, plus first and last name.
 */
package com.fennotro.model

data class Beneficiary(var userId: String? = null,
                       var personId: String? = null,
                       var firstName: String? = null,
                       var lastName: String? = null)
