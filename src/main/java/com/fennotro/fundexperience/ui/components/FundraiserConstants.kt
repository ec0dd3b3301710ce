/*
 * Shared constants for fundraiser screens: a first positional format placeholder and distinct
 * integer ids for three screens.
 */
package com.fennotro.fundexperience.ui.components

object FundraiserConstants {
    const val FIRST_TAG = "%1\$s"
    const val FUNDRAISER_CREATE_STORY_SCREEN = 1
    const val FUNDRAISER_DETAILS_SCREEN = 2
    const val FUNDRAISER_PHOTO_SCREEN = 3
}
