/*
 * Maps each beneficiary choice to a fixed BeneficiaryInfo, so callers read selection.info instead
 * of building the three fields themselves.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.model.BeneficiaryId
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.BeneficiaryType

enum class BeneficiarySelection(val info: BeneficiaryInfo) {
    Yourself(
        info = BeneficiaryInfo(
            beneficiaryId = BeneficiaryId.Personal,
            beneficiaryType = BeneficiaryType.Personal,
            projectType = BeneficiaryProjectType.Personal
        )
    ),

    /**
     * Differs from Yourself only in beneficiaryType; the id and project type both stay Personal.
     */
    SomeoneElse(
        info = BeneficiaryInfo(
            beneficiaryId = BeneficiaryId.Personal,
            beneficiaryType = BeneficiaryType.SomeoneElse,
            projectType = BeneficiaryProjectType.Personal
        )
    ),

    /**
     * The only entry whose three fields all name Charity.
     */
    Charity(
        info = BeneficiaryInfo(
            beneficiaryId = BeneficiaryId.Charity,
            beneficiaryType = BeneficiaryType.Charity,
            projectType = BeneficiaryProjectType.Charity
        )
    )
}
