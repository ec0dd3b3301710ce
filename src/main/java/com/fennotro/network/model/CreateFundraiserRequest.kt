/*
 * Builds the create-fundraiser request body by copying a FundModel into the nested fund_data
 * object.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


import com.fennotro.model.BeneficiaryProjectType

data class CreateFundraiserRequest(
    @SerializedName("fund_data") val fundData: CreateFundRequestParameterFundData
) {
    companion object {
        /**
         * Project type is always Personal, and beneficiaryId fills benefactorId. The country code
         * is uppercased, so "us" becomes "US" and null stays null. fundDescription is not passed,
         * so it keeps its null default.
         */
        fun fromFundModel(fundModel: FundModel): CreateFundraiserRequest {
            return CreateFundraiserRequest(fundData = CreateFundRequestParameterFundData(
                projectType = BeneficiaryProjectType.Personal.type,
                benefactorId = fundModel.beneficiaryId,
                country = fundModel.countryCode?.uppercase(),
                currency = fundModel.currency,
                fundName = fundModel.fundName,
                categoryId = fundModel.categoryId,
                goalAmount = fundModel.goalAmount,
                zip = fundModel.zipCode
            ))
        }
    }
}
