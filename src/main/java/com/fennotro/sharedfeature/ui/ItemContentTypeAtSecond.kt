/*
 * Does the same index-to-content-type lookup: it reads the item at the index, which may be null,
 * and passes it to contentType.
 */
package com.fennotro.sharedfeature.ui

import com.fennotro.data.model.FundraiserSelectUseCaseModel

class ItemContentTypeAtSecond(
    private val contentType: (FundraiserSelectUseCaseModel?) -> String?,
    private val items: List<FundraiserSelectUseCaseModel?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
