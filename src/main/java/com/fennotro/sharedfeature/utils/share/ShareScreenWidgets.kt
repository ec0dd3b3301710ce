package com.fennotro.sharedfeature.utils.share

import com.fennotro.dsm.icon.ShareIcons
import com.fennotro.feature.sharedfeature.R
import com.fennotro.model.ShareNetworkName

class ShareScreenWidgets {

    companion object {
        /**
         * Maps each network to the label string and icon for its share row. Names with no case
         * here return null, so callers must skip or handle rows that have no display entry.
         */
        fun getShareNetworkRow(shareNetworkName: ShareNetworkName): ShareNetworkRow? {
            return when (shareNetworkName) {
                ShareNetworkName.Copy -> ShareNetworkRow(
                    R.string.copy_link,
                    ShareIcons.copyLink
                )

                // Copied has its own label and icon, apart from Copy, for the row shown after a
                // link has been copied.
                ShareNetworkName.Copied -> ShareNetworkRow(
                    R.string.copied,
                    ShareIcons.copiedLink
                )

                ShareNetworkName.MoreOptions -> ShareNetworkRow(
                    R.string.more_options,
                    ShareIcons.moreOptions
                )

                ShareNetworkName.Facebook -> ShareNetworkRow(
                    R.string.facebook,
                    ShareIcons.facebook
                )

                ShareNetworkName.FacebookStories -> ShareNetworkRow(
                    R.string.facebook_story,
                    ShareIcons.facebookStories
                )

                ShareNetworkName.InstagramStory -> ShareNetworkRow(
                    R.string.instagram_story,
                    ShareIcons.instagramStory
                )

                ShareNetworkName.InstagramPost -> ShareNetworkRow(
                    R.string.instagram_post,
                    ShareIcons.instagramPost
                )

                ShareNetworkName.Tiktok -> ShareNetworkRow(
                    R.string.tiktok,
                    ShareIcons.tiktok
                )

                ShareNetworkName.Sms -> ShareNetworkRow(
                    R.string.messages,
                    ShareIcons.messages
                )

                ShareNetworkName.Email -> ShareNetworkRow(
                    R.string.email,
                    ShareIcons.email
                )

                ShareNetworkName.Messenger -> ShareNetworkRow(
                    R.string.messenger,
                    ShareIcons.messenger
                )

                ShareNetworkName.Whatsapp -> ShareNetworkRow(
                    R.string.whats_app,
                    ShareIcons.whatsapp
                )

                ShareNetworkName.X -> ShareNetworkRow(
                    R.string.x,
                    ShareIcons.x
                )

                // A new ShareNetworkName needs its own case here. Otherwise it falls through to
                // else and gets no row.
                ShareNetworkName.Snapchat -> ShareNetworkRow(
                    R.string.snapchat,
                    ShareIcons.snapchat
                )
                else -> null
            }
        }
    }
}
