package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.AccountDetail
import com.FennoTro.data.model.AccountDetailError
import com.FennoTro.data.model.AccountDetailSuccess
import com.FennoTro.services.api.response.AccountDetailResponse
import com.FennoTro.services.api.response.FacebookModel
import com.FennoTro.services.api.response.NameModel

class AccountDetailMapper {

    /**
     * Name fields come from nameResponse only when accountDetailResponse has a non-null name;
     * otherwise both are empty. Facebook counts as integrated whenever facebookResponse is
     * non-null, even if all its fields are empty.
     */
    fun mapSuccess(accountDetailResponse: AccountDetailResponse?,
                   nameResponse: NameModel?, facebookResponse: FacebookModel?): AccountDetail {
        return AccountDetailSuccess(
            status = accountDetailResponse?.status ?: 0,
            name = if (accountDetailResponse?.name == null) "" else nameResponse?.first.orEmpty(),
            secondName = if (accountDetailResponse?.name == null) "" else nameResponse?.last.orEmpty(),
            email = accountDetailResponse?.email.orEmpty(),
            isFacebookIntegrated = facebookResponse != null,
            facebookName = facebookResponse?.firstName.orEmpty(),
            facebookSurname = facebookResponse?.lastName.orEmpty(),
            facebookToken = facebookResponse?.token.orEmpty()
        )
    }

    /**
     * Single-response variant: name and Facebook data come from the nested fields of
     * accountDetailResponse.
     */
    fun mapSuccess(accountDetailResponse: AccountDetailResponse?): AccountDetail {
        return AccountDetailSuccess(
            status = accountDetailResponse?.status ?: 0,
            name = accountDetailResponse?.name?.first.orEmpty(),
            secondName = accountDetailResponse?.name?.last.orEmpty(),
            email = accountDetailResponse?.email.orEmpty(),
            isFacebookIntegrated =
            accountDetailResponse?.facebook != null,
            facebookName = accountDetailResponse?.facebook?.firstName.orEmpty(),
            facebookSurname = accountDetailResponse?.facebook?.lastName.orEmpty(),
            facebookToken = accountDetailResponse?.facebook?.token.orEmpty()
        )
    }

    /**
     * A null status becomes 0 and null errors become an empty map. The message is stored in name.
     */
    fun mapError(status: Int?, message: String?, errors: Map<String, String>?): AccountDetail
            = AccountDetailError(
        status = status ?: 0,
        name = message.orEmpty(),
        error = errors ?: mutableMapOf()
    )
}
