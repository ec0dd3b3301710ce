/*
 * Write callback that links a SelectedOrganizationHolderModel to the fund's id and clears any
 * charity it held.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel

internal class CharityOrganizationSaver(
    private val fund: FundModel
) : (SelectedOrganizationHolderModel) -> Unit {

    override fun invoke(holder: SelectedOrganizationHolderModel) {
        holder.charityModel = null
        holder.fundId = fund.id
    }
}
