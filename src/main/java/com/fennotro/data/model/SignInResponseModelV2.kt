/*
 * Pairs an AuthenticatedUserModel with a GenericErrorHandlingModel error body. Both are non-null
 * and must be given.
 */
package com.FennoTro.data.model

import com.FennoTro.data.database.realms.AuthenticatedUserModel

data class SignInResponseModelV2(
        var authenticatedUserModel: AuthenticatedUserModel,
        var errorBody: GenericErrorHandlingModel
)
