/*
 * Turns an index into the key of the item at that position, and the key function receives null
 * entries unchanged.
 */
package com.fennotro.sharedfeature.ui

import com.fennotro.data.model.FundraiserSelectUseCaseModel

class ItemKeyAtSecond(
    private val key: (FundraiserSelectUseCaseModel?) -> String?,
    private val items: List<FundraiserSelectUseCaseModel?>,
) : Function1<Int, String?> {
    override fun invoke(index: Int): String? {
        return key(items[index])
    }
}
