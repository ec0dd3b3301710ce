package com.fennotro.sharedfeature.ui

import com.fennotro.data.model.FundraiserSelectUseCaseModel

// Default content type for list items: always null.
object NullSecondItemLambda : Function1<FundraiserSelectUseCaseModel?, String?> {
    /**
     * Same as NullFirstItemLambda: the item is never read.
     */
    override fun invoke(item: FundraiserSelectUseCaseModel?): String? {
        return null
    }
}
