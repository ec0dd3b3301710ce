/*
 * Turns nullable account-detail API responses into AccountDetailSuccess or AccountDetailError
 * models. Every missing value gets a default: 0 for numbers, an empty string for text, and an
 * empty map for errors. Two success overloads exist. One reads the name and Facebook data from
 * separate arguments. The other reads them from fields nested in the response.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.AccountDetail
import com.FennoTro.data.model.AccountDetailError
import com.FennoTro.data.model.AccountDetailSuccess
import com.FennoTro.services.api.response.AccountDetailResponse
import com.FennoTro.services.api.response.FacebookModel
import com.FennoTro.services.api.response.NameModel

class AccountDetailMapper {

    /**
     * Names come from nameResponse only when accountDetailResponse.name is non-null. For example,
     * a null name gives empty first and last names even if nameResponse holds values. Facebook
     * counts as connected whenever facebookResponse itself is non-null.
     */
    fun mapSuccess(accountDetailResponse: AccountDetailResponse?,
                   nameResponse: NameModel?, facebookResponse: FacebookModel?): AccountDetail {
        return AccountDetailSuccess(
            status = accountDetailResponse?.status ?: 0,
            firstName = if (accountDetailResponse?.name == null) "" else nameResponse?.first.orEmpty(),
            lastName = if (accountDetailResponse?.name == null) "" else nameResponse?.last.orEmpty(),
            email = accountDetailResponse?.email.orEmpty(),
            isFacebookConnected = facebookResponse != null,
            firstNameFacebook = facebookResponse?.firstName.orEmpty(),
            lastNameFacebook = facebookResponse?.lastName.orEmpty(),
            facebookToken = facebookResponse?.token.orEmpty()
        )
    }

    /**
     * Here Facebook counts as connected when the response's own facebook field is non-null. Its
     * first name, last name and token each fall back to an empty string.
     */
    fun mapSuccess(accountDetailResponse: AccountDetailResponse?): AccountDetail {
        return AccountDetailSuccess(
            status = accountDetailResponse?.status ?: 0,
            firstName = accountDetailResponse?.name?.first.orEmpty(),
            lastName = accountDetailResponse?.name?.last.orEmpty(),
            email = accountDetailResponse?.email.orEmpty(),
            isFacebookConnected =
            accountDetailResponse?.facebook != null,
            firstNameFacebook = accountDetailResponse?.facebook?.firstName.orEmpty(),
            lastNameFacebook = accountDetailResponse?.facebook?.lastName.orEmpty(),
            facebookToken = accountDetailResponse?.facebook?.token.orEmpty()
        )
    }

    /**
     * A null status becomes 0 and null errors become an empty map. 
     */
    fun mapError(status: Int?, message: String?, errors: Map<String, String>?): AccountDetail
            = AccountDetailError(
        status = status ?: 0,
        message = message.orEmpty(),
        error = errors ?: mutableMapOf()
    )
}
