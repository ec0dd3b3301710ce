/*
 * Builds a list of CreditCard models from the payment-methods response. Cards with any missing
 * field are left out.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.CreditCard
import com.FennoTro.services.api.request.PaymentMethodsResponse

class CreditCardMapper {

    fun map(paymentMethodsResponse: PaymentMethodsResponse?): ArrayList<CreditCard> {
        val paymentMethods = paymentMethodsResponse
            ?.cards?.map {
                CreditCard(
                    id = it.id ?: 0,
                    lastFourDigits = it.last4.orEmpty(),
                    expMonth = it.expMonth ?: -1,
                    expYear = it.expYear ?: -1,
                    flagBrand = it.type.orEmpty()
                )
            }?.filter {
                // Missing fields were first replaced with the values this filter rejects. For
                // example, a card with a null expMonth gets -1 and is dropped, and a null id
                // becomes 0 and is dropped too.
                it.id != 0
                        && it.lastFourDigits.isNotEmpty()
                        && it.expMonth != -1
                        && it.expYear != -1
                        && it.flagBrand.isNotEmpty()
            } ?: run {
            // A null response or null cards list returns an empty list straight from map.
            return arrayListOf()
        }
        return ArrayList(paymentMethods)
    }
}
