/*
 * Converts a map of payment responses with nullable fields into a read-only map of PaymentValue
 * objects under the same keys, filling each missing field with a default.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.PaymentValue
import com.FennoTro.services.api.response.PaymentValueResponse

class PaymentValueMapper(private val paymentValueResponse: Map<String, PaymentValueResponse>){
    fun mapper(): Map<String, PaymentValue> {
        val paymentValue: MutableMap<String, PaymentValue> = mutableMapOf()
        // map is used only to fill paymentValue. Its result list is discarded, and each key is put
        // once because map keys are unique.
        paymentValueResponse.entries.map { paymentValue.put(it.key, mapperPaymentObject(it.value)) }
        return paymentValue.toMap()
    }

    private fun mapperPaymentObject(payment: PaymentValueResponse): PaymentValue {
        // A null percent or fee becomes 0.0 and a null currency becomes "". For example, a
        // response with only currency set yields zero percent and zero fee.
        return PaymentValue(
                (payment.processorPercent ?: 0.0), (payment.processorAdditionalFee ?: 0.0),
                (payment.currency ?: ""))
    }
}
