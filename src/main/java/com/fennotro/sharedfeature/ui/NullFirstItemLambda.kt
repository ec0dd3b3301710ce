package com.fennotro.sharedfeature.ui

import com.fennotro.data.model.FundraiserSelectUseCaseModel

// Default content type for list items: always null.
object NullFirstItemLambda: Function1<FundraiserSelectUseCaseModel?, String?> {
    /**
     * Ignores the item, so null and non-null entries get the same type.
     */
    override fun invoke(item: FundraiserSelectUseCaseModel?): String? {
        return null
    }
}
