/*
 * Result of the fund rules lookup: currency, withdrawal message and requirements.
 */
package com.fennotro.domain.create

data class FundRulesUseCaseModel(
    val currency: String,
    val withdrawalMessage: String,
    val requirements: List<String> = listOf()
)
