/*
 * Converts change-password API results into ChangePasswordSuccess or ChangePasswordError models.
 * Null inputs become 0, empty strings or an empty map.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.ChangePassword
import com.FennoTro.data.model.ChangePasswordError
import com.FennoTro.data.model.ChangePasswordSuccess
import com.FennoTro.services.api.response.ChangePasswordAccountResponse

class ChangePasswordMapper {

    /**
     * The access token comes from the nested data.token field. It is an empty string if data or
     * token is null.
     */
    fun mapSuccess(changePasswordResponse: ChangePasswordAccountResponse?): ChangePassword {
        return ChangePasswordSuccess(
                status = changePasswordResponse?.status ?: 0,
                name = changePasswordResponse?.name?.first.orEmpty(),
                secondName = changePasswordResponse?.name?.last.orEmpty(),
                email = changePasswordResponse?.email.orEmpty(),
                accessToken = changePasswordResponse?.data?.token.orEmpty()
        )
    }

    /**
     * The error message is stored in the model's name field. A null status becomes 0.
     */
    fun mapError(status: Int?, message: String?, errors: Map<String, String>?): ChangePassword
            = ChangePasswordError(
            status = status ?: 0,
            name = message.orEmpty(),
            error = errors ?: mutableMapOf()
    )
}
