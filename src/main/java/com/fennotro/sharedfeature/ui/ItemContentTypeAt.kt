/*
 * Maps a list index to a content type by reading the item there and applying the supplied
 * contentType function.
 */
package com.fennotro.sharedfeature.ui

import com.fennotro.data.model.FundraiserSelectUseCaseModel

class ItemContentTypeAt(
    private val contentType: (FundraiserSelectUseCaseModel?) -> String?,
    private val items: List<FundraiserSelectUseCaseModel?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
