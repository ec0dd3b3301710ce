/*
 * Groups a beneficiary's id, beneficiary type and project type into one immutable value, compared
 * by data-class equality.
 */
package fund.creation.state

import com.fennotro.model.BeneficiaryId
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.BeneficiaryType

data class BeneficiaryInfo(
    val beneficiaryId: BeneficiaryId,
    val beneficiaryType: BeneficiaryType,
    val projectType: BeneficiaryProjectType,
)
