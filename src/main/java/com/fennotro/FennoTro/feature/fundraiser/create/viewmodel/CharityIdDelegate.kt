/*
 * Edit callback that copies the held charity id onto a CharityModel.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.service.RealmRepository

class CharityIdDelegate(
    private val charityId: Int?
) : RealmRepository.IEditDelegate<CharityModel> {

    override fun call(model: CharityModel) {
        // A null id is stored as 0 rather than left unset.
        model.charityId = charityId ?: 0
    }
}
