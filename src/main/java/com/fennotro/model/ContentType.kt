package com.fennotro.model

/** The fixed rows of the discover list; their ordinals are the adapter's view types. */
enum class ContentType : RecyclerViewItem {
    START_CAMPAIGN, NEARBY_CAMPAIGNS, HEADER, TRENDING_CAMPAIGN, SKIP_VIEW
}
