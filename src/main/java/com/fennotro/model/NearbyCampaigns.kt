/*
 * Wraps a Fundraiser list so it can appear as one RecyclerViewItem.
 */
package com.fennotro.model

data class NearbyCampaigns(
    val data: List<Fundraiser>
) : RecyclerViewItem
