/*
 * Holds drawable resource ids as read-only properties of one object, covering bottom navigation
 * tabs, manage-screen action buttons and manage navigation tags.
 */
package com.fennotro.dsm.icon

import com.fennotro.core.dsm.R

object GfmIcons {
    // Bottom Navigation
    val discover = R.drawable.ic_home
    /**
     * Each tab pairs a plain drawable with a Clicked variant.
     */
    val discoverClicked = R.drawable.ic_home_clicked
    val manage = R.drawable.ic_manage
    val manageClicked = R.drawable.ic_manage_clicked
    val notification = R.drawable.ic_notification
    val notificationClicked = R.drawable.ic_notification_clicked
    val user = R.drawable.ic_sign_in_user
    val userClicked = R.drawable.ic_sign_in_user_clicked

    // Manage Actions Buttons
    val share = R.drawable.ic_share
    /**
     * Uses the withdraw tag drawable.
     */
    val bankTransfer = R.drawable.ic_tag_withdraw
    val edit = R.drawable.ic_tag_edit

    // Manage Navigation Tags
    val donations = R.drawable.ic_tag_donation
    val update = R.drawable.ic_tag_update
    val team = R.drawable.ic_tag_team
}
