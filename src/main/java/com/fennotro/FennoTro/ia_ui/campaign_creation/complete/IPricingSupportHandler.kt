/*
 * Declares pricing operations: an alternative-pricing check, the supported country set, and
 * applying an integer price model.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.complete

interface IPricingSupportHandler {
    fun hasAlternativePricing() : Boolean
    fun getSupportedPricingCountriesList(): Set<String>
    fun updateLaunchFundRequestParameter(priceModel : Int)
}
