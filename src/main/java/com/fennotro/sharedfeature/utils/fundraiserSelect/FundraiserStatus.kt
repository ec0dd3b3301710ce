/*
 * Lists the three statuses a fundraiser can take.
 */
package com.fennotro.sharedfeature.utils.fundraiserSelect

enum class FundraiserStatus {
    Draft,
    Published,
    Deleted
}
