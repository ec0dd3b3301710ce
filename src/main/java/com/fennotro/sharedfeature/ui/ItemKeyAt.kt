/*
 * Maps a list index to a key by applying the supplied key function to the item there, null
 * included.
 */
package com.fennotro.sharedfeature.ui

import com.fennotro.data.model.FundraiserSelectUseCaseModel

class ItemKeyAt(
    private val key: (FundraiserSelectUseCaseModel?) -> String?,
    private val items: List<FundraiserSelectUseCaseModel?>
): Function1<Int, String?> {
    override fun invoke(index: Int): String? {
        return key(items[index])
    }
}
