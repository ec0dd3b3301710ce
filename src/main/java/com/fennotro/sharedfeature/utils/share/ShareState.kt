/*
 * Lists the states of a share flow as a sealed class, so a when over them can be exhaustive.
 * ShortUrlCompleted carries a network name and its short URL, ShareNetworkClicked carries a
 * network name, and Error wraps Errors.
 */
package com.fennotro.sharedfeature.utils.share

import com.fennotro.common.Errors
import com.fennotro.model.ShareNetworkName

sealed class ShareState {
    object Initial : ShareState()

    object Loading : ShareState()

    object ShareConfigCompleted : ShareState()

    object ShareCompleted : ShareState()

    data class ShortUrlCompleted(
        val shareNetworkName: ShareNetworkName,
        val shortUrl: String
    ) : ShareState()

    data class ShareNetworkClicked(
        val shareNetworkName: ShareNetworkName,
    ) : ShareState()

    object NativeCampaignCompleted : ShareState()

    data class Error(val errors: Errors) : ShareState()
}
