/*
 * Carries the currency, withdrawal message and requirement lines of fund rules.
 */
package app.fundraiser3

data class FundRulesUseCaseModel(
    val currency: String,
    val withdrawalMessage: String,
    val requirements: List<String>
)
