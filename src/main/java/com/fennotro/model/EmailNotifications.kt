/*
 * Mutable holder of a nullable newsletter flag and a nullable list of RecyclerViewItem campaigns.
 */
package com.fennotro.model

class EmailNotifications(

    var newsletter: Boolean? = null,
    var campaigns: List<RecyclerViewItem>? = null
)
