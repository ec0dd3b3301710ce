/*
 * Groups the three beneficiary identifiers that BeneficiarySelection fixes per choice; as a data
 * class it compares by value.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.model.BeneficiaryId
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.BeneficiaryType

data class BeneficiaryInfo(
    val beneficiaryId: BeneficiaryId,
    val beneficiaryType: BeneficiaryType,
    val projectType: BeneficiaryProjectType
)
