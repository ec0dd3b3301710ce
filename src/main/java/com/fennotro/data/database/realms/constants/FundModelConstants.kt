/*
 * Holds integer flags for donor and visitor comment settings, plus a default campaign image value.
 */
package com.FennoTro.data.database.realms.constants

object FundModelConstants{
    const val BOTH_COMMENTS_ON: Int = 1
    const val DONOR_COMMENT_ON_VISITOR_COMMENT_OFF: Int = 0
    const val DONOR_COMMENT_OFF: Int = -1
    const val DEFAULT_CAMPAIGN_IMAGE_URL: String = "gfm_138"
}
