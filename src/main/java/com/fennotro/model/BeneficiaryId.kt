package com.fennotro.model

/**
 * The beneficiary a fundraiser names when none is chosen: the organizer, or a charity. The ids are
 * those of BeneficiaryType.
 */
enum class BeneficiaryId(val id: Int) {
    Personal(BeneficiaryType.Personal.value),
    Charity(BeneficiaryType.Charity.value),
}
