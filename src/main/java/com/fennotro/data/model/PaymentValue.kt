/*
 * Holds a processor percentage, an additional fee and a currency, and is Serializable for Java
 * object streams.
 */
package com.FennoTro.data.model

import java.io.Serializable

class PaymentValue(
        val processorPercent: Double,
        val processorAdditionalFee: Double,
        val currency: String)
    : Serializable
