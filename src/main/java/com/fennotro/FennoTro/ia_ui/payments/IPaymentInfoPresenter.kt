/*
 * Contract between the payment-info view and its presenter. The setters only store values for a
 * later request, so they and updatePricingBeforeSave should come before updateFundRequestParams,
 * which builds the request and sends it.
 */
package com.FennoTro.FennoTro.ia_ui.payments

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.mvp.IPresenter

interface IPaymentInfoPresenter : IPresenter<IPaymentInfoView> {

    val fundModel: FundModel


    fun setFundUrl(fundUrl: String)

    fun setFundCountry(country: String)

    fun setIsAcknowledged(isAcknowledged: Boolean)

    fun setCurrencySelected(currencySelected: String?)

    fun updateFundRequestParams(
            city: String,
            zip: String,
            address: String,
            phone_number: String,
            state: String,
            country: String
    )

    fun updatePricingBeforeSave(currencySelected: String?)
}
