/*
 * Defines the three beneficiary choices that the beneficiary picker returns to its caller.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view

enum class BeneficiaryTypes {
    YOURSELF,
    SOMEONE_ELSE,
    NON_PROFIT_OR_CHARITY,
}
