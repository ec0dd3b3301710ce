/*
 * Describes a campaign as a list item, with its organizer and photo; notifications has no default,
 * so it must always be given.
 */
package com.fennotro.model

data class CampaignNotification(var id: Int? = null,
                                var title: String? = null,
                                var url: String? = null,
                                var photo: String? = null,
                                var organizerName: String? = null,
                                var notifications: Boolean) : RecyclerViewItem
