package com.fennotro.model

/**
 * The fund's project_type as the API sends it: 1 for a personal fundraiser, 2 for one that raises
 * money for a charity.
 */
enum class BeneficiaryProjectType(val type: Int) {
    Personal(1),
    Charity(2),
}
