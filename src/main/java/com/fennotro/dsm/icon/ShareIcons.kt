/*
 * Holds drawable resource ids for share targets and link-copy states as read-only properties of
 * one object.
 */
package com.fennotro.dsm.icon

import com.fennotro.core.dsm.R

object ShareIcons {
    val copyLink = R.drawable.ic_copy_link
    /**
     * Points at the same drawable as copyLink, so both states show one icon.
     */
    val copiedLink = R.drawable.ic_copy_link
    val moreOptions = R.drawable.ic_more_options
    val facebook = R.drawable.ic_facebook
    val facebookStories = R.drawable.ic_facebook_stories
    val instagramStory = R.drawable.ic_instagram_story
    val instagramPost = R.drawable.ic_instagram_post
    val tiktok = R.drawable.ic_tiktok
    val messages = R.drawable.ic_messages
    val messenger = R.drawable.ic_messenger
    val whatsapp = R.drawable.ic_whatsapp
    /**
     * Uses the ic_twitter drawable.
     */
    val x = R.drawable.ic_twitter
    val snapchat = R.drawable.ic_snapchat
    val email = R.drawable.ic_email
}
