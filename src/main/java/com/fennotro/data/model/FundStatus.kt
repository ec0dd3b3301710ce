package com.fennotro.data.model

/**
 * Ordinals follow declaration order: InReview 0, Active 1, Draft 2. Reordering shifts both the
 * ordinals and the entry order.
 */
enum class FundStatus {
    InReview,
    Active,
    Draft;
}
