/*
 * Bundles a registration outcome, with an error flag, code and message that default to no error.
 * The AuthenticatedUserModel and PersonModel have no defaults and must always be supplied.
 */
package com.FennoTro.data.model

import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.PersonModel

data class PersonRegistrationModel(
        var hasError: Boolean = false,
        var code: Int = 0,
        var message: String = "",
        var authenticatedUserModel: AuthenticatedUserModel,
        var personModel: PersonModel)
