/*
 * An edit delegate that only replaces a fund's name with the given title and leaves every other
 * field untouched.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class TitleFundEditDelegate(
    private val title: String,
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        model.fund_name = title
    }
}
