/*
 * Maps GraphQL goal and current amount fragments to MoneyDto, keeping the currency code's raw
 * string.
 */
@file:JvmName("MoneyDtoKt")

package com.fennotro.network.model.profiles

import com.fennotro.network.graphql.fragment.ContentDataFields

/**
 * Amount text "12.5" gives 12.5F; text that toFloatOrNull cannot parse gives 0F.
 */
fun ContentDataFields.GoalAmount.toMoneyDto() = MoneyDto(this.amount.toString().toFloatOrNull() ?: 0F, this.currencyCode.rawValue)

fun ContentDataFields.CurrentAmount.toMoneyDto() = MoneyDto(this.amount.toString().toFloatOrNull() ?: 0F, this.currencyCode.rawValue)
