/*
 * Parcelable money value: a Float amount with its currency code.
 */
package com.fennotro.network.model.profiles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyDto(val amount: Float, val currencyCode: String): Parcelable
